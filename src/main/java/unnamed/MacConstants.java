package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;

import java.util.logging.Logger;

/**
 * The keyset wrapper of MACs (wrapper) and what the wrapped MAC uses: the format version byte that
 * LEGACY keys append to the data, and its logger.
 */
public final class MacConstants implements PrimitiveKeyManager {
    public static final byte[] formatVersion = {0};
    public static final Logger logger = Logger.getLogger(MacConstants.class.getName());
    public static final MacConstants wrapper = new MacConstants();

    @Override
    public Object getPrimitive(PrimitiveSet keyData) {
        return new PrefixedMacWrapper(keyData);
    }

    @Override
    public Class getKeyClass() {
        return Mac.class;
    }

    @Override
    public Class getPrimitiveClass() {
        return Mac.class;
    }
}
