package unnamed;

/** Turns loaded bytes into the data a loader hands on, of the data class it names. */
public interface ByteEncoder {
    Class getDataClass();

    Object wrapBytes(byte[] bytes);
}
