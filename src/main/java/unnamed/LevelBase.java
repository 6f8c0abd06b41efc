package unnamed;

/**
 * Base of the ChaCha20-Poly1305 AEADs: the stream cipher that encrypts (block counter from 1) and
 * the one that derives each message's Poly1305 key (counter 0), both made by the subclass.
 */
public abstract class LevelBase {
    public ChaChaCipher cipher;
    public ChaChaCipher macKeyCipher;

    public abstract ChaChaCipher createCipher(int initialCounter, byte[] key);
}
