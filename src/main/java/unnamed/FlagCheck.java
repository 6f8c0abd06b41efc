package unnamed;

/**
 * An achievement check (SuspendTaskRunner task 10): the achievement's flag and the counter that
 * must reach minCount for it.
 */
public final class FlagCheck {
    public final String flagKey;
    public final String countKey;
    public final int minCount;

    public FlagCheck(String flagKey, String countKey, int minCount) {
        this.flagKey = flagKey;
        this.countKey = countKey;
        this.minCount = minCount;
    }
}
