/*
 * Creates TransportImpl encoders bound to a shared context and runtime, but only for encodings in
 * the set it was built with.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
    public final Set supportedEncodings;
    public final EncoderContext pool;
    public final EncoderRuntime provider;

    public EncoderFactory(Set supportedEncodings, EncoderContext pool, EncoderRuntime provider) {
        this.supportedEncodings = supportedEncodings;
        this.pool = pool;
        this.provider = provider;
    }

    public final TransportImpl createEncoder(String name, Encoding encoding, PayloadTransformer transformer) {
        Set set = this.supportedEncodings;
        // The set's own contains decides membership. An unsupported encoding throws
        // IllegalArgumentException, and its message lists the whole supported set.
        if (set.contains(encoding)) {
            return new TransportImpl(this.pool, name, encoding, transformer, this.provider, 13);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, set}));
    }
}
