package unnamed;

public abstract class AesEaxKeyTemplates {
    public static final HmacKeyManagerRegistration keyTypeHandler;
    public static final ValueHolder2 keyTemplate;
    public static final KeySerializerRegistration keyManager;
    public static final KeyCreatorRegistration keyTemplateFactory;

    static {
        // Both keyTemplate and keyTemplateFactory use this one AesEaxKey template, so it is built
        // first.
        ProtoKeyTemplate templateForProtoKeyBytes = ProtoTemplateFactory.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
        keyTypeHandler = new HmacKeyManagerRegistration(AesEaxSettings.class);
        keyTemplate = new ValueHolder2(templateForProtoKeyBytes);
        keyManager = new KeySerializerRegistration(AesEaxSecretKey.class);
        keyTemplateFactory = new KeyCreatorRegistration(templateForProtoKeyBytes, new Logger2(3));
    }
}
