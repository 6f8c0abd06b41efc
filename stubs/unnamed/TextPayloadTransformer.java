package unnamed;

import java.nio.charset.StandardCharsets;

/** A payload transformer that sends the payload's text form, UTF-8 encoded. */
public final class TextPayloadTransformer implements PayloadTransformer {
    @Override
    public byte[] apply(Object payload) {
        return String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
    }
}
