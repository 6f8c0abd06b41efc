package unnamed;

/**
 * Base of small resources and counters. Each subclass overrides the operations that apply to it;
 * the others leave it unchanged.
 */
public abstract class Resettable {
    public void execute() {
    }

    public void close() {
    }

    public void reset() {
    }
}
