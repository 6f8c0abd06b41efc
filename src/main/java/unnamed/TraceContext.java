/*
 * Provides a frozen root SpanExtras and a per-thread State that holds the open span. The static
 * block builds a child of ROOT, checks that it is neither frozen nor already holding an extra,
 * stores ROOT_KEY as true and freezes it.
 */
package unnamed;


public final class TraceContext extends SpanExtras {
    public static final SpanExtras ROOT = new TraceContext(null, new ArrayMapBase(0)).freeze();

    static {
        SpanExtras extras = new TraceContext(ROOT, new ArrayMapBase(0));
        if (extras.frozen) {
            throw new IllegalStateException("Can't mutate after handing to trace");
        }
        if (extras.hasExtra()) {
            throw new IllegalStateException("Key already present");
        }
        extras.extras.put(ROOT_KEY, Boolean.TRUE);
        extras.freeze();
    }

    public TraceContext(SpanExtras parent, ArrayMapBase extras) {
        super(parent, extras);
    }

    /**
     * withInitial gives each thread its own State on first access, so current never returns null.
     */
    private static final ThreadLocal<State> CURRENT = ThreadLocal.withInitial(State::new);

    /** The trace state of the calling thread. */
    public static State current() {
        return CURRENT.get();
    }

    /** One thread's trace state: the span open on it, or null. */
    public static final class State {
        public ScopedKey span;
    }
}
