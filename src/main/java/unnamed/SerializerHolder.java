/*
 * Supplies the shared ValueSerializer singleton through an instance method returning ao1.
 */
package unnamed;

public final class SerializerHolder {
    public final ao1 serializer() {
        return ValueSerializer.INSTANCE;
    }
}
