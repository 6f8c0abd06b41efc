/*
 * Enumerates four policy constants: replace, keep, append, and append-or-replace.
 */
package unnamed;

public enum ExistingPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
