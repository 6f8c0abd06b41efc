package unnamed;

/**
 * Wraps a proto message. All of its behaviour comes from BaseWrapper.
 */
public final class ExceptionWrapper extends BaseWrapper
{
    public ExceptionWrapper(final GeneratedMessageBase proto) {
        super(proto);
    }
}
