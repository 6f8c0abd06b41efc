/*
 * Keeps one registry for the whole process, shared through instance, that maps each lookup key to
 * its single serialization registration. Each public method files its registration under its own
 * key, through one common check that keeps the first object stored in a slot.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * The serialization pieces registered for each key type: parameters serializers by parameters
 * class, parameters parsers and key parsers by type URL, key serializers by key class. Registering
 * a different piece for a taken slot fails.
 */
public final class SerializationRegistry {
    public static final SerializationRegistry instance = new SerializationRegistry();

    private final Map<Class, HmacKeyManagerRegistration> parametersSerializers = new HashMap<>();
    private final Map<Bytes, ValueHolder2> parametersParsers = new HashMap<>();
    private final Map<Class, KeySerializerRegistration> keySerializers = new HashMap<>();
    private final Map<Bytes, KeyCreatorRegistration> keyParsers = new HashMap<>();

    /**
     * Putting the same object again into its slot does nothing harmful, so repeating a
     * registration such as SecondaryProtoConverters' static fields passes. A different object
     * under the same key throws, and the map stays unchanged.
     */
    private static <K, V> void register(Map<K, V> map, K key, V value) throws GeneralSecurityException {
        V existing = map.get(key);
        // The check is by identity: a second ValueHolder2 built from an equal URL fails even if it
        // behaves the same.
        if (existing != null && existing != value) {
            throw new GeneralSecurityException("Attempt to register a second object for " + key);
        }
        map.put(key, value);
    }

    /**
     * Each method is synchronized, so the lookup and the put in register happen as one step
     * between threads.
     */
    public synchronized void registerTypeUrl(HmacKeyManagerRegistration registration) throws GeneralSecurityException {
        register(parametersSerializers, registration.parametersClass, registration);
    }

    public synchronized void registerManager(ValueHolder2 parser) throws GeneralSecurityException {
        register(parametersParsers, parser.value, parser);
    }

    public synchronized void registerSerializer(KeySerializerRegistration registration) throws GeneralSecurityException {
        register(keySerializers, registration.keyClass, registration);
    }

    public synchronized void registerTemplates(KeyCreatorRegistration registration) throws GeneralSecurityException {
        register(keyParsers, registration.typeUrl, registration);
    }
}
