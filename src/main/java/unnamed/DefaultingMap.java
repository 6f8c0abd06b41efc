package unnamed;

import java.util.Map;

/** A map that answers one default value for every key that it doesn't hold (MapUtils.getOrThrow). */
public interface DefaultingMap<K, V> extends Map<K, V> {
    V defaultValue();
}
