package unnamed;

/** A ChaCha20-family stream cipher under one 32-byte key, starting at a given block counter. */
public abstract class ChaChaCipher {
    public final byte[] key;
    public final int initialCounter;

    public ChaChaCipher(byte[] key, int initialCounter) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
        this.initialCounter = initialCounter;
    }
}
