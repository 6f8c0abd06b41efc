package unnamed;

/** Reads one message of a generated type from coded input. */
public interface MessageParser {
    Object parsePartialFrom(CodedInput input, InstanceHolder registry) throws InvalidProtocolBufferException;
}
