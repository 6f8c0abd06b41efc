package unnamed;

import java.security.Provider;

/**
 * Makes a security engine (MessageDigest, KeyFactory...) for an algorithm, from the given provider
 * or, when it is null, from the default provider lookup.
 */
public interface SecurityEngineFactory {
    Object createInstance(String algorithm, Provider provider);
}
