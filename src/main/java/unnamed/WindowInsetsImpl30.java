/*
 * Answers inset queries on API 30 and later by turning a compat type mask into the platform's
 * WindowInsets.Type mask. It asks the wrapped platform insets for that mask and converts the
 * answer back to compat Insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * API 30: insets of each type come straight from the platform.
 */
public class WindowInsetsImpl30 extends Api30WindowInsets {
    /**
     * Shared insets that wrap the platform's consumed insets, with no view attached.
     */
    public static final WindowInsetsWrapper EMPTY = WindowInsetsWrapper.ofWindowInsets(WindowInsets.CONSUMED, null);

    public WindowInsetsImpl30(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(platformInsets.getInsets(toPlatformTypes(typeMask)));
    }

    // The platform reports visible insets itself from API 30 on.
    @Override
    public final void copyRootViewBounds(View rootView) {
    }

    public int toPlatformTypes(int typeMask) {
        return platformTypes(typeMask);
    }

    /** Maps WindowInsetsCompat.Type bits to WindowInsets.Type bits. */
    public static int platformTypes(int typeMask) {
        int result = 0;
        // type doubles from 1 to 256, nine passes. 256 has no case and adds nothing, and bits
        // above 256 are never looked at. For example, typeMask 9 (1 and 8) gives statusBars() |
        // ime().
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                default: break;
            }
        }
        return result;
    }
}
