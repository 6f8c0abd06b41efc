package unnamed;

/** Stand-in for a Play services flag definition: which flag (kind) and its default value. */
public final class FlagDefinition {
    public final int kind;
    public final Object defaultValue;

    public FlagDefinition(int kind, Object defaultValue) {
        this.kind = kind;
        this.defaultValue = defaultValue;
    }
}
