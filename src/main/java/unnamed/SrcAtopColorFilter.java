package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Color filter that tints with {@link PorterDuff.Mode#SRC_ATOP}.
 */
public final class SrcAtopColorFilter extends PorterDuffColorFilter {
    /**
     * SRC_ATOP keeps the drawable's own alpha and replaces its color with color.
     */
    public SrcAtopColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
