/*
 * Immutable pair set at construction; key is an index into the pool, not the name string itself.
 */
package app.resources;

/**
 * One entry of a type chunk: the index of its name in the key string pool and its colour.
 */
public final class TypeEntry {
    public final int key;
    public final int value;

    public TypeEntry(final int key, final int value) {
        this.key = key;
        this.value = value;
    }
}
