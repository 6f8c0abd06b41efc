/*
 * Builds a MiscUtils2 from a Tink key and may throw GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    MiscUtils2 create(Key keyMaterial) throws GeneralSecurityException;
}
