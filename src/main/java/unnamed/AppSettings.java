package unnamed;

/**
 * Base of the small value types that wrap one string (an authorization URL, a result); each
 * subclass compares and hashes by that string.
 */
public abstract class AppSettings {
}
