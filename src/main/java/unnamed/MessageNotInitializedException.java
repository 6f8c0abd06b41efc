package unnamed;

/** A message built or parsed while required fields are still missing. */
public final class MessageNotInitializedException extends RuntimeException {
    public MessageNotInitializedException(GeneratedMessageBase message) {
        super("Message was missing required fields: " + message.getClass().getName());
    }

    public final InvalidProtocolBufferException asParseException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
