package unnamed;

import java.util.LinkedHashMap;

/** A map field's map: mutable while its message is being built. EMPTY is the frozen map of a new message. */
public final class MapFieldLite extends LinkedHashMap {
    public static final MapFieldLite EMPTY = new MapFieldLite();
    private boolean mutable = true;

    static {
        EMPTY.mutable = false;
    }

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
