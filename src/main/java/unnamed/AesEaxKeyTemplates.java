/*
 * Builds four shared registration objects for AES-EAX keys once, in the static initializer. Two
 * are keyed by the AES-EAX parameter and key classes. The other two are keyed by the key's type
 * URL bytes, and the last of them pairs that URL with a ProtoKeyParser.
 */
package unnamed;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;

public abstract class AesEaxKeyTemplates {
    public static final HmacKeyManagerRegistration keyTypeHandler;
    public static final ValueHolder2 keyTemplate;
    public static final KeySerializerRegistration keyManager;
    public static final KeyCreatorRegistration keyTemplateFactory;

    static {
        Bytes templateForProtoKeyBytes = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesEaxKey");
        keyTypeHandler = new HmacKeyManagerRegistration(AesEaxParameters.class);
        keyTemplate = new ValueHolder2(templateForProtoKeyBytes);
        keyManager = new KeySerializerRegistration(AesEaxKey.class);
        keyTemplateFactory = new KeyCreatorRegistration(templateForProtoKeyBytes, new ProtoKeyParser(3));
    }
}
