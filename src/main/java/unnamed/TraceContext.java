package unnamed;

import com.google.common.base.Preconditions;

public final class TraceContext extends SpanExtras {
    /**
     * ROOT is frozen with no extras. The static block builds a child of ROOT, checks it is
     * unfrozen and lacks the key, puts ROOT_KEY as TRUE, then freezes it.
     */
    public static final SpanExtras ROOT = new TraceContext(null, new ArrayMapBase(0)).freeze();

    static {
        SpanExtras extras = new TraceContext(ROOT, new ArrayMapBase(0));
        Preconditions.checkState(!extras.frozen, "Can't mutate after handing to trace");
        Preconditions.checkState(!extras.hasExtra(), "Key already present");
        extras.extras.put(ROOT_KEY, Boolean.TRUE);
        extras.freeze();
    }

    public TraceContext(SpanExtras parent, ArrayMapBase extras) {
        super(parent, extras);
    }
}
