package unnamed;

import java.security.GeneralSecurityException;

/**
 * Failure to build the primitive surfaces as GeneralSecurityException.
 */
public interface PrimitiveFactory {
    MiscUtils2 create(KeyMaterial keyMaterial) throws GeneralSecurityException;
}
