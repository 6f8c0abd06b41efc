package unnamed;

/**
 * The HTTP client setting an API request runs with: its connect (v), read (w) and write (x)
 * timeouts in milliseconds. The default is ten seconds each.
 */
public final class d62 {
    public final int v;
    public final int w;
    public final int x;

    public d62() {
        this(new c62());
    }

    public d62(c62 builder) {
        this.v = builder.v;
        this.w = builder.w;
        this.x = builder.x;
    }

    /** A builder that starts from this setting. */
    public final c62 a() {
        c62 builder = new c62();
        builder.v = v;
        builder.w = w;
        builder.x = x;
        return builder;
    }
}
