package unnamed;

/**
 * Wraps a proto message. All of its behaviour comes from MessageBuilder.
 */
public final class ExceptionWrapper extends MessageBuilder
{
    public ExceptionWrapper(final GeneratedMessageBase proto) {
        super(proto);
    }
}
