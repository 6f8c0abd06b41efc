/*
 * A schema for one generated message type that works only through the message's unknown fields.
 * Size, hash and equality are computed from those fields, and merging is passed to the schema
 * registered for the runtime class. Four operations end by throwing the exception built by
 * ViewUtils2.newClassCastException.
 */
package unnamed;

public final class GeneratedMessageSchema implements ProtoSchema {
    public final GeneratedMessageBase message;

    /**
     * The first argument is not stored; only the message is kept.
     */
    public GeneratedMessageSchema(MessageSchema unknownFieldSchema, GeneratedMessageBase message) {
        this.message = message;
    }

    @Override
    public final GeneratedMessageBase newInstance() {
        GeneratedMessageBase defaultMessage = this.message;
        if (defaultMessage instanceof GeneratedMessageBase) {
            // A non-null message yields a fresh instance from newMutableInstance.
            return ((GeneratedMessageBase) defaultMessage).newMutableInstance();
        }
        MessageBuilder builder = (MessageBuilder) ((GeneratedMessageBase) defaultMessage).dynamicMethod(5);
        boolean mutable = builder.instance.isMutable();
        GeneratedMessageBase instance = builder.instance;
        if (!mutable) {
            return instance;
        }
        instance.makeImmutable();
        return builder.instance;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        throw ViewUtils2.newClassCastException(obj);
    }

    @Override
    public final void makeImmutable(Object obj) {
        // The unknown fields are marked immutable before the throw, so that change persists even
        // though the call never returns normally.
        UnknownFields unknownFields = ((GeneratedMessageBase) obj).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        throw ViewUtils2.newClassCastException(obj);
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bytes, int offset, int limit, DecodeRegisters registers) {
        GeneratedMessageBase target = (GeneratedMessageBase) obj;
        UnknownFields unknownFields = target.unknownFields;
        // A message still sharing UnknownFields.EMPTY is given its own instance from create()
        // before the throw.
        if (unknownFields == UnknownFields.EMPTY) {
            target.unknownFields = UnknownFields.create();
        }
        throw ViewUtils2.newClassCastException(obj);
    }

    @Override
    public final int getSerializedSize(GeneratedMessageBase message2) {
        UnknownFields unknownFields = ((GeneratedMessageBase) message2).unknownFields;
        int size = unknownFields.memoizedSize;
        // -1 marks a size that has not been computed yet. The total is stored in memoizedSize, so
        // later calls return it without looping again.
        if (size == -1) {
            int total = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                int tag = unknownFields.tags[index];
                ByteChunk data = (ByteChunk) unknownFields.values[index];
                int p = OutputWriter.varint32Size(8);
                int p2 = OutputWriter.varint32Size(16);
                // tag >>> 3 drops the low three bits of the stored tag before its varint size is
                // taken.
                int p3 = OutputWriter.varint32Size(tag >>> 3) + p2;
                int p4 = OutputWriter.varint32Size(24);
                int g = data.size();
                // Per entry this adds the size of 8 twice, the sizes of 16 and of the shifted tag,
                // the size of 24, and the data length with its own length prefix. If each small
                // varint takes 1 byte, an entry with 10 data bytes adds 2 + 2 + (1 + 10 + 1) = 16.
                total += (p + p) + p3 + (OutputWriter.varint32Size(g) + g + p4);
            }
            unknownFields.memoizedSize = total;
            return total;
        }
        return size;
    }

    @Override
    public final int hashCodeOf(GeneratedMessageBase taskContext) {
        return taskContext.unknownFields.hashCode();
    }

    @Override
    public final void mergeFields(Object message2, Object other) {
        SchemaRegistry.INSTANCE.schemaFor(message2.getClass()).mergeFrom(message2, other);
    }

    @Override
    public final void writeTo(Object obj, OutputWriter output) {
        throw ViewUtils2.newClassCastException(obj);
    }

    @Override
    public final boolean equalsMessage(GeneratedMessageBase taskContext, GeneratedMessageBase taskContext2) {
        // Equality, like hashCodeOf, looks only at the unknown fields.
        if (!taskContext.unknownFields.equals(taskContext2.unknownFields)) {
            return false;
        }
        return true;
    }
}
