/*
 * Registers MAC key managers, wrappers, serializers, templates and parameters with the shared
 * registries when the class is first initialized. The static block builds a one-entry factory
 * table keyed by primitive class and, when no duplicate turns up, calls registerKeyManagers. A
 * failure there becomes an ExceptionInInitializerError, so the class cannot load.
 * registerKeyManagers always adds the first key type and its entries. It adds the AES-CMAC key
 * type and its entries only when Tink is not limited to FIPS-only mode.
 */
package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.RegistryConfig;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistrar {
    static {
        PrimitiveFactoryEntry[] factories = new PrimitiveFactoryEntry[1];
        factories[0] = new PrimitiveFactoryEntry(8, Mac.class);
        HashMap hashMap = new HashMap();
        PrimitiveFactoryEntry factory = factories[0];
        // The map starts empty, so the first entry's class is always absent and registration runs.
        // A duplicate class would only log an error and skip registration.
        if (!hashMap.containsKey(factory.primitiveClass)) {
            hashMap.put(factory.primitiveClass, factory);
            Class primitiveClass = factories[0].primitiveClass;
            Collections.unmodifiableMap(hashMap);
            int i = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
            try {
                registerKeyManagers();
            } catch (GeneralSecurityException e) {
                throw new ExceptionInInitializerError(e);
            }
        } else {
            Logger2.error(ViewUtils2.appendCanonicalName(factory.primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }

    public static void registerKeyManagers() throws GeneralSecurityException {
        ParametersRegistry parametersRegistry;
        SerializationRegistry serializationRegistry;
        // Both wrappers go in before any key manager. Each key type's type URL, manager,
        // serializer and templates are then registered right after its manager, followed by its
        // parameters.
        KeyRegistry.registerWrapper(MacConstants.wrapper);
        KeyRegistry.registerWrapper(ChunkedWrapperHolder.wrapper);
        KeyRegistry.registerKeyManager(new KeyManagerAdapter(), true);
        HmacKeyManagerRegistration hmacKeyManagerRegistration = HmacProtoConverters.hmacKeyTypeUrl;
        serializationRegistry = SerializationRegistry.instance;
        serializationRegistry.registerTypeUrl(HmacProtoConverters.hmacKeyTypeUrl);
        serializationRegistry.registerManager(HmacProtoConverters.hmacKeyManager);
        serializationRegistry.registerSerializer(HmacProtoConverters.hmacKeyProtoSerializer);
        serializationRegistry.registerTemplates(HmacProtoConverters.hmacKeyTemplates);
        parametersRegistry = ParametersRegistry.instance;
        parametersRegistry.putAll(KeyManagerAdapter.primaryParameters);
        // In FIPS-only mode the method stops here, so the AES-CMAC manager and the secondary
        // serialization and parameter entries are left out.
        if (TinkFipsUtil.useOnlyFips()) {
            return;
        }
        PrimitiveFactoryEntry[] factories = new PrimitiveFactoryEntry[1];
        factories[0] = new PrimitiveFactoryEntry(0, Mac.class);
        KeyRegistry.registerKeyManager(new KeyManagerAdapter(AesCmacKey.class, factories, 0), true);
        serializationRegistry.registerTypeUrl(SecondaryProtoConverters.typeUrl);
        serializationRegistry.registerManager(SecondaryProtoConverters.keyManager);
        serializationRegistry.registerSerializer(SecondaryProtoConverters.keyProtoSerializer);
        serializationRegistry.registerTemplates(SecondaryProtoConverters.keyTemplates);
        parametersRegistry.putAll(KeyManagerAdapter.secondaryParameters);
    }
}
