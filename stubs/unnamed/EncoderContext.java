package unnamed;

/** Stand-in for the transport's context: the backend events go to. */
public final class EncoderContext {
    public final String backendName;

    public EncoderContext(String backendName) {
        this.backendName = backendName;
    }
}
