package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/**
 * The AEAD of a whole keyset: encrypts with the primary key, its output prefix first; decrypts with
 * the keys whose 5-byte prefix the ciphertext starts with, then with the keys that have none.
 */
public final class WrappedCipher implements Aead {
    public final PrimitiveSet keyset;

    public WrappedCipher(PrimitiveSet keyset) {
        this.keyset = keyset;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        PrimitiveSet.Entry primary = keyset.getPrimary();
        return ParcelReader.concat(primary.getIdentifier(), ((Aead) primary.getPrimitive()).encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] rest = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) keyset.getPrimitive(prefix)) {
                try {
                    return ((Aead) entry.getPrimitive()).decrypt(rest, associatedData);
                } catch (GeneralSecurityException e) {
                    ServiceRegistryFactory.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) keyset.getRawPrimitives()) {
            try {
                return ((Aead) entry.getPrimitive()).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // Try the next raw key.
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
