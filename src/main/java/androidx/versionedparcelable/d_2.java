package androidx.versionedparcelable;

import java.util.HashSet;
import java.util.List;

import app.resources.ResourceEntry;
import app.resources.TypeChunk;

/**
 * Type spec of a generated colour table: b is the entry count (the highest entry index plus one,
 * the list being sorted by entry index), e the type chunk holding the entries.
 */
public final class d_2 {
    public final int b;
    public final TypeChunk e;

    public d_2(List list) {
        this.b = (((ResourceEntry) list.get(list.size() - 1)).id & 0xffff) + 1;
        // TypeChunk looks slots up as Short values.
        final HashSet<Short> set = new HashSet<>();
        for (Object entry : list) {
            set.add((short) (((ResourceEntry) entry).id & 0xffff));
        }
        this.e = new TypeChunk(list, set, this.b);
    }
}
