/*
 * Keeps a map field's entries in insertion order through LinkedHashMap and adds a mutable flag
 * that each overridden write method checks first; EMPTY is built once and then frozen, so the
 * shared map rejects those writes.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/** A map field's map: mutable while its message is being built. EMPTY is the frozen map of a new message. */
public final class MapFieldLite extends LinkedHashMap {
    public static final MapFieldLite EMPTY = new MapFieldLite();
    private boolean mutable = true;

    static {
        // Set here rather than in a constructor because the field initializer runs during
        // construction and would leave EMPTY writable.
        EMPTY.mutable = false;
    }

    /**
     * Throws before the call reaches LinkedHashMap, so a rejected write leaves the map as it was:
     * EMPTY.put(k, v) throws and EMPTY keeps size 0.
     */
    private void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        ensureMutable();
        return super.putIfAbsent(key, value);
    }

    @Override
    public Object compute(Object key, BiFunction remapping) {
        ensureMutable();
        return super.compute(key, remapping);
    }

    @Override
    public Object computeIfAbsent(Object key, Function mapping) {
        ensureMutable();
        return super.computeIfAbsent(key, mapping);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction remapping) {
        ensureMutable();
        return super.merge(key, value, remapping);
    }

    @Override
    public Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
