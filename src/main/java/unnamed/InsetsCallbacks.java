package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

/**
 * Picks the insets an insets listener keeps a view clear of. kind 26: the system bars and the
 * keyboard, whichever reaches further on each edge.
 */
public final class InsetsCallbacks implements Function1<WindowInsetsCompat, Insets> {
    public final int kind;

    public InsetsCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Insets invoke(WindowInsetsCompat insets) {
        return Insets.max(insets.getInsets(WindowInsetsCompat.Type.systemBars()),
                insets.getInsets(WindowInsetsCompat.Type.ime()));
    }
}
