package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import kotlin.jvm.functions.Function1;

/**
 * The confirm actions of the starred lists screen's dialogs: the list limit (mode 0), the level of
 * the lists (1), a list still holding words (2) and the list error (4) all lead to the PRO offer,
 * which lifts those limits. Mode 3 is the screen's list container callback for window insets: the
 * list keeps clear of the system bars and the display cutout.
 */
public final class StarredListCallback implements ActionTask, Function1<Object, Object> {
    public final StarredListView view;
    public final int mode;

    public StarredListCallback(StarredListView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode != 3 && !view.isFinishing()) {
            view.openProVersion();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object insets) {
        return ((WindowInsetsCompat) insets).getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
    }
}
