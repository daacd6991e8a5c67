/*
 * Immutable holder whose two fields are set once in the constructor and never change.
 */
package app.resources;

/**
 * The package a generated table holds: its id (0x7f for the app) and its name.
 */
public final class ResourceTable {
    public final int id;
    public final String name;

    public ResourceTable(final int id, final String name) {
        this.id = id;
        this.name = name;
    }
}
