package unnamed;

import android.content.Intent;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

/**
 * What a toolbar button of the dictionary list does once its press animation has played. kinds 1
 * and 2 (the view button of the search and of the list page) open the display settings; kinds 0
 * and 3 (add and like) open the starred lists.
 */
public final class DictionaryListAction implements Runnable {
    public final DictionaryListView view;
    public final int kind;

    public DictionaryListAction(DictionaryListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 1 || kind == 2) {
            view.startActivity(new Intent(view, AppSettingsView.class));
            view.overridePendingTransition(2130772007, 2130772011);
        } else {
            view.openStarredWord(null);
        }
    }
}
