package unnamed;

import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

/**
 * The confirm actions of the starred lists screen's dialogs: the list limit (mode 0), the level of
 * the lists (1), a list still holding words (2) and the list error (4) all lead to the PRO offer,
 * which lifts those limits. Mode 3 is the screen's list container callback for window insets.
 */
public final class StarredListCallback implements ActionTask {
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
}
