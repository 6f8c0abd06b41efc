/*
 * Singleton primitive wrapper for Tink. It wraps a PrimitiveSet in a WrappedCryptoPrimitive, and
 * getPrimitiveClass and getKeyClass both report DeterministicAead.
 */
package unnamed;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.PrimitiveSet;

import java.util.logging.Logger;

public final class WrappedPrimitiveFactory implements PrimitiveKeyManager {


    public static final Logger LOGGER = Logger.getLogger(WrappedPrimitiveFactory.class.getName());
    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static final WrappedPrimitiveFactory INSTANCE = new WrappedPrimitiveFactory();



    public final Object getPrimitive(PrimitiveSet itemRowBinding) {
        return new WrappedCryptoPrimitive(itemRowBinding);
    }

    public final Class getPrimitiveClass() {
        return DeterministicAead.class;
    }

    public final Class getKeyClass() {
        return DeterministicAead.class;
    }
}
