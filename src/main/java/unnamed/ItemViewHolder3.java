/*
 * Holds a RecyclerView row with its adapter and resolves the title TextView once, at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final TitleItemAdapter adapter;
    public final TextView titleView;

    public ItemViewHolder3(TitleItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(2131298182);
        // Throws NullPointerException here if the layout lacks that view id.
        findViewById.getClass();
        this.titleView = (TextView) findViewById;
    }
}
