package unnamed;

/**
 * A value made on first use by its factory and kept afterwards; the factory runs at most once,
 * under the holder's lock, and is dropped once it has run.
 */
public final class LogTag {
    private static final Object UNSET = new Object();

    public static final LogTagCompanion companion = new LogTagCompanion();

    private ActionTask factory;
    private volatile Object value = UNSET;

    public LogTag(ActionTask factory) {
        this.factory = factory;
    }

    public final Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = factory.invoke();
                factory = null;
            }
            return value;
        }
    }

    public final boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
