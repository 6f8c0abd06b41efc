/*
 * Gathers four color-related theme attribute ids into one shared array.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {R.attr.backgroundViewColor, R.attr.screenBackgroundColor, R.attr.statusBarColor, R.attr.windowBackgroundColor};
}
