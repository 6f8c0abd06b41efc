package unnamed;

/**
 * Reads a value of one type from a decoder and writes it to an encoder.
 */
public interface TypeSerializer {
    Object read(ValueDecoder decoder);

    Descriptor getDescriptor();

    void write(JsonStreamEncoder encoder, Object value);
}
