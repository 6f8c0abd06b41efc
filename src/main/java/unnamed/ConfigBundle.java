/*
 * Immutable holder that keeps a layout config, a layout spec and an integer mode together.
 */
package unnamed;

public final class ConfigBundle {
    public final LayoutConfig config;
    public final LayoutSpec layout;
    public final int mode;

    public ConfigBundle(LayoutConfig config, LayoutSpec layout, int mode) {
        this.config = config;
        this.layout = layout;
        this.mode = mode;
    }
}
