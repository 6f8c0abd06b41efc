/*
 * Mutable holder for a level and three flags, which start at the Java defaults of 0 and false.
 */
package unnamed;

public final class ViewState {
    public int level;
    public boolean enabled;
    public boolean visible;
    public boolean locked;
}
