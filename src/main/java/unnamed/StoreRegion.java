package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The store regions whose local prices the paywall can show instead of the store's (a region code
 * saved under KEY_STORE_REGION picks one): Colombia (pesos) and Vietnam (dong).
 */
public enum StoreRegion {
    CO,
    VN;

    public static final List<StoreRegion> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
