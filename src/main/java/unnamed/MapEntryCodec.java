/*
 * Encodes one map entry as a two-field protobuf-style message: the key as field 1 and the value as
 * field 2, each typed by the FieldType pair held in entry. writeTo emits the fields. computeSize
 * predicts the exact byte count of that output by adding, for each field, its tag size and its
 * payload size, chosen by the FieldType ordinal. The two halves of computeSize apply the same
 * switch to the key and then to the value.
 */
package unnamed;

import java.io.IOException;

public final class MapEntryCodec {
    /**
     * Holds the key type as first, the value type as second, and a default value; writeTo and
     * computeSize read the types back with casts.
     */
    public final ToStringBuilder entry;

    public MapEntryCodec(FieldType keyType, FieldType valueType, Object defaultValue) {
        this.entry = new ToStringBuilder(keyType, valueType, defaultValue, 2);
    }

    /**
     * Writes the key and then the value through ElementWriter.writeField with field numbers 1 and
     * 2. computeSize must stay in step with this.
     */
    public static void writeTo(OutputWriter output, ToStringBuilder entry, Object key, Object value) throws IOException {
        ElementWriter.writeField(output, (FieldType) entry.first, 1, key);
        ElementWriter.writeField(output, (FieldType) entry.second, 2, value);
    }

