package unnamed;

import java.util.Map;

/** A map that answers one default value for every key (MapUtils.getOrThrow reads it without a lookup). */
public interface DefaultingMap<K, V> extends Map<K, V> {
    V defaultValue();
}
