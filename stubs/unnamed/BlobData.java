package unnamed;

/** Stand-in for the transport's compliance blob, in clear and encrypted. */
public final class BlobData extends BlobHolder {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public BlobData(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }
}
