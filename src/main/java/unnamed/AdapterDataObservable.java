/*
 * Fans adapter change notifications out to the RecyclerView of every registered observer, walking
 * the observer list from last to first. onChanged marks the whole data set changed and requests a
 * layout unless the view's AdapterHelper still has pending updates. The range methods instead
 * queue an update op on that helper. They start the update processor only when that op is the
 * first one pending, so a burst of notifications triggers it once.
 */
package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterDataObservable extends Observable<AdapterDataObserver> {
    public final void onChanged() {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            RecyclerView recyclerView = mObservers.get(size).recyclerView;
            // Each method first asserts that the view is not in layout or scroll, because
            // RecyclerView rejects adapter changes at those times.
            recyclerView.assertNotInLayoutOrScroll(null);
            recyclerView.mState.mStructureChanged = true;
            recyclerView.processDataSetCompletelyChanged(true);
            if (!recyclerView.mAdapterHelper.hasPendingUpdates()) {
                recyclerView.requestLayout();
            }
        }
    }

    public final void onItemRangeChanged(int positionStart, int itemCount) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            AdapterDataObserver observer = mObservers.get(size);
            RecyclerView recyclerView = observer.recyclerView;
            recyclerView.assertNotInLayoutOrScroll(null);
            AdapterHelper helper = recyclerView.mAdapterHelper;
            ArrayList pendingUpdates = (ArrayList) helper.mPendingUpdates;
            // Counts below 1 queue nothing and trigger nothing, so zero or negative ranges are
            // ignored.
            if (itemCount >= 1) {
                // 4: update operation
                pendingUpdates.add(helper.obtainUpdateOp(null, 4, positionStart, itemCount));
                // The op's type bit is ORed into mExistingUpdateTypes, so the helper can tell
                // which kinds of op are queued without scanning the list.
                helper.mExistingUpdateTypes |= 4;
                if (pendingUpdates.size() == 1) {
                    observer.triggerUpdateProcessor();
                }
            }
        }
    }

    public final void onItemCountInserted(int itemCount) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            AdapterDataObserver observer = mObservers.get(size);
            RecyclerView recyclerView = observer.recyclerView;
            recyclerView.assertNotInLayoutOrScroll(null);
            AdapterHelper helper = recyclerView.mAdapterHelper;
            ArrayList pendingUpdates = (ArrayList) helper.mPendingUpdates;
            if (itemCount >= 1) {
                // 1: add operation at the start
                pendingUpdates.add(helper.obtainUpdateOp(null, 1, 0, itemCount));
                helper.mExistingUpdateTypes |= 1;
                if (pendingUpdates.size() == 1) {
                    observer.triggerUpdateProcessor();
                }
            }
        }
    }

    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            AdapterDataObserver observer = mObservers.get(size);
            RecyclerView recyclerView = observer.recyclerView;
            recyclerView.assertNotInLayoutOrScroll(null);
            AdapterHelper helper = recyclerView.mAdapterHelper;
            ArrayList pendingUpdates = (ArrayList) helper.mPendingUpdates;
            if (itemCount >= 1) {
                // 2: remove operation
                pendingUpdates.add(helper.obtainUpdateOp(null, 2, positionStart, itemCount));
                helper.mExistingUpdateTypes |= 2;
                if (pendingUpdates.size() == 1) {
                    observer.triggerUpdateProcessor();
                }
            }
        }
    }
}
