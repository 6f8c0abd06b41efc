package unnamed;

/** The ChaCha20 ciphers by variant: 0 ChaCha20 (12-byte nonces), 1 XChaCha20 (24-byte nonces). */
public final class ChaChaCipherVariant extends ChaChaCipher {
    public final int variant;

    public ChaChaCipherVariant(byte[] key, int initialCounter, int variant) {
        super(key, initialCounter);
        this.variant = variant;
    }
}
