package unnamed;

import java.util.Set;

/**
 * Values stored under typed keys, visited through accept.
 */
public abstract class KeyedValues {
    public abstract int size();

    public abstract Set keys();

    public abstract void accept(KeyMap keyMap, EntryWriter visitor);
}
