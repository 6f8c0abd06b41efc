package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted on the search list once its items were replaced (kind 0): the list goes back to its
 * first row, so the new results are seen from the top.
 */
public final class RefreshRunnable implements Runnable {
    public final DictionarySearchFragment fragment;
    public final int kind;

    public RefreshRunnable(DictionarySearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RecyclerView list = fragment.recyclerView;
        if (list != null && fragment.isAdded()) {
            list.scrollToPosition(0);
        }
    }
}
