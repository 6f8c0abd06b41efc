/*
 * Declares one message type's schema operations; mergeFromBytes and mergeFields return nothing, so
 * they change the message they are given.
 */
package unnamed;

/** Reads, writes, merges and compares the messages of one type. */
public interface ProtoSchema {
    GeneratedMessageBase newInstance();

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    /**
     * Only the bytes from offset up to limit are read.
     */
    void mergeFromBytes(Object message, byte[] bytes, int offset, int limit, DecodeRegisters registers);

    int getSerializedSize(GeneratedMessageBase message);

    int hashCodeOf(GeneratedMessageBase message);

    void mergeFields(Object message, Object other);

    void writeTo(Object message, OutputWriter output);

    boolean equalsMessage(GeneratedMessageBase message, GeneratedMessageBase other);
}
