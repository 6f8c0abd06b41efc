package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The flag values last committed for each store name, with the set of names the store's loader
 * serves, so that a later read of the same store starts from them.
 */
public final class FlagCache {
    private final ConcurrentHashMap<String, FlagPayload> values = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, ImmutableSet> scopes = new ConcurrentHashMap<>();

    public void update(FlagPayload payload, ImmutableSet scope, String name) {
        this.values.put(name, payload);
        this.scopes.put(name, scope);
    }
}
