package unnamed;

/** Builder of an HTTP client setting: connect (v), read (w) and write (x) timeouts in milliseconds. */
public final class c62 {
    public int v = 10_000;
    public int w = 10_000;
    public int x = 10_000;
}
