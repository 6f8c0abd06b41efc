/*
 * Builds four static registration objects for the ChaCha20-Poly1305 key type once, when the class
 * loads. Two are tied to the parameters and key classes. The other two are built from the same
 * type-URL bytes, and one of them also receives a ProtoKeyParser.
 */
package unnamed;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;

/**
 * Registrations for the {@code ChaCha20Poly1305Key} type URL.
 */
public abstract class ChaCha20Poly1305KeyTemplates {
    public static final HmacKeyManagerRegistration keyManager;
    public static final ValueHolder2 keyTemplate;
    public static final KeySerializerRegistration serializerRegistry;
    public static final KeyCreatorRegistration rawKeyTemplate;

    static {
        // The type URL is converted to bytes once, so the holder and the creator registration
        // share the same value.
        Bytes protoTemplate = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        keyManager = new HmacKeyManagerRegistration(ChaCha20Poly1305Parameters.class);
        keyTemplate = new ValueHolder2(protoTemplate);
        serializerRegistry = new KeySerializerRegistration(ChaCha20Poly1305Key.class);
        ProtoKeyParser logger = new ProtoKeyParser(13);
        rawKeyTemplate = new KeyCreatorRegistration(protoTemplate, logger);
    }
}
