/*
 * Exposes a fixed array of twelve integer attribute identifiers as one shared static field.
 */
package unnamed;

public abstract class AttrIds2 {
   public static final int[] attributeIds = new int[]{16842948, 16842987, 16842993, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968897, 2130969103, 2130969128, 2130969140};
}
