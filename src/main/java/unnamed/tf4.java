package unnamed;

/**
 * A stored preference under key holding values of type: subclasses parse the stored text, cast
 * values and keep the current one.
 */
public abstract class tf4 {
    public final String key;
    public final ValueType type;

    public tf4(String key, ValueType type) {
        this.key = key;
        this.type = type;
    }

    public abstract Object getDefault();

    public abstract Object parse(String value);

    public abstract Object cast(Object value);

    public abstract Object get();

    public abstract void set(Object value);
}
