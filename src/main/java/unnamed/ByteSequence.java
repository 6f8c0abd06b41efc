package unnamed;

/** An immutable run of bytes read by index (the byte strings MiscUtils2.escapeBytes writes out). */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
