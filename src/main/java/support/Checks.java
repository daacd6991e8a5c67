package support;

public abstract class Checks {
    /**
     * Throws NullPointerException when the object is null.
     */
    public static void verify(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }
}
