package unnamed;

import java.util.logging.Logger;

public final class ServiceRegistryFactory implements PrimitiveKeyManager {

    public static final Logger LOGGER =
            Logger.getLogger(ServiceRegistryFactory.class.getName());
    public static final ServiceRegistryFactory INSTANCE = new ServiceRegistryFactory();

    @Override
    public final Class getPrimitiveClass() {
        return CipherPrimitive.class;
    }

    @Override
    public final Class getKeyClass() {
        return CipherPrimitive.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object getPrimitive(ViewHelper keyProto) {

        return new WrappedCipher(keyProto);

    }
}
