/*
 * Widens the inherited mapping from WindowInsetsCompat type bits to platform types; all other
 * inset reading comes unchanged from InsetsImpl31.
 */
package unnamed;

import android.view.WindowInsets;

/** API 34: system overlays (type bit 512) are a platform type too. */
public class InsetsImpl34 extends InsetsImpl31 {
    public static final WindowInsetsWrapper EMPTY = WindowInsetsWrapper.ofWindowInsets(WindowInsets.CONSUMED, null);

    public InsetsImpl34(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public int toPlatformTypes(int typeMask) {
        int result = super.toPlatformTypes(typeMask);
        // The inherited mask is kept and systemOverlays() is OR-ed onto it only when bit 512 is
        // set.
        return (typeMask & 512) != 0 ? result | WindowInsets.Type.systemOverlays() : result;
    }
}
