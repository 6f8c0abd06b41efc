/*
 * Publishes one static table of thirteen int ids; the final reference still leaves the array
 * elements writable.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrIds = {16843071, 16843072, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675,
            2130968676, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750};
}
