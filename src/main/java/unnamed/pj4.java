package unnamed;

/**
 * The option bits a trace is created with; NONE sets none.
 */
public final class pj4 {
    public static final pj4 NONE = new pj4(0);
    public final int flags;

    public pj4(int flags) {
        this.flags = flags;
    }
}
