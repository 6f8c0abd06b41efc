/*
 * Concrete FullSpanInfo whose constructor passes its single int straight to the superclass.
 */
package unnamed;

public final class SizedBase extends FullSpanInfo {
    public SizedBase(int value) {
        super(value);
    }
}
