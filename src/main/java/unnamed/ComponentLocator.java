package unnamed;

import java.util.Set;

/**
 * Looks up registered components by key or by class.
 */
public interface ComponentLocator {
    /**
     * A convenience method that returns the instance associated with the given type.
     *
     * @param type the class to look up
     */
    default Object getByClass(Class type) {
        // The class is turned into a key, so lookup by class and lookup by key reach the same
        // entries.
        ComponentKey key = ComponentKey.of(type);
        return findInstance(key);
    }

    /**
     * Returns the {@link Provider} associated with the specified {@code providerKey}.
     */
    Provider getProvider(ComponentKey providerKey);

    /**
     * Returns the {@link Set} supplied by the provider of the given key.
     */
    default Set getAllOf(ComponentKey key) {
        Provider p = getProvider(key);
        // Unlike findInstance, there is no null check here. The cast throws ClassCastException if
        // the provider supplies something other than a Set.
        return (Set) p.get();
    }

    /**
     * A convenience method that returns the {@link Provider} associated with the given type,
     * if one exists.
     *
     * @param type the class to look up
     */
    default Provider getProviderByClass(Class type) {
        ComponentKey key = ComponentKey.of(type);
        return findProvider(key);
    }

    /**
     * Returns the {@link Accessor} for the given key.
     */
    Accessor getAccessor(ComponentKey key);

    /**
     * Find the Provider that maps to the {@link ComponentKey}.
     *
     * @param key The key to find the provider by
     * @return The registered provider or null if one was not registered.
     */
    Provider findProvider(ComponentKey key);

    /**
     * Find the registered instance of the given key.
     *
     * @param key The key to get the instance of.
     * @return The registered instance or null if no provider was registered.
     */
    default Object findInstance(ComponentKey key) {
        Provider provider = findProvider(key);
        // A missing provider yields null rather than an exception.
        if (provider != null) {
            return provider.get();
        } else {
            return null;
        }
    }


}
