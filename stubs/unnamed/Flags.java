package unnamed;

/**
 * Stand-in for Analytics' measurement flags that the upload backoff reads (BackoffTimer). Each flag
 * gives the value it is read with, or its default when that is null; the defaults are this
 * stand-in's: a first retry after a minute, doubling up to an hour.
 */
public final class Flags {
    public static final Flag INITIAL_BACKOFF = new Flag(60_000L);
    public static final Flag MAX_BACKOFF = new Flag(3_600_000L);

    private Flags() {
    }

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : this.defaultValue;
        }
    }
}
