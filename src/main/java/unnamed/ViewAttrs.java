/*
 * Groups Android attribute resource IDs into four arrays, each in ascending order as
 * obtainStyledAttributes expects. buttonAttrs repeats two IDs from iconAttrs and one from
 * textAttrs.
 */
package unnamed;

public abstract class ViewAttrs {
    public static final int[] themeAttrs = {16843173, 16843551, 16844359, 2130968621, 2130968892};
    public static final int[] iconAttrs = {2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843,
            2130968844};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968835, 2130968845, 2130968846,
            2130968847, 2130969224};
    public static final int[] buttonAttrs = {2130968843, 2130968844, 2130968846};
}
