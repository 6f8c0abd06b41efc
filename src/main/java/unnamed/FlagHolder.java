/*
 * Plain holder that pairs an enabled switch with a ScopedKey config.
 */
package unnamed;

public final class FlagHolder {
    public boolean enabled;
    public ScopedKey config;
}
