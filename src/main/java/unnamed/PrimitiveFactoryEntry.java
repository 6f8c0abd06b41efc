package unnamed;

/** How a key manager builds one kind of primitive: the factory's kind and the primitive class it makes. */
public final class PrimitiveFactoryEntry {
    public final int kind;
    public final Class primitiveClass;

    public PrimitiveFactoryEntry(int kind, Class primitiveClass) {
        this.kind = kind;
        this.primitiveClass = primitiveClass;
    }
}
