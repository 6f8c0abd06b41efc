package unnamed;

/**
 * The key of a value bound in trace extras; keys compare by identity.
 */
public final class kj4 {
    public final String name;

    public kj4(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
