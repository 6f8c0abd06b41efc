package unnamed;

/**
 * A provider that may be given later: until then it provides nothing (null), and the callback
 * waiting on it is told once the real provider is set (DispatchRunnable3 kind 7).
 */
public final class DeferredHolder implements ValueProvider, DeferredComponent {
    public static final ValueProvider UNSET = () -> null;
    public volatile ValueProvider state = UNSET;
    public PendingCallback pending;

    public DeferredHolder(PendingCallback pending) {
        this.pending = pending;
    }

    @Override
    public Object get() {
        return state.get();
    }

    @Override
    public void whenAvailable(PendingCallback handler) {
        ValueProvider provider = state;
        if (provider == UNSET) {
            synchronized (this) {
                provider = state;
                if (provider == UNSET) {
                    // Chained after whoever already waits, so each is told once, in order.
                    PendingCallback previous = pending;
                    pending = given -> {
                        if (previous != null) {
                            previous.onProvided(given);
                        }
                        handler.onProvided(given);
                    };
                    return;
                }
            }
        }
        handler.onProvided(provider);
    }
}
