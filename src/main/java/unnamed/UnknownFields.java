/*
 * Keeps a message's unknown fields in two parallel arrays, tags and values, of which only the
 * first count slots are in use. storeField appends while the set is mutable, mergeFieldFrom reads
 * one field by the wire type in the tag's low three bits, getSerializedSize caches its sum in
 * memoizedSize, and writeTo writes each field back in the same order. equals and hashCode look
 * only at the used slots.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * The fields of a message that were read without field info, as tag and value pairs in reading
 * order: a Long for varint and fixed64 fields, an Integer for fixed32, a ByteChunk for
 * length-delimited ones and an UnknownFields for a group.
 */
public final class UnknownFields {
    /**
     * Immutable, with zero-length arrays, so storeField on it throws; UnknownFieldsSchema copies
     * it with mutableCopyOf before reading into it.
     */
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means not yet computed; each storeField resets it to -1, so a cached size never outlives
     * a change.
     */
    public int memoizedSize = -1;
    public boolean mutable;

    private UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFields create() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /** A new mutable set holding the fields of first and then those of second. */
    public static UnknownFields mutableCopyOf(UnknownFields first, UnknownFields second) {
        int count = first.count + second.count;
        // The capacity is at least 8, and Arrays.copyOf pads the spare slots with zeros and nulls,
        // e.g. 3 plus 2 fields gives count 5 in arrays of length 8.
        int[] tags = Arrays.copyOf(first.tags, Math.max(count, 8));
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, Math.max(count, 8));
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFields(count, tags, values, true);
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final void storeField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        if (this.count == this.tags.length) {
            // Runs only when the arrays are full: fewer than 4 used slots grow to 8, otherwise the
            // capacity doubles, e.g. 8 full slots grow to 16.
            int capacity = this.count < 4 ? 8 : this.count * 2;
            this.tags = Arrays.copyOf(this.tags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        this.tags[this.count] = tag;
        this.values[this.count] = value;
        this.count++;
        this.memoizedSize = -1;
    }

    /** Reads the value of the field with this tag; false on an end-group tag, which ends a group. */
    public final boolean mergeFieldFrom(int tag, Reader input) throws IOException {
        // For tag 27, the field number is 3 and the wire type is 3 (start of group), so the group
        // must close with end tag 3 << 3 | 4 = 28.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                storeField(tag, input.readVarint64());
                return true;
            case 1:
                storeField(tag, input.readFixed64());
                return true;
            case 2:
                storeField(tag, input.readBytes());
                return true;
            case 3: {
                UnknownFields group = create();
                int groupTag;
                // Reads nested fields until input ends (tag 0) or an end-group tag makes the
                // nested call return false.
                do {
                    groupTag = input.readTag();
                } while (groupTag != 0 && group.mergeFieldFrom(groupTag, input));
                // A tag of 0 also fails this check, so a group cut off at the end of input is an
                // error.
                if (groupTag != (fieldNumber << 3 | 4)) {
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                }
                group.makeImmutable();
                storeField(tag, group);
                return true;
            }
            case 4:
                // Nothing is stored; returning false stops the caller's read loop.
                return false;
            case 5:
                storeField(tag, input.readFixed32());
                return true;
            default:
                // Wire types 6 and 7.
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int tagSize = OutputWriter.varint32Size(tag);
            switch (tag & 7) {
                case 0:
                    size += tagSize + OutputWriter.varint64Size((Long) this.values[i]);
                    break;
                case 1:
                    size += tagSize + 8;
                    break;
                case 2: {
                    int length = ((ByteChunk) this.values[i]).size();
                    size += tagSize + OutputWriter.varint32Size(length) + length;
                    break;
                }
                case 3:
                    // A group is closed by its end tag, which has the same size as its start tag.
                    size += tagSize * 2 + ((UnknownFields) this.values[i]).getSerializedSize();
                    break;
                default:
                    // Wire type 5, a fixed32; mergeFieldFrom never stores wire type 4, so this
                    // branch sees only fixed32 values.
                    size += tagSize + 4;
                    break;
            }
        }
        this.memoizedSize = size;
        return size;
    }

    public final void writeTo(OutputWriter output) throws IOException {
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            output.writeUInt32NoTag(tag);
            switch (tag & 7) {
                case 0:
                    output.writeUInt64NoTag((Long) this.values[i]);
                    break;
                case 1:
                    output.writeFixed64NoTag((Long) this.values[i]);
                    break;
                case 2:
                    output.writeBytesNoTag((ByteChunk) this.values[i]);
                    break;
                case 3:
                    ((UnknownFields) this.values[i]).writeTo(output);
                    // The end tag is rebuilt from the field number with wire type 4.
                    output.writeUInt32NoTag((tag >>> 3) << 3 | 4);
                    break;
                default:
                    output.writeFixed32NoTag((Integer) this.values[i]);
                    break;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields that = (UnknownFields) other;
        // Only the used slots are compared, since spare capacity differs between equal sets;
        // memoizedSize and mutable are ignored.
        return this.count == that.count
                && Arrays.equals(Arrays.copyOf(this.tags, this.count), Arrays.copyOf(that.tags, that.count))
                && Arrays.deepEquals(Arrays.copyOf(this.values, this.count), Arrays.copyOf(that.values, that.count));
    }

    @Override
    public int hashCode() {
        // Hashes the same trimmed arrays as equals, so equal sets have equal hashes.
        return (527 + this.count) * 31 * 31 + Arrays.hashCode(Arrays.copyOf(this.tags, this.count)) * 31
                + Arrays.deepHashCode(Arrays.copyOf(this.values, this.count));
    }
}
