package unnamed;

/**
 * A counter's value taken at one moment.
 */
public final class GameViewFactory {
    public final long value;

    public GameViewFactory(long value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
