/*
 * Appends both strings to the caller's builder, which keeps them, and returns all of its text with
 * any earlier content first.
 */
package text;

/**
 * Joins two strings through the given builder, e.g. "12" and "1" give "121".
 */
public final class TextAppender {

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
