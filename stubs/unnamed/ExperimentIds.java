package unnamed;

/** Stand-in for the transport's experiment ids of an event, as the encoded clear and encrypted blobs. */
public final class ExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }
}
