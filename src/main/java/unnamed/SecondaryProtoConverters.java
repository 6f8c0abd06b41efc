/*
 * Builds the four AES-CMAC registrations once, at class load: one keyed by parameters class, one
 * by key class and two by the type URL, in the shapes SerializationRegistry's four maps take.
 */
package unnamed;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.util.Bytes;

/** Registrations for the AesCmacKey type URL, as HmacProtoConverters has them for HMAC. */
public abstract class SecondaryProtoConverters {
    public static final HmacKeyManagerRegistration typeUrl;
    public static final ValueHolder2 keyManager;
    public static final KeySerializerRegistration keyProtoSerializer;
    public static final KeyCreatorRegistration keyTemplates;

    static {
        // The URL is converted to Bytes once, and that one value is given to both the ValueHolder2
        // and the KeyCreatorRegistration.
        Bytes url = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCmacKey");
        // Filed by SerializationRegistry under AesCmacParameters.class.
        typeUrl = new HmacKeyManagerRegistration(AesCmacParameters.class);
        keyManager = new ValueHolder2(url);
        keyProtoSerializer = new KeySerializerRegistration(AesCmacKey.class);
        keyTemplates = new KeyCreatorRegistration(url, new ProtoKeyParser(0));
    }
}
