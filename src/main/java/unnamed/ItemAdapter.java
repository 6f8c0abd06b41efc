/*
 * Base for list adapters: subclasses supply the count and create and bind holders, and change
 * notices go to the shared observers. notifyItemChanged(5) reports a range starting at 5 with
 * length 1; notifyDataChanged reports the whole set.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ItemAdapter {
    public final AdapterObservers observers = new AdapterObservers();

    public abstract int getItemCount();
    public int getItemViewType(int position) {
        return 0;
    }

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);
    public void onViewRecycled(ItemViewHolder holder) {
    }
    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public final void notifyDataChanged() {
        observers.onChanged();
    }

    public final void notifyItemChanged(int position) {
        observers.onItemRangeChanged(position, 1);
    }
}
