package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Lets a toolbar of fixed height reach under the status bar: it grows by the top inset and takes
 * that inset as top padding, so its content keeps the height the layout gave it.
 */
public final class FixedHeightInsetsListener implements OnApplyWindowInsetsListener {
    public final int height;

    public FixedHeightInsetsListener(int height) {
        this.height = height;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A wrap_content or match_parent height (negative) already follows the padding.
        if (params != null && height >= 0) {
            params.height = height + bars.top;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
