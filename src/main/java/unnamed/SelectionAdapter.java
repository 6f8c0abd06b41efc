/*
 * A list adapter over the store's grid items that leaves out the currently selected item.
 * selectedIndex records where that item sits, or -1 if none. getCount and getItem both shift
 * around it, so the list shows every other item in order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class SelectionAdapter extends BaseAdapter {
    public final SelectionHost host;
    public int selectedIndex;

    public SelectionAdapter(SelectionHost host) {
        super();
        this.host = host;
        this.selectedIndex = -1;
        // Computed before first use, so getCount and getItem start with the right gap.
        this.refreshSelection();
    }

    @Override
    public int getCount() {
        ItemStore store = this.host.store;
        store.refreshItems();
        // One fewer row while an item is selected: 3 items with one selected give 2 rows.
        return store.gridItems.size() - ((this.selectedIndex >= 0) ? 1 : 0);
    }

    @Override
    public Item getItem(int position) {
        ItemStore store = this.host.store;
        store.refreshItems();
        ArrayList items = store.gridItems;
        int index = position;
        if (this.selectedIndex >= 0) {
            index = position;
            // Positions at or after the gap skip one. With items A, B, C and B selected, position
            // 0 is A and position 1 is C.
            if (position >= this.selectedIndex) {
                index = position + 1;
            }
        }
        return (Item)items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        if (convertView != null) {
            v = convertView;
        } else {
            v = this.host.inflater.inflate(2131492880, parent, false);
        }
        ((ItemRow)v).bind(this.getItem(position));
        return v;
    }

    @Override
    public void notifyDataSetChanged() {
        this.refreshSelection();
        super.notifyDataSetChanged();
    }

    public final void refreshSelection() {
        ItemStore store = this.host.store;
        Item selectedItem = store.selectedItem;
        if (selectedItem != null) {
            store.refreshItems();
            ArrayList items = store.gridItems;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                // Matches by identity, so an equal but distinct object counts as not found.
                if ((Item)items.get(index) == selectedItem) {
                    this.selectedIndex = index;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }
}
