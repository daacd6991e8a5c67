package app.resources;

import java.util.HashSet;
import java.util.List;

/**
 * A 64-byte config block, an offset table with entryCount slots, and one 16-byte entry per
 * resource, in list order.
 */
public final class TypeChunk {
    public final byte[] buffer;
    public final int entryCount;
    public final TypeEntry[] entries;
    public final int[] offsets;
    public final ChunkHeader header;

    public TypeChunk(List resources, final HashSet presentSlots, final int entryCount) {
        this.buffer = new byte[64];
        this.entryCount = entryCount;
        // The config block's first byte records its own size, 64.
        this.buffer[0] = 64;
        this.entries = new TypeEntry[resources.size()];
        for (int i = 0; i < resources.size(); ++i) {
            final int color = ((ResourceEntry) resources.get(i)).value;
            this.entries[i] = new TypeEntry(i, color);
        }
        this.offsets = new int[this.entryCount];
        // Present entries get consecutive 16-byte offsets, missing ones -1.
        int offset = 0;
        // slot is a short, so the set must hold Short values for contains to match. Listed slots
        // get offsets 0, 16, 32, and so on. Set {0, 2} with 3 slots gives 0, -1, 16.
        for (short slot = 0; slot < this.entryCount; ++slot) {
            if (presentSlots.contains(slot)) {
                this.offsets[slot] = offset;
                offset += 16;
            }
            else {
                this.offsets[slot] = -1;
            }
        }
        // 84-byte header, 4 bytes per slot, 16 per entry. 3 slots and 2 entries give 84 + 12 + 32
        // = 128.
        final int size = 84 + this.offsets.length * 4 + 16 * this.entries.length;
        this.header = new ChunkHeader((short) 513, (short) 84, size);
    }
}
