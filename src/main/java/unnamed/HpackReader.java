/*
 * Decodes HPACK header fields from an HTTP/2 stream. readInteger and readString read prefix-coded
 * integers and raw or Huffman strings from source. getIndexedHeader resolves an index against the
 * static table, then the dynamic one, and insertEntry adds fields while evicting old ones to stay
 * within maxTableSize. The dynamic table fills table from its end toward index 0: nextSlot is the
 * next free slot, the newest entry sits at nextSlot + 1 and the oldest at the last index.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackReader {
    public int dynamicTableBytes;
    public final ArrayList entries;
    public HeaderEntry[] table;
    public final SourceBuffer source;
    public int headerCount = 0;
    public int maxTableSize = 4096;
    public int nextSlot = 7;

    public HpackReader(Http2ContinuationSource continuationSource) {
        ArrayList arrayList = new ArrayList();
        this.entries = arrayList;
        this.source = new SourceBuffer(continuationSource);
        this.table = new HeaderEntry[8];
    }

    /**
     * Drops oldest entries from the end until bytesToFree is covered, moves the survivors up by
     * the number dropped and returns that count. Zero or negative input frees nothing.
     */
    public final int evictEntries(int bytesToFree) {
        int freed = 0;
        if (bytesToFree > 0) {
            int i = table.length - 1;
            while (i >= nextSlot && bytesToFree > 0) {
                HeaderEntry entry = table[i];
                entry.getClass();
                int size = entry.size;
                bytesToFree -= size;
                dynamicTableBytes -= size;
                headerCount--;
                freed++;
                i--;
            }
            HeaderEntry[] entryTable = table;
            System.arraycopy(entryTable, nextSlot + 1, entryTable, nextSlot + 1 + freed, headerCount);
            nextSlot += freed;
            return freed;
        }
        return 0;
    }

    public final ByteString getIndexedHeader(int i) throws IOException {
        if (i >= 0) {
            HeaderEntry[] staticEntries = StaticTable.ENTRIES;
            if (i <= staticEntries.length - 1) {
                return staticEntries[i].name;
            }
        }
        // Beyond the static table, i counts into the dynamic table from the newest entry. With
        // nextSlot 5, i equal to the static length reads table[6].
        int length = i - StaticTable.ENTRIES.length;
        int dynamicIndex = nextSlot + 1 + length;
        if (dynamicIndex >= 0) {
            HeaderEntry[] dynamicEntries = table;
            if (dynamicIndex < dynamicEntries.length) {
                HeaderEntry entry = dynamicEntries[dynamicIndex];
                entry.getClass();
                return entry.name;
            }
        }
        StringBuilder sb = new StringBuilder("Header index too large ");
        sb.append(i + 1);
        throw new IOException(sb.toString());
    }

    public final void insertEntry(HeaderEntry entry) {
        this.entries.add(entry);
        int i = entry.size;
        int one = this.maxTableSize;
        // An entry larger than maxTableSize empties the dynamic table and is not stored in it,
        // though entries still records it.
        if (i > one) {
            HeaderEntry[] entryTable = this.table;
            Arrays.fill(entryTable, 0, entryTable.length, (Object) null);
            this.nextSlot = this.table.length - 1;
            this.headerCount = 0;
            this.dynamicTableBytes = 0;
            return;
        }
        // Frees just enough room. With 4000 bytes used, a 200-byte entry and a 4096 limit, at
        // least 104 bytes of the oldest entries go.
        evictEntries((this.dynamicTableBytes + i) - one);
        int i3 = this.headerCount;
        HeaderEntry[] entryTable = this.table;
        int two = entryTable.length;
        // When the array is full it doubles, with the old entries copied to the upper half. Going
        // from 8 to 16 leaves them at 8..15 and nextSlot at 7.
        if (i3 + 1 > two) {
            HeaderEntry[] grownTable = new HeaderEntry[two * 2];
            System.arraycopy(entryTable, 0, grownTable, entryTable.length, entryTable.length);
            this.nextSlot = this.table.length - 1;
            this.table = grownTable;
            entryTable = grownTable;
        }
        int i5 = this.nextSlot;
        this.nextSlot = i5 - 1;
        entryTable[i5] = entry;
        this.headerCount++;
        this.dynamicTableBytes += entry.size;
    }

    public final ByteString readString() {
        int readByte = this.source.readByte();
        byte[] byteTable = ByteTables.EMPTY_BYTES;
        int i = 0;
        // The top bit of the first byte marks Huffman coding; the length follows as a 7-bit prefix
        // integer.
        boolean z = (readByte & 128) == 128;
        long readInteger = readInteger(readByte & 255, 127);
        if (!z) {
            return this.source.readByteString(readInteger);
        }
        Buffer2 buffer = new Buffer2();
        HuffmanNode node = HuffmanCodes.ROOT;
        long j = 0;
        int i2 = 0;
        while (j < readInteger) {
            int readByte2 = this.source.readByte();
            byte[] byteTable2 = ByteTables.EMPTY_BYTES;
            i = (i << 8) | (readByte2 & 255);
            i2 += 8;
            // Lookups take 8 bits at a time. An internal node consumes all 8 and descends; a leaf
            // emits its symbol, consumes only codeLength bits and restarts at the root.
            while (i2 >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                children.getClass();
                int i3 = i2 - 8;
                node = children[(i >>> i3) & 255];
                node.getClass();
                if (((HuffmanNode[]) node.children) == null) {
                    buffer.write(node.symbol);
                    i2 -= node.codeLength;
                    node = HuffmanCodes.ROOT;
                } else {
                    i2 = i3;
                }
            }
            j++;
        }
        // The remaining bits are left-aligned for one more lookup. Only a leaf whose code fits in
        // them emits, so trailing padding ends decoding.
        while (i2 > 0) {
            HuffmanNode[] children2 = (HuffmanNode[]) node.children;
            children2.getClass();
            HuffmanNode child = children2[(i << (8 - i2)) & 255];
            child.getClass();
            int i4 = child.codeLength;
            HuffmanNode[] childChildren = (HuffmanNode[]) child.children;
            if (childChildren != null || i4 > i2) {
                break;
            }
            buffer.write(child.symbol);
            i2 -= i4;
            node = HuffmanCodes.ROOT;
        }
        return buffer.readByteString(buffer.size);
    }

    /**
     * A value below the mask is complete. Otherwise 7-bit groups follow, low first, while the top
     * bit is set. With mask 31 and bytes 31, 154, 10: 57, then 57 + (10 << 7) = 1337.
     */
    public final int readInteger(int firstByte, int prefixMask) {
        int firstByte2 = firstByte & prefixMask;
        if (firstByte2 < prefixMask) {
            return firstByte2;
        }
        int result = prefixMask;
        int shift = 0;
        while (true) {
            int readByte = this.source.readByte();
            byte[] byteTable = ByteTables.EMPTY_BYTES;
            int i = readByte & 255;
            if ((readByte & 128) == 0) {
                return result + (i << shift);
            }
            result += (readByte & 127) << shift;
            shift += 7;
        }
    }
}
