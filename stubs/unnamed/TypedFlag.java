package unnamed;

/**
 * Stand-in for Play services' typed flag: a named value read from a flag store, its default while
 * the store has none.
 */
public abstract class TypedFlag {
    public final String name;
    public final FlagStore store;

    public TypedFlag(String name, FlagStore store) {
        this.name = name;
        this.store = store;
    }

    public abstract Object getDefaultValue();

    public abstract Object parseValue(String text);

    public abstract Object checkValue(Object candidate);

    public abstract Object getValue();

    public abstract void setValue(Object newValue);

    /** The store's value for this flag, parsed and kept, or the default when the store has none. */
    public final Object get() {
        String text = this.store.values.get(this.name);
        if (text == null) {
            return getDefaultValue();
        }
        setValue(checkValue(parseValue(text)));
        return getValue();
    }
}
