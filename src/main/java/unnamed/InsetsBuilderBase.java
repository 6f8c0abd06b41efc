package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * The builder below API 29: the platform has no insets builder, so system window insets are
 * replaced on a copy of the source's platform insets, and stable insets are set on the result.
 */
public class InsetsBuilderBase extends WindowInsetsCompatImpl {
    private WindowInsets platformInsets;
    private Insets stableInsets;

    public InsetsBuilderBase() {
    }

    public InsetsBuilderBase(WindowInsetsWrapper source) {
        super(source);
        this.platformInsets = source.toWindowInsets();
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        // Without platform insets to start from there is nothing to replace them on.
        if (platformInsets != null) {
            platformInsets = platformInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    @Override
    public void setStableInsets(Insets insets) {
        this.stableInsets = insets;
    }

    @Override
    public WindowInsetsWrapper build() {
        WindowInsetsWrapper result = platformInsets != null ? WindowInsetsWrapper.ofWindowInsets(platformInsets, null) : new WindowInsetsWrapper();
        result.impl.setStableInsets(stableInsets);
        return result;
    }
}
