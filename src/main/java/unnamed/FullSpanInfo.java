package unnamed;

import androidx.collection.LruCache;

/**
 * A bounded cache of the bundled libraries: it keeps at most maxSize entries and drops the least
 * recently used one first (the font variation helper shares one of 30).
 */
public class FullSpanInfo extends LruCache<Object, Object> {
    public FullSpanInfo(int maxSize) {
        super(maxSize);
    }
}
