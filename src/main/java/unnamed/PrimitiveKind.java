package unnamed;

/**
 * The kind of a primitive descriptor: a value written as one JSON scalar, and so usable as a map
 * key.
 */
public final class PrimitiveKind extends DescriptorKind {
    public static final PrimitiveKind LONG = new PrimitiveKind("LONG");

    private final String name;

    private PrimitiveKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
