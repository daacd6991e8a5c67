/*
 * Builds, in memory, a binary resource table that gives new colour values to existing colour
 * resources. createTable gathers the id, entry name and colour for each map entry, lets
 * ResourceTableBuilder prepare the string pools and the type chunk, and then writes each chunk in
 * order to a byte stream. The three converters write 16- and 32-bit values low byte first, the
 * order every number in the table uses. All entries are taken to share the first entry's package
 * and type, because only one package, one type spec and one type chunk are written.
 */
package util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.resources.ChunkHeader;
import app.resources.ResourceEntry;
import app.resources.ResourceTable;
import app.resources.ResourceTableBuilder;
import app.resources.StringPool;
import app.resources.TypeChunk;
import app.resources.TypeEntry;

/**
 * Writes resource tables (resources.arsc layout), whose numbers are little-endian.
 */
public abstract class ResourceTableUtils {
    public static byte[] shortToBytes(short s) {
        // For example, 0x1234 gives {0x34, 0x12}.
        return new byte[]{(byte) s, (byte) (s >> 8)};
    }

    public static byte[] intToBytes(int i) {
        // For example, 288 (0x120) gives {0x20, 0x01, 0, 0}.
        return new byte[]{(byte) i, (byte) (i >> 8), (byte) (i >> 16), (byte) (i >> 24)};
    }

    public static byte[] charToBytes(char c) {
        // Writes one UTF-16 code unit, the form in which the package name field stores each
        // character.
        return new byte[]{(byte) c, (byte) (c >> 8)};
    }

    /**
     * The bytes of a table holding the map's colours (resource id to colour) under the resources'
     * own ids and entry names: table header, an empty global string pool, then one package (the
     * resources' package id and name) with its type strings, key strings, type spec and one type
     * chunk in the default configuration. An empty map gives no bytes.
     */
    public static byte[] createTable(Context context, HashMap hashMap) throws IOException {
        // Returning early keeps list.get(0) below from failing on an empty list.
        if (hashMap.isEmpty()) {
            return new byte[0];
        }
        final ArrayList<ResourceEntry> list = new ArrayList<>();
        for (final Object key : hashMap.keySet()) {
            // Keys must be Integer resource ids and values Integer colours, or the casts throw
            // ClassCastException. An id unknown to the resources makes getResourceEntryName throw.
            final int id = (Integer) key;
            list.add(new ResourceEntry(id, context.getResources().getResourceEntryName(id), (Integer) hashMap.get(key)));
        }
        // TypeChunk gives the entries consecutive offsets in slot order, so the list follows the
        // entry indexes.
        list.sort((a, b) -> Integer.compare(a.id & 0xffff, b.id & 0xffff));
        // An id is laid out as 0xPPTTEEEE: package in the top byte, type in the next, entry index
        // in the low 16 bits. For example, 0x7f050003 gives package 0x7f and type 5, and only this
        // first entry's package and type are used.
        final int id = list.get(0).id;
        final byte typeId = (byte) (id >> 16);
        final ResourceTableBuilder builder = new ResourceTableBuilder(new ResourceTable(id >>> 24, context.getResources().getResourcePackageName(id)), list);
        final StringPool globalStrings = new StringPool(true);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Table header: chunk header and the package count.
        new ChunkHeader((short) 2, (short) 12, 12 + globalStrings.size + builder.header.size).writeTo(out);
        out.write(intToBytes(1));
        globalStrings.writeTo(out);
        // Package header: id, name as 128 UTF-16 chars, then offset and count of the type strings
        // and of the key strings, and a zero type id offset.
        builder.header.writeTo(out);
        out.write(intToBytes(builder.table.id));
        for (int i = 0; i < 128; i++) {
            out.write(charToBytes(i < builder.table.name.length() ? builder.table.name.charAt(i) : 0));
        }
        // 288 is the package header's size and so the offset of the type strings: 8 for the chunk
        // header, 4 for the id, 256 for the name and 20 for five ints. The key strings start right
        // after the type strings.
        out.write(intToBytes(288));
        out.write(intToBytes(builder.typeStrings.stringCount));
        out.write(intToBytes(288 + builder.typeStrings.size));
        out.write(intToBytes(builder.keyStrings.stringCount));
        out.write(intToBytes(0));
        builder.typeStrings.writeTo(out);
        builder.keyStrings.writeTo(out);
        // Type spec: type id, two reserved fields, entry count, then a zero flags int per entry.
        new ChunkHeader((short) 514, (short) 16, 16 + 4 * builder.typeSpec.entryCount).writeTo(out);
        out.write(new byte[]{typeId, 0, 0, 0});
        out.write(intToBytes(builder.typeSpec.entryCount));
        out.write(new byte[4 * builder.typeSpec.entryCount]);
        // Type chunk: type id, flags and reserved, entry count, start of the entries, the config,
        // the offsets, then each entry (size 8, flags 0, key) with its value (size 8, a zero byte,
        // type 0x1c for an #AARRGGBB colour, the colour).
        final TypeChunk typeChunk = builder.typeSpec.typeChunk;
        typeChunk.header.writeTo(out);
        out.write(new byte[]{typeId, 0, 0, 0});
        out.write(intToBytes(typeChunk.entryCount));
        // Entries start after the 84-byte header, which ends with the config written from
        // typeChunk.buffer, plus 4 bytes of offset per slot.
        out.write(intToBytes(84 + 4 * typeChunk.offsets.length));
        out.write(typeChunk.buffer);
        for (final int offset : typeChunk.offsets) {
            out.write(intToBytes(offset));
        }
        for (final TypeEntry entry : typeChunk.entries) {
            // Each entry writes 16 bytes: an 8-byte entry header and then an 8-byte value.
            out.write(shortToBytes((short) 8));
            out.write(shortToBytes((short) 0));
            out.write(intToBytes(entry.key));
            out.write(shortToBytes((short) 8));
            out.write(new byte[]{0, 0x1c});
            out.write(intToBytes(entry.value));
        }
        return out.toByteArray();
    }
}
