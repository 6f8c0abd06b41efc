package unnamed;

import java.util.Set;

/**
 * Adds context values to log entries: populate writes the values for the keys it handles;
 * providers with a higher priority run first.
 */
public abstract class AbstractProvider {
    public abstract void populate(KeyMap input, EntryWriter output);

    public abstract int getPriority();

    public abstract Set getKeys();
}
