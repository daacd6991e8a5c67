/*
 * Holds the common header of a resource table chunk and writes it as type, header size and total
 * chunk size, in that order.
 */
package app.resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import util.ResourceTableUtils;

public final class ChunkHeader {
    public final short type;
    public final short headerSize;
    public final int size;

    public ChunkHeader(final short type, final short headerSize, final int size) {
        this.type = type;
        this.headerSize = headerSize;
        this.size = size;
    }

    /**
     * Each field goes through the table utilities' byte converters, so the byte order is whatever
     * those helpers use.
     */
    public final void writeTo(final ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        byteArrayOutputStream.write(ResourceTableUtils.shortToBytes(this.type));
        byteArrayOutputStream.write(ResourceTableUtils.shortToBytes(this.headerSize));
        byteArrayOutputStream.write(ResourceTableUtils.intToBytes(this.size));
    }
}
