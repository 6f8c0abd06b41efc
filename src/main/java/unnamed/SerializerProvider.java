package unnamed;

/**
 * Computes the serializers of a generated serializer's elements.
 */
public interface SerializerProvider {
    ChildSerializer[] compute();
}
