package unnamed;

/** The parser of a generated message type, made from its default instance. */
public final class LazyParser implements MessageParser {
    public final GeneratedMessageBase defaultInstance;

    public LazyParser(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final Object parsePartialFrom(CodedInput input, InstanceHolder registry) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parsePartialFrom(this.defaultInstance, input, registry);
    }
}
