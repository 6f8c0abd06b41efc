package unnamed;

/** Wraps data in a byte buffer. The merged library helper that implements it is AppNavigator; no caller reaches it through this type yet. */
public interface BufferWrapper {
    Object wrapBuffer(byte[] array);
}
