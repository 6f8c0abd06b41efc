package unnamed;

/**
 * The key parser of one key type, by kind: 0 AES-CMAC, 3 AES-EAX, 13 ChaCha20-Poly1305, 26 HMAC. The
 * registrations keep it by type URL.
 */
public final class ProtoKeyParser {
    public final int kind;

    public ProtoKeyParser(int kind) {
        this.kind = kind;
    }
}
