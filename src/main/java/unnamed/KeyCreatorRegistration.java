package unnamed;

import com.google.crypto.tink.util.Bytes;

/** Registration of a key type's key parser: the type URL it reads and the parser. */
public final class KeyCreatorRegistration {
    public final Bytes typeUrl;
    public final ProtoKeyParser parser;

    public KeyCreatorRegistration(Bytes typeUrl, ProtoKeyParser parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
