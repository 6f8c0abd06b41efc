/*
 * Resolves a string key to a value. What a missing key returns is left to each implementation.
 */
package unnamed;

public interface ValueLookup {
    Object lookup(String key);
}
