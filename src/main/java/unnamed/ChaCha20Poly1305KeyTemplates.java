package unnamed;

/**
 * Registrations for the {@code ChaCha20Poly1305Key} type URL.
 */
public abstract class ChaCha20Poly1305KeyTemplates {
    public static final HmacKeyManagerRegistration keyManager;
    public static final ValueHolder2 keyTemplate;
    public static final KeySerializerRegistration serializerRegistry;
    public static final KeyCreatorRegistration rawKeyTemplate;

    static {
        // The same proto template, built from this type URL, goes to both the value holder and the
        // key-creator registration, so both always share one URL.
        ProtoKeyTemplate protoTemplate = ProtoTemplateFactory.forTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        keyManager = new HmacKeyManagerRegistration(ChaCha20Poly1305Manager.class);
        keyTemplate = new ValueHolder2(protoTemplate);
        serializerRegistry = new KeySerializerRegistration(ChaCha20Poly1305Serializer.class);
        Logger2 logger = new Logger2(13);
        rawKeyTemplate = new KeyCreatorRegistration(protoTemplate, logger);
    }
}
