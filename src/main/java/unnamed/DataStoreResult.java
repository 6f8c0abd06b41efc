package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preferences a data store holds: values by key, in the order they were put. Once sealed (or
 * built sealed) the set is read-only and put fails.
 */
public final class DataStoreResult {
    public final Map<StringValue, Object> values;
    public boolean sealed;

    public DataStoreResult(boolean sealed) {
        this(new LinkedHashMap<>(), sealed);
    }

    public DataStoreResult(Map values, boolean sealed) {
        this.values = values;
        this.sealed = sealed;
    }

    /** Stops later changes; the store calls this before handing the set out. */
    public final void seal() {
        this.sealed = true;
    }

    public final void put(StringValue key, Object value) {
        if (this.sealed) {
            throw new IllegalStateException("Preferences are read-only once sealed.");
        }
        this.values.put(key, value);
    }

    /** A read-only copy of the values, safe to walk while the set changes. */
    public final Map<StringValue, Object> toMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(this.values));
    }
}
