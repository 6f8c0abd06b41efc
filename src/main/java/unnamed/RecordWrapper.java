package unnamed;

/**
 * Builder whose clone returns duplicate(). getDefaultRecord returns the inherited defaultRecord.
 */
public final class RecordWrapper extends RecordBuilderBase implements RecordSource
{
    @Override
    public final RecordMessage getDefaultRecord()
    {
        return defaultRecord;
    }

    @Override
    public final Object clone()
    {
        return duplicate();
    }

    public RecordWrapper(RecordMessage record)
    {
        super(record);
    }
}
