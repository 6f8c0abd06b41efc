package unnamed;

/** Registration of a key type's key serializer: the key class it serializes. */
public final class KeySerializerRegistration {
    public final Class keyClass;

    public KeySerializerRegistration(Class keyClass) {
        this.keyClass = keyClass;
    }
}
