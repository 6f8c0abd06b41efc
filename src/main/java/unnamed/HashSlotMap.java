package unnamed;

import java.util.HashMap;

/**
 * A mutable hash map created with room for initialCapacity entries.
 */
public final class HashSlotMap extends HashMap {
    public HashSlotMap(int initialCapacity) {
        super(initialCapacity);
    }
}
