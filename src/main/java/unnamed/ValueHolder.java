/*
 * Holds a single CrashCore reference set once at construction.
 */
package unnamed;

public final class ValueHolder {
    public final CrashCore delegate;

    public ValueHolder(CrashCore delegate) {
        this.delegate = delegate;
    }
}
