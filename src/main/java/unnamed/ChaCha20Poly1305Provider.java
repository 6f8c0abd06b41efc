/*
 * Builds a ChaCha20-Poly1305 provider whose mode selects variant 0 or 1 of ChaChaCipherVariant for
 * both its cipher and its MAC-key cipher. Construction reports a security error when
 * shouldUseJavaCrypto(1) is false.
 */
package unnamed;

public final class ChaCha20Poly1305Provider extends LevelBase {

    public final int mode;

    public ChaCha20Poly1305Provider(int mode, byte[] secret) {
        this.mode = mode;
        // mode must be assigned before this point, because createCipher reads it.
        if (ViewUtils2.shouldUseJavaCrypto(1)) {
            cipher = createCipher(1, secret);
            macKeyCipher = createCipher(0, secret);
            return;
        }
        CrashReportTransformer.throwSecurityError("Can not use ChaCha20Poly1305 in FIPS-mode.");
        throw null;
    }

    @Override
    public final ChaChaCipher createCipher(int opmode, byte[] secret) {
        switch (mode) {
            case 0:
                return new ChaChaCipherVariant(secret, opmode, 0);
            default:
                return new ChaChaCipherVariant(secret, opmode, 1);
        }
    }
}
