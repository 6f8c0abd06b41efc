/*
 * A single shared key manager that reports Tink's Aead as both its primitive class and its key
 * class. getPrimitive wraps the given PrimitiveSet in a new WrappedCipher on every call.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;

import java.util.logging.Logger;

public final class ServiceRegistryFactory implements PrimitiveKeyManager {

    public static final Logger LOGGER =
            Logger.getLogger(ServiceRegistryFactory.class.getName());
    public static final ServiceRegistryFactory INSTANCE = new ServiceRegistryFactory();

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Class getKeyClass() {
        return Aead.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object getPrimitive(PrimitiveSet keyProto) {

        return new WrappedCipher(keyProto);

    }
}
