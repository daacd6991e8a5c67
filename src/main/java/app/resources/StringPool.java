/*
 * Lays out a resource string pool chunk from the given strings, in UTF-8 or UTF-16. The
 * constructor encodes each string, records its offset within the string data and pads that data to
 * four bytes. From these it derives the start and size used by the header, and writeTo emits
 * header, counts, offsets and string bytes. For ?1 to ?4 and color in UTF-16, the strings take 8,
 * 8, 8, 8 and 14 bytes, which is 46 bytes padded to 48, so the data starts at 48 and the size is
 * 96.
 */
package app.resources;

import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import util.ResourceTableUtils;

public final class StringPool {
    public final boolean utf8;
    public final ArrayList offsets = new ArrayList();
    public final ArrayList styleOffsets = new ArrayList();
    public final ArrayList strings = new ArrayList();
    public final ArrayList styles = new ArrayList();
    public final int stringCount;


    public final int padding;

    public final int stringsStart;
    public final int stylesStart;
    public final int size;
    public final ChunkHeader header;

    public final int styleCount;

    public StringPool(final boolean utf8, final String... array) {
        this.utf8 = utf8;
        int stringDataSize = 0;
        for (final String str : array) {
            final Pair pair = encode(str);
            // Offsets are relative to the start of the string data: the first string sits at 0,
            // and each later one starts where the previous encoding ended.
            this.offsets.add(stringDataSize);
            this.strings.add(pair.first);
            this.styles.add(pair.second);
            stringDataSize += ((byte[]) pair.first).length;
        }
        int styleDataSize = 0;
        final Iterator<List> styleIterator = this.styles.iterator();
        while (styleIterator.hasNext()) {
            final List list = styleIterator.next();
            for (final Object next : list) {
                Objects.requireNonNull(next);
                this.offsets.add(stringDataSize);
                throw null;
            }
            this.styleOffsets.add(styleDataSize);
            styleDataSize += 4 + 12 * list.size();
        }
        // String data is padded to a multiple of four bytes.
        this.padding = ((stringDataSize % 4 == 0) ? 0 : (4 - stringDataSize % 4));
        this.stringCount = this.strings.size();
        this.styleCount = this.strings.size() - array.length;
        final boolean hasStyles = this.strings.size() - array.length > 0;
        // Without styles, the per-string style offsets gathered above are removed, so no style
        // offset table is written and stylesStart is 0.
        if (!hasStyles) {
            this.styleOffsets.clear();
            this.styles.clear();
        }
        // The 28 header bytes come first, then one 4-byte offset per string and one per style.
        this.stringsStart = 28 + this.stringCount * 4 + this.styleOffsets.size() * 4;
        this.stylesStart = (hasStyles ? (this.stringsStart + (stringDataSize + this.padding)) : 0);
        this.size = this.stringsStart + (stringDataSize + this.padding) + (hasStyles ? styleDataSize : 0);
        this.header = new ChunkHeader((short) 1, (short) 28, this.size);
    }

    // Encodes one string as UTF-8 (two lengths) or UTF-16 (length prefix), null-terminated.
    private Pair encode(final String s) {
        // UTF-8 layout: the length in chars, the length in bytes, the bytes, then a zero
        // terminator, so "ab" becomes 2, 2, 'a', 'b', 0. A length above 127 takes two bytes, the
        // first with its high bit set: 200 becomes 0x80, 0xC8.
        byte[] encoded;
        if (this.utf8) {
            final byte[] bytes = s.getBytes(Charset.forName("UTF-8"));
            // The two lengths differ for non-ASCII text: "é" is 1 char but 2 UTF-8 bytes.
            final byte[] chars = utf8Length(s.length());
            final byte[] length = utf8Length(bytes.length);
            encoded = new byte[chars.length + length.length + bytes.length + 1];
            System.arraycopy(chars, 0, encoded, 0, chars.length);
            System.arraycopy(length, 0, encoded, chars.length, length.length);
            System.arraycopy(bytes, 0, encoded, chars.length + length.length, bytes.length);
            encoded[encoded.length - 1] = 0;
        }
        else {
            // UTF-16 layout is a 2-byte length in chars, then 2 bytes per char from offset 2, then
            // a 2-byte zero terminator, so "ab" takes 8 bytes.
            final char[] charArray = s.toCharArray();
            encoded = newUtf16Buffer(s.length());
            for (int i = 0; i < charArray.length; ++i) {
                final byte[] charBytes = ResourceTableUtils.charToBytes(charArray[i]);
                final int offset = 2 + i * 2;
                encoded[offset] = charBytes[0];
                encoded[offset + 1] = charBytes[1];
            }
            encoded[encoded.length - 2] = 0;
            encoded[encoded.length - 1] = 0;
        }
        return new Pair(encoded, Collections.emptyList());
    }

    private static byte[] utf8Length(final int length) {
        // 300 gives 0x81 then 0x2C, since its high byte 1 is flagged with 0x80.
        return length > 127 ? new byte[]{(byte) (0x80 | (length >> 8)), (byte) length} : new byte[]{(byte) length};
    }

    private static byte[] newUtf16Buffer(final int length) {
        final byte[] lengthBytes = ResourceTableUtils.shortToBytes((short) length);
        final byte[] array = new byte[2 + length * 2 + 2];
        System.arraycopy(lengthBytes, 0, array, 0, 2);
        return array;
    }

    public final void writeTo(final ByteArrayOutputStream byteArrayOutputStream) {
        try {
            this.header.writeTo(byteArrayOutputStream);
            byteArrayOutputStream.write(ResourceTableUtils.intToBytes(this.stringCount));
            byteArrayOutputStream.write(ResourceTableUtils.intToBytes(this.styleCount));
            // 256 marks the pool's strings as UTF-8, and 0 means UTF-16.
            byteArrayOutputStream.write(ResourceTableUtils.intToBytes(this.utf8 ? 256 : 0));
            byteArrayOutputStream.write(ResourceTableUtils.intToBytes(this.stringsStart));
            byteArrayOutputStream.write(ResourceTableUtils.intToBytes(this.stylesStart));
            final Iterator<Integer> iterator = this.offsets.iterator();
            while (iterator.hasNext()) {
                byteArrayOutputStream.write(ResourceTableUtils.intToBytes(iterator.next()));
            }
            final Iterator<Integer> iterator2 = this.styleOffsets.iterator();
            while (iterator2.hasNext()) {
                byteArrayOutputStream.write(ResourceTableUtils.intToBytes(iterator2.next()));
            }
            final Iterator<byte[]> iterator3 = this.strings.iterator();
            while (iterator3.hasNext()) {
                byteArrayOutputStream.write(iterator3.next());
            }
            // The padding written here must match the padding counted in size, or anything after
            // the pool would start at the wrong offset.
            if (this.padding > 0) {
                byteArrayOutputStream.write(new byte[this.padding]);
            }
            for (final List list : (ArrayList<List>) this.styles) {
                for (final Object next : list) {
                    Objects.requireNonNull(next);
                    throw null;
                }
                byteArrayOutputStream.write(ResourceTableUtils.intToBytes(-1));
            }
        } catch (IOException e) {
            // IO errors are rethrown unchecked, so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }
    }
}
