package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * The key managers by key class and the keyset wrappers by primitive class. A second, different
 * wrapper for a primitive fails; a key manager registered again may only keep or lose the right to
 * make new keys.
 */
public final class KeyRegistry {
    private static final Map<Class, PrimitiveKeyManager> wrappers = new HashMap<>();
    private static final Map<Class, KeyManagerAdapter> managers = new HashMap<>();
    private static final Map<Class, Boolean> newKeyAllowed = new HashMap<>();

    private KeyRegistry() {
    }

    public static synchronized void registerWrapper(PrimitiveKeyManager wrapper) throws GeneralSecurityException {
        Class primitiveClass = wrapper.getPrimitiveClass();
        PrimitiveKeyManager existing = wrappers.get(primitiveClass);
        if (existing != null && existing.getClass() != wrapper.getClass()) {
            throw new GeneralSecurityException("PrimitiveWrapper for primitive (" + primitiveClass.getSimpleName()
                    + ") is already registered to be " + existing.getClass().getName());
        }
        wrappers.put(primitiveClass, wrapper);
    }

    public static synchronized void registerKeyManager(KeyManagerAdapter manager, boolean allowNewKeys) throws GeneralSecurityException {
        Boolean allowed = newKeyAllowed.get(manager.keyClass);
        if (allowed != null && !allowed && allowNewKeys) {
            throw new GeneralSecurityException("New keys are already disallowed for key type " + manager.keyClass.getName());
        }
        managers.put(manager.keyClass, manager);
        newKeyAllowed.put(manager.keyClass, allowNewKeys);
    }
}
