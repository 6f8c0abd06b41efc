package unnamed;

import java.io.IOException;

/**
 * Reads, writes, merges and compares the fields of a message that the runtime has no field info
 * for: all of them are kept in its unknown fields, in the order they were read.
 */
public final class UnknownFieldsSchema implements MessageSchema<GeneratedMessageBase> {

    @Override
    public final void mergeFrom(GeneratedMessageBase message, GeneratedMessageBase other) {
        if (other.unknownFields != UnknownFields.EMPTY) {
            message.unknownFields = UnknownFields.mutableCopyOf(message.unknownFields, other.unknownFields);
        }
    }

    @Override
    public final void makeImmutable(GeneratedMessageBase message) {
        message.unknownFields.makeImmutable();
    }

    @Override
    public final boolean isInitialized(GeneratedMessageBase message) {
        // Unknown fields carry no required fields of their own.
        return true;
    }

    @Override
    public final UnknownFields getUnknownFields() {
        return UnknownFields.create();
    }

    @Override
    public final int getSerializedSize(UnknownFields unknownFields) {
        return unknownFields.getSerializedSize();
    }

    @Override
    public final void readFrom(GeneratedMessageBase message, Reader reader, InstanceHolder extensionRegistry) throws IOException {
        UnknownFields fields = message.unknownFields;
        if (fields == UnknownFields.EMPTY || !fields.mutable) {
            fields = UnknownFields.mutableCopyOf(fields, UnknownFields.EMPTY);
            message.unknownFields = fields;
        }
        int tag;
        while ((tag = reader.readTag()) != 0) {
            if (!fields.mergeFieldFrom(tag, reader)) {
                break;
            }
        }
    }

    @Override
    public final int getSerializedSizeLite(UnknownFields unknownFields) {
        return unknownFields.getSerializedSize();
    }

    @Override
    public final boolean equalsUnknownFields(UnknownFields a, UnknownFields b) {
        return a.equals(b);
    }

    @Override
    public final void writeTo(GeneratedMessageBase message, OutputWriter writer) throws IOException {
        message.unknownFields.writeTo(writer);
    }
}
