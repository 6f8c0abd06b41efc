package unnamed;

/**
 * A key that waiting entries are matched against (DispatchRunnable3 kind 9).
 */
public final class Lookup {
    public final Object key;

    public Lookup(Object key) {
        this.key = key;
    }
}
