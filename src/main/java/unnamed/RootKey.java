package unnamed;

/**
 * The key of a value bound in span extras; keys compare by identity.
 */
public final class RootKey {
}
