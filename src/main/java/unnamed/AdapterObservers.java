package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The observers of an {@link ItemAdapter}: each change the adapter reports is passed to every
 * registered RecyclerView data observer.
 */
public final class AdapterObservers extends Observable<RecyclerView.AdapterDataObserver> {

    public void onChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeChanged(positionStart, itemCount);
        }
    }
}
