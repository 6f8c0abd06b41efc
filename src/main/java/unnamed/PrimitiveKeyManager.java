/*
 * Contract for building a primitive from a Tink PrimitiveSet and reporting which key class and
 * primitive class it handles.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;

public interface PrimitiveKeyManager {
    Object getPrimitive(PrimitiveSet keyData)
        throws GeneralSecurityException;

    Class getKeyClass();

    Class getPrimitiveClass();
}
