package unnamed;

/**
 * Reads primitive values from an encoded input.
 */
public interface ValueDecoder {
    long decodeLong();
}
