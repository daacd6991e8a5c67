/*
 * Immutable record that TypeSpec reads: the low 16 bits of id give the entry's slot within its
 * type.
 */
package app.resources;

/**
 * One colour resource of a generated table: its resource id, its entry name and its colour.
 */
public final class ResourceEntry {
    public final int id;
    public final String name;
    public final int value;

    public ResourceEntry(final int id, final String name, final int value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
