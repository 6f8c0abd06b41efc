package unnamed;

/**
 * A marker value that stands for "nothing loaded yet"; it is compared by identity.
 */
public final class Sentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "Sentinel(" + this.kind + ")";
    }
}
