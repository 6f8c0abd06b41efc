package unnamed;

/** Tells which buffer type a loader reads. The merged library helper that implements it is AppNavigator; no caller reaches it through this type yet. */
public interface BufferTypeProvider {
    Class getBufferClass();
}
