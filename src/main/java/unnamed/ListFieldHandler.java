package unnamed;

/** Freezes and merges the repeated-field list a message holds at a field offset. */
public abstract class ListFieldHandler {
    public abstract void clearMutable(long offset, Object message);

    public abstract void mergeList(Object message, long offset, Object other);
}
