package app.resources;

import java.util.List;

/**
 * Package chunk holding one "color" type. The type string pool lists four placeholders, then
 * "color", so "color" sits at index 4, the name of type id 5, the app's colour type (0x7f05....).
 */
public final class ResourceTableBuilder {
    public final ResourceTable table;
    public final StringPool typeStrings;
    public final StringPool keyStrings;
    public final TypeSpec typeSpec;
    public final ChunkHeader header;

    public ResourceTableBuilder(ResourceTable resourceTable, List list) {
        this.table = resourceTable;
        this.typeStrings = new StringPool(false, "?1", "?2", "?3", "?4", "color");
        final String[] array = new String[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            array[i] = ((ResourceEntry) list.get(i)).name;
        }
        // Key strings are UTF-8, one per entry name, in list order. Type strings are UTF-16.
        this.keyStrings = new StringPool(true, array);
        this.typeSpec = new TypeSpec(list);
        this.header = new ChunkHeader((short) 512, (short) 288, this.computeTotalSize());
    }

    public final int computeTotalSize() {
        final TypeChunk typeChunk = this.typeSpec.typeChunk;
        // Adds the 288-byte header, both string pools, 16 plus 4 per spec entry, and the type chunk
        // size. With 3 offsets and 3 entries the type chunk term is 84 + 12 + 48 = 144.
        return this.typeStrings.size + 288 + this.keyStrings.size + (this.typeSpec.entryCount * 4 + 16) + (84 + 4 * typeChunk.offsets.length + 16 * typeChunk.entries.length);
    }
}
