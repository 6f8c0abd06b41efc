/*
 * When the class loads, builds a key map from the single default KeyTemplate and copies its
 * required and nullable key entries into two separate HashMaps. DEFAULT_FLAGS is set to 0.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class ResourceMaps {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        KeyMap keyMaps = AppUtils4.createKeyMap(Collections.singleton(KeyTemplate.DEFAULT));
        HashMap primaryCopy = new HashMap<>();
        HashMap secondaryCopy = new HashMap<>();
        primaryCopy.putAll(keyMaps.requiredKeys);
        secondaryCopy.putAll(keyMaps.nullableKeys);
    }
}
