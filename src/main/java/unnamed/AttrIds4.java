/*
 * Holds five fixed int arrays grouped by widget kind; the code only stores them and never computes
 * or checks the values.
 */
package unnamed;

public abstract class AttrIds4 {

    /**
     * The field is final but the array is not, so any caller can still overwrite its elements.
     */
    public static final int[] cardAttrs = new int[]{2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706};
    public static final int[] chipAttrs = new int[]{2130968654, 2130968655, 2130968656, 2130968797};
    public static final int[] buttonAttrs = new int[]{2130968887, 2130968888};
    public static final int[] toggleAttrs = new int[]{2130968889, 2130968890, 2130968891};
    public static final int[] dividerAttrs = new int[]{2130969226, 2130969227, 2130969228, 2130969229};
}
