/*
 * Lets a keyset act as a single DeterministicAead. Encryption puts the primary key's identifier
 * before its output, so that decryption can pick candidate keys by the first five bytes before it
 * falls back to the keys without a prefix.
 */
package unnamed;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/**
 * The deterministic AEAD of a whole keyset: encrypts with the primary key, its output prefix
 * first; decrypts with the keys whose 5-byte prefix the ciphertext starts with, then with the keys
 * that have none.
 */
public final class WrappedCryptoPrimitive implements DeterministicAead {
    public final PrimitiveSet keyset;

    public WrappedCryptoPrimitive(PrimitiveSet keyset) {
        this.keyset = keyset;
    }

    @Override
    public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        PrimitiveSet.Entry primary = keyset.getPrimary();
        return ParcelReader.concat(primary.getIdentifier(),
                ((DeterministicAead) primary.getPrimitive()).encryptDeterministically(plaintext, associatedData));
    }

    @Override
    public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A ciphertext of 5 bytes or fewer is never matched by prefix and goes straight to the raw
        // keys.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] rest = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) keyset.getPrimitive(prefix)) {
                try {
                    // Keys whose prefix matches are tried in list order; a failure is logged, not
                    // thrown, and the next key is tried.
                    return ((DeterministicAead) entry.getPrimitive()).decryptDeterministically(rest, associatedData);
                } catch (GeneralSecurityException e) {
                    WrappedPrimitiveFactory.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) keyset.getRawPrimitives()) {
            try {
                // Raw keys get the whole ciphertext, prefix bytes included, and the first one that
                // decrypts it wins.
                return ((DeterministicAead) entry.getPrimitive()).decryptDeterministically(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // Try the next raw key.
            }
        }
        // Reached when no key decrypts the ciphertext, which includes a keyset with neither a
        // matching key nor a raw one.
        throw new GeneralSecurityException("decryption failed");
    }
}
