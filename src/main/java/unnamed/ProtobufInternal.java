package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared constants of the protobuf runtime: strings are encoded as UTF-8 on the wire. */
public final class ProtobufInternal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private ProtobufInternal() {
    }
}
