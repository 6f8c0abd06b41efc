package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

/**
 * Kind 8: keeps a list's last rows reachable above whatever callback picks from the window
 * insets (the system bars, or the keyboard while it is up) by adding its bottom inset to the
 * bottom padding the layout gave the view.
 */
public final class CombinedListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final InitialPadding padding;
    public final Function1 callback;

    public CombinedListener(int kind, InitialPadding padding, Function1 callback) {
        this.kind = kind;
        this.padding = padding;
        this.callback = callback;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = ((Insets) callback.invoke(insets)).bottom;
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom + bottom);
        return insets;
    }
}
