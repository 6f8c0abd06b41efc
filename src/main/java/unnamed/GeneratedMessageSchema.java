package unnamed;

/**
 * Only the unknown-field set is handled here. The constructor keeps the default message and does
 * not store the FieldSchema argument.
 */
public final class GeneratedMessageSchema implements ProtoSchema {
    public final ProtoMessage message;

    public GeneratedMessageSchema(FieldSchema unknownFieldSchema, ProtoMessage message) {
        this.message = message;
    }

    @Override
    public final TaskContext newInstance() {
        ProtoMessage defaultMessage = this.message;
        if (defaultMessage instanceof TaskContext) {
            return ((TaskContext) defaultMessage).newMutableInstance();
        }
        MessageBuilder builder = (MessageBuilder) ((TaskContext) defaultMessage).dynamicMethod(5);
        boolean mutable = builder.instance.isMutable();
        TaskContext instance = builder.instance;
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
        UnknownFields unknownFields = ((TaskContext) obj).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        throw ViewUtils2.newClassCastException(obj);
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bytes, int offset, int limit, DecodeRegisters registers) {
        TaskContext target = (TaskContext) obj;
        UnknownFields unknownFields = target.unknownFields;
        if (unknownFields == UnknownFields.EMPTY) {
            target.unknownFields = UnknownFields.create();
        }
        throw ViewUtils2.newClassCastException(obj);
    }

    @Override
    public final int getSerializedSize(ProtoMessage message2) {
        UnknownFields unknownFields = ((TaskContext) message2).unknownFields;
        int size = unknownFields.memoizedSize;
        // A memoizedSize of -1 means not yet computed. The total is cached so later calls return
        // it directly. Each entry adds the sizes of tag values 8 (counted twice) and 16, the
        // varint of tag >>> 3, and the bytes field sized with tag 24.
        if (size == -1) {
            int total = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                int tag = unknownFields.tags[index];
                ByteData data = (ByteData) unknownFields.values[index];
                int p = VarintCodec.sizeOf(8);
                int p2 = VarintCodec.sizeOf(16);
                int p3 = VarintCodec.sizeOf(tag >>> 3) + p2;
                int p4 = VarintCodec.sizeOf(24);
                int g = data.size();
                total += (p + p) + p3 + NetworkTypeHelper.bytesFieldSize(g, g, p4);
            }
            unknownFields.memoizedSize = total;
            return total;
        }
        return size;
    }

    @Override
    public final int hashCodeOf(TaskContext taskContext) {
        // The hash covers only unknown fields, matching equalsMessage, so equal messages hash
        // alike.
        return taskContext.unknownFields.hashCode();
    }

    @Override
    public final void mergeFields(Object message2, Object other) {
        SchemaHelpers.mergeUnknownFields(message2, other);
    }

    @Override
    public final void writeTo(Object obj, MultiModeCallback multiModeCallback) {
        throw ViewUtils2.newClassCastException(obj);
    }

    @Override
    public final boolean equalsMessage(TaskContext taskContext, TaskContext taskContext2) {
        // Equality looks only at the unknown fields, so messages that differ elsewhere still
        // compare equal here.
        if (!taskContext.unknownFields.equals(taskContext2.unknownFields)) {
            return false;
        }
        return true;
    }
}
