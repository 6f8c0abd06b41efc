package unnamed;

import java.util.logging.Logger;

public final class WrappedPrimitiveFactory implements PrimitiveKeyManager {


    public static final Logger LOGGER = Logger.getLogger(WrappedPrimitiveFactory.class.getName());
    /**
     * Shared instance; the factory holds no state.
     */
    public static final WrappedPrimitiveFactory INSTANCE = new WrappedPrimitiveFactory();



    public final Object getPrimitive(ItemRowBinding itemRowBinding) {
        // Each call returns a new wrapper; both class getters return CryptoPrimitive.
        return new WrappedCryptoPrimitive(itemRowBinding);
    }

    public final Class getPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    public final Class getKeyClass() {
        return CryptoPrimitive.class;
    }
}
