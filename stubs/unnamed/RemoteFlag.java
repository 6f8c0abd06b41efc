package unnamed;

/** Stand-in for Play services' string flag. */
public final class RemoteFlag extends TypedFlag {
    public volatile String value;
    public final String defaultValue;

    public RemoteFlag(String name, FlagStore store, String defaultValue) {
        super(name, store);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final Object parseValue(String text) {
        return text;
    }

    @Override
    public final Object checkValue(Object candidate) {
        return (String) candidate;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void setValue(Object newValue) {
        this.value = (String) newValue;
    }
}
