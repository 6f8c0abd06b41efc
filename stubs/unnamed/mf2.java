package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase encoders' ProtobufDataEncoderContext: writes fields in the protobuf wire
 * format, each under the tag its ProtoField property gives.
 */
public final class mf2 {
    public final OutputStream output;

    public mf2(OutputStream output) {
        this.output = output;
    }

    /** With skipDefault, an empty string is left out, as protobuf leaves out default values. */
    public final void encodeStringField(FieldName field, String value, boolean skipDefault) throws IOException {
        if (value == null || (skipDefault && value.isEmpty())) {
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarint(((long) tagOf(field) << 3) | 2);
        writeVarint(bytes.length);
        this.output.write(bytes);
    }

    public final void encodeIntField(FieldName field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        writeVarint((long) tagOf(field) << 3);
        // A negative int is written as its ten-byte sign-extended varint, as protobuf does.
        writeVarint(value);
    }

    private static int tagOf(FieldName field) {
        ProtoField proto = (ProtoField) field.properties.get(ProtoField.class);
        if (proto == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return proto.tag();
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            this.output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        this.output.write((int) value);
    }
}
