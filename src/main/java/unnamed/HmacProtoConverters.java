/*
 * Registers HMAC key support with the Tink library under the HmacKey type URL and converts proto
 * enum values into Tink's HmacParameters enums. The static block builds the registration objects
 * once at class load. The two converters map each known proto constant to its Tink counterpart or
 * throw GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class HmacProtoConverters {
    public static final HmacKeyManagerRegistration hmacKeyTypeUrl;
    public static final ValueHolder2 hmacKeyManager;
    public static final KeySerializerRegistration hmacKeyProtoSerializer;
    public static final KeyCreatorRegistration hmacKeyTemplates;

    static {
        // The same type URL bytes are shared by the value holder and the key creator registration
        // below.
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HmacKey");
        hmacKeyTypeUrl = new HmacKeyManagerRegistration(HmacParameters.class);
        hmacKeyManager = new ValueHolder2(typeUrl);
        hmacKeyProtoSerializer = new KeySerializerRegistration(HmacKey.class);
        hmacKeyTemplates = new KeyCreatorRegistration(typeUrl, new ProtoKeyParser(26));
    }

    public static HmacParameters.HashType toTinkHashType(HashType hashTypeEnum) throws GeneralSecurityException {
        // Mapping goes by ordinal, so it depends on the proto declaration order: 1 SHA1, 2 SHA384,
        // 3 SHA256, 4 SHA512, 5 SHA224. Ordinal 0 and any other value throw, and a null argument
        // fails on ordinal().
        int ordinal = hashTypeEnum.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw new GeneralSecurityException("Unable to parse HashType: " + hashTypeEnum.getNumber());
                        }
                        return HmacParameters.HashType.SHA224;
                    }
                    return HmacParameters.HashType.SHA512;
                }
                return HmacParameters.HashType.SHA256;
            }
            return HmacParameters.HashType.SHA384;
        }
        return HmacParameters.HashType.SHA1;
    }

    public static HmacParameters.Variant toTinkOutputPrefixType(OutputPrefixType outputPrefixTypeEnum) throws GeneralSecurityException {
        // Ordinals 1 to 4 map to TINK, LEGACY, NO_PREFIX and CRUNCHY in that order; ordinal 0 and
        // any other value throw.
        int ordinal = outputPrefixTypeEnum.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixTypeEnum.getNumber());
                    }
                    return HmacParameters.Variant.CRUNCHY;
                }
                return HmacParameters.Variant.NO_PREFIX;
            }
            return HmacParameters.Variant.LEGACY;
        }
        return HmacParameters.Variant.TINK;
    }
}
