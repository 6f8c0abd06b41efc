package unnamed;

import java.security.GeneralSecurityException;

/**
 * Creates primitives from key data; getPrimitive throws GeneralSecurityException when that fails.
 */
public interface PrimitiveKeyManager {
    Object getPrimitive(ViewHelper keyData)
        throws GeneralSecurityException;

    Class getKeyClass();

    Class getPrimitiveClass();
}