    /**
     * Returns tag plus payload bytes for both fields. Example: an ordinal-4 key of 5 and an
     * ordinal-8 value "ab" give 1 + 1 bytes for the key and 1 + 1 + 2 bytes for the value, 6 bytes
     * in all.
     */
    public static int computeSize(ToStringBuilder entry, Object key, Object value) {
        FieldType keyType = (FieldType) entry.first;
        FieldType valueType = (FieldType) entry.second;
        // tag of field 1; a group also writes an end tag
        int keyTagSize = OutputWriter.varint32Size(8);
        if (keyType == FieldType.GROUP) {
            keyTagSize += keyTagSize;
        }
        int keySize;
        switch (keyType.ordinal()) {
            case 0:
                ((Double) key).getClass();
                keySize = 8;
                break;
            case 1:
                ((Float) key).getClass();
                keySize = 4;
                break;
            case 2:
                keySize = OutputWriter.varint64Size((Long) key);
                break;
            case 3:
                keySize = OutputWriter.varint64Size((Long) key);
                break;
            case 4:
                // An int is sized as a 64-bit varint, so a negative key takes 10 bytes while 5
                // takes 1.
                keySize = OutputWriter.varint64Size(((Integer) key).intValue());
                break;
            case 5:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case 6:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case 7:
                ((Boolean) key).getClass();
                keySize = 1;
                break;
            case 8: {
                // Text keys take a varint length prefix plus their UTF-8 byte count; "héllo" is 6
                // bytes, so 7 in total.
                if (key instanceof ByteChunk) {
                    int length = ((ByteChunk) key).size();
                    int lengthSize = OutputWriter.varint32Size(length);
                    keySize = length + lengthSize;
                } else {
                    int length = Utf8.utf8Length((String) key);
                    int lengthSize = OutputWriter.varint32Size(length);
                    keySize = length + lengthSize;
                }
                break;
            }
            case 9:
                // Sized without a length prefix, unlike case 10 below.
                keySize = ((GeneratedMessageBase) key).getSerializedSize();
                break;
            case 10: {
                // An embedded message takes its serialized size plus a varint length prefix; for
                // example, 200 bytes need a 2-byte prefix, 202 bytes in all.
                int length = ((GeneratedMessageBase) key).getSerializedSize();
                int lengthSize = OutputWriter.varint32Size(length);
                keySize = length + lengthSize;
                break;
            }
            case 11: {
                if (key instanceof ByteChunk) {
                    int length = ((ByteChunk) key).size();
                    int lengthSize = OutputWriter.varint32Size(length);
                    keySize = length + lengthSize;
                } else {
                    // Raw bytes take a length prefix plus their length; for example, 3 bytes
                    // become 4.
                    int length = ((byte[]) key).length;
                    int lengthSize = OutputWriter.varint32Size(length);
                    keySize = length + lengthSize;
                }
                break;
            }
            case 12:
                // Sized as a 32-bit varint, unlike case 4.
                keySize = OutputWriter.varint32Size((Integer) key);
                break;
            case 13:
                // Accepts either an EnumLite, sized by its number, or a raw Integer.
                if (key instanceof EnumLite) {
                    keySize = OutputWriter.varint64Size(((EnumLite) key).getNumber());
                } else {
                    keySize = OutputWriter.varint64Size(((Integer) key).intValue());
                }
                break;
            case 14:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case 15:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case 16: {
                // The shift and xor below map -1 to 1 and 1 to 2, so small values of either sign
                // take one byte.
                int intValue = (Integer) key;
                // zigzag encoding
                keySize = OutputWriter.varint32Size(intValue >> 31 ^ intValue + intValue);
                break;
            }
            case 17: {
                long longValue = (Long) key;
                // zigzag encoding
                keySize = OutputWriter.varint64Size(longValue >> 63 ^ longValue + longValue);
                break;
            }
            default:
                // Reached only for an ordinal with no case above; fail is called and 0 is
                // returned.
                Logger2.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        int keyTotal = keySize + keyTagSize;

        // tag of field 2; a group also writes an end tag
        int valueTagSize = OutputWriter.varint32Size(16);
        if (valueType == FieldType.GROUP) {
            valueTagSize += valueTagSize;
        }

        int valueSize;

        // Mirrors the key switch case for case, with value in place of key. A change to one switch
        // needs the same change in the other.
        switch (valueType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                valueSize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                valueSize = 4;
                break;
            case 2:
                valueSize = OutputWriter.varint64Size((Long) value);
                break;
            case 3:
                valueSize = OutputWriter.varint64Size((Long) value);
                break;
            case 4:
                valueSize = OutputWriter.varint64Size(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 6:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                valueSize = 1;
                break;
            case 8: {
                if (value instanceof ByteChunk) {
                    int length = ((ByteChunk) value).size();
                    int lengthSize = OutputWriter.varint32Size(length);
                    valueSize = lengthSize + length;
                } else {
                    int length = Utf8.utf8Length((String) value);
                    int lengthSize = OutputWriter.varint32Size(length);
                    valueSize = lengthSize + length;
                }
                break;
            }
            case 9:
                valueSize = ((GeneratedMessageBase) value).getSerializedSize();
                break;
            case 10: {
                int length = ((GeneratedMessageBase) value).getSerializedSize();
                int lengthSize = OutputWriter.varint32Size(length);
                valueSize = lengthSize + length;
                break;
            }
            case 11: {
                if (value instanceof ByteChunk) {
                    int length = ((ByteChunk) value).size();
                    int lengthSize = OutputWriter.varint32Size(length);
                    valueSize = lengthSize + length;
                } else {
                    int length = ((byte[]) value).length;
                    int lengthSize = OutputWriter.varint32Size(length);
                    valueSize = lengthSize + length;
                }
                break;
            }
            case 12:
                valueSize = OutputWriter.varint32Size((Integer) value);
                break;
            case 13:
                if (value instanceof EnumLite) {
                    valueSize = OutputWriter.varint64Size(((EnumLite) value).getNumber());
                } else {
                    valueSize = OutputWriter.varint64Size(((Integer) value).intValue());
                }
                break;
            case 14:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 15:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 16: {
                int intValue = (Integer) value;
                // zigzag encoding
                valueSize = OutputWriter.varint32Size(intValue >> 31 ^ intValue + intValue);
                break;
            }
            case 17: {
                long longValue = (Long) value;
                // zigzag encoding
                valueSize = OutputWriter.varint64Size(longValue >> 63 ^ longValue + longValue);
                break;
            }
            default:
                Logger2.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }

        // The sum of both tag sizes and both payload sizes; it includes no outer tag or length
        // prefix for the entry itself.
        return valueSize + valueTagSize + keyTotal;
    }
}
