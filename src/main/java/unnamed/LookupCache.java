package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A concurrent cache of looked-up values, by kind: 14 the logging platform's caller lookups. */
public final class LookupCache {
    public final int kind;
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();

    public LookupCache(int kind) {
        this.kind = kind;
    }
}
