package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs on the search page once its views are laid out. kind 1: new results start at the top of
 * the list. kind 2: the search tags are shown once, in the search field.
 */
public final class DictionarySearchRunnable implements Runnable {
    public final DictionarySearchFragment fragment;
    public final int kind;

    public DictionarySearchRunnable(DictionarySearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded()) {
            return;
        }
        if (kind == 1) {
            RecyclerView list = fragment.recyclerView;
            if (list != null) {
                list.scrollToPosition(0);
            }
            return;
        }
        Context context = fragment.getContext();
        if (context == null || fragment.searchInput == null) {
            return;
        }
        AppDataAccess.markDictionaryTagsHintShown(context);
        new DispatchRunnable3(28, fragment, fragment.searchInput).run();
    }
}
