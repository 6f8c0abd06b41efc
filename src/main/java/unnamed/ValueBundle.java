package unnamed;

/**
 * Tags attached to a log statement: each key with its set of values, sorted by key.
 */
public final class ValueBundle {
    public final SortedImmutableMap data;

    public ValueBundle(SortedImmutableMap data) {
        this.data = data;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.data);
    }
}
