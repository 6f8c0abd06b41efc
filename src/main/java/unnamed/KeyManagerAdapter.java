package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.mac.MacKeyTemplates;
import com.google.crypto.tink.proto.HmacKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A key type's manager: its key proto class and the primitive factories built from it. The no-
 * argument form is HMAC's. The named templates of HMAC (primary) and AES-CMAC (secondary) are
 * Tink's standard ones.
 */
public final class KeyManagerAdapter {
    public static final Map<String, Object> primaryParameters;
    public static final Map<String, Object> secondaryParameters;

    public final Class keyClass;
    public final PrimitiveFactoryEntry[] factories;
    public final int version;

    static {
        Map<String, Object> hmac = new HashMap<>();
        hmac.put("HMAC_SHA256_128BITTAG", MacKeyTemplates.HMAC_SHA256_128BITTAG);
        hmac.put("HMAC_SHA256_256BITTAG", MacKeyTemplates.HMAC_SHA256_256BITTAG);
        hmac.put("HMAC_SHA512_256BITTAG", MacKeyTemplates.HMAC_SHA512_256BITTAG);
        hmac.put("HMAC_SHA512_512BITTAG", MacKeyTemplates.HMAC_SHA512_512BITTAG);
        primaryParameters = Collections.unmodifiableMap(hmac);
        secondaryParameters = Collections.singletonMap("AES_CMAC", MacKeyTemplates.AES_CMAC);
    }

    public KeyManagerAdapter() {
        this(HmacKey.class, new PrimitiveFactoryEntry[]{new PrimitiveFactoryEntry(8, Mac.class)}, 0);
    }

    public KeyManagerAdapter(Class keyClass, PrimitiveFactoryEntry[] factories, int version) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.version = version;
    }
}
