/*
 * Sizes a colour type spec from the last entry of a list sorted by id and collects which slots are
 * filled, then hands the list, the slot set and the count to a new TypeChunk.
 */
package app.resources;

import java.util.HashSet;
import java.util.List;

/**
 * Type spec of a generated colour table: the entry count (the highest entry index plus one, the
 * list being sorted by entry index) and the type chunk holding the entries.
 */
public final class TypeSpec {
    public final int entryCount;
    public final TypeChunk typeChunk;

    public TypeSpec(List list) {
        // The list must be non-empty. Example: a last id of 0x7f060004 masks to 4, giving an
        // entryCount of 5; slots missing from the set stay empty.
        this.entryCount = (((ResourceEntry) list.get(list.size() - 1)).id & 0xffff) + 1;
        // TypeChunk looks slots up as Short values.
        final HashSet<Short> set = new HashSet<>();
        for (Object entry : list) {
            set.add((short) (((ResourceEntry) entry).id & 0xffff));
        }
        this.typeChunk = new TypeChunk(list, set, this.entryCount);
    }
}
