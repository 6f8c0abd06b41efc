package unnamed;

/**
 * Builder whose clone returns cloneBuilder(). getDelegate returns the inherited defaultInstance.
 */
public final class RecordWrapper extends MessageBuilder implements DelegateProvider
{
    @Override
    public final GeneratedMessageBase getDelegate()
    {
        return defaultInstance;
    }

    @Override
    public final Object clone()
    {
        return cloneBuilder();
    }

    public RecordWrapper(GeneratedMessageBase record)
    {
        super(record);
    }
}
