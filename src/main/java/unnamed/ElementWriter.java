/*
 * Writes a protobuf-style field: a tag of fieldNumber << 3 | wire type, then the value.
 * Fixed-width types use wire types 1 and 5, and strings, bytes and messages use 2 with a length
 * prefix. Groups are wrapped in start and end tags, 3 and 4. All other types go out as varints
 * built by varintValue.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes one field, tag and value, in the wire format of its field type. */
public final class ElementWriter {
    public static void writeField(OutputWriter output, FieldType type, int fieldNumber, Object value) throws IOException {
        if (type == FieldType.GROUP) {
            // A group has no length prefix, so its end is marked by a second tag with wire type 4;
            // for field 5 the tags are 43 and 44.
            output.writeUInt32NoTag(fieldNumber << 3 | 3);
            ((GeneratedMessageBase) value).writeTo(output);
            output.writeUInt32NoTag(fieldNumber << 3 | 4);
            return;
        }
        switch (type) {
            case DOUBLE:
                // Example: field 2 gives tag 2 << 3 | 1 = 17, followed by the double's raw 64
                // bits.
                output.writeUInt32NoTag(fieldNumber << 3 | 1);
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                break;
            case FIXED64:
            case SFIXED64:
                output.writeUInt32NoTag(fieldNumber << 3 | 1);
                output.writeFixed64NoTag((Long) value);
                break;
            case FLOAT:
                output.writeUInt32NoTag(fieldNumber << 3 | 5);
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                break;
            case FIXED32:
            case SFIXED32:
                output.writeUInt32NoTag(fieldNumber << 3 | 5);
                output.writeFixed32NoTag((Integer) value);
                break;
            case STRING:
                output.writeUInt32NoTag(fieldNumber << 3 | 2);
                if (value instanceof ByteChunk) {
                    output.writeBytesNoTag((ByteChunk) value);
                } else {
                    // A String is encoded to UTF-8 here; a ByteChunk is written as it is.
                    output.writeByteArrayNoTag(((String) value).getBytes(StandardCharsets.UTF_8));
                }
                break;
            case BYTES:
                output.writeUInt32NoTag(fieldNumber << 3 | 2);
                if (value instanceof ByteChunk) {
                    output.writeBytesNoTag((ByteChunk) value);
                } else {
                    output.writeByteArrayNoTag((byte[]) value);
                }
                break;
            case MESSAGE: {
                GeneratedMessageBase message = (GeneratedMessageBase) value;
                output.writeUInt32NoTag(fieldNumber << 3 | 2);
                // The length prefix comes from getSerializedSize and must match what writeTo then
                // writes.
                output.writeUInt32NoTag(message.getSerializedSize());
                message.writeTo(output);
                break;
            }
            default:
                output.writeUInt32NoTag(fieldNumber << 3);
                output.writeUInt64NoTag(varintValue(type, value));
                break;
        }
    }

    private static long varintValue(FieldType type, Object value) {
        switch (type) {
            case BOOL:
                return (Boolean) value ? 1 : 0;
            case ENUM:
                return value instanceof EnumLite ? ((EnumLite) value).getNumber() : (Integer) value;
            case UINT32:
                // Masking keeps the 32 unsigned bits, so -1 becomes 4294967295.
                return (Integer) value & 0xFFFFFFFFL;
            case SINT32: {
                int number = (Integer) value;
                // Zigzag maps small magnitudes to small numbers: -1 gives (-2) ^ (-1) = 1, 1 gives
                // 2 ^ 0 = 2, -2 gives 3.
                return (number << 1 ^ number >> 31) & 0xFFFFFFFFL;
            }
            case SINT64: {
                long number = (Long) value;
                return number << 1 ^ number >> 63;
            }
            case INT32:
                // The int is sign-extended to a long, so a negative INT32 is written as a 64-bit
                // varint.
                return (Integer) value;
            default:
                // Every type not named above ends here, and its value is cast to Long.
                return (Long) value;
        }
    }
}
