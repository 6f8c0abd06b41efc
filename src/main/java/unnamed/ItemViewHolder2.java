/*
 * Holds a RecyclerView row by looking up its four child views once, when the holder is
 * constructed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemViewHolder2(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.imageView);
        // getClass() throws NullPointerException when the layout lacks this id, so a missing view
        // fails here and not at bind time.
        findViewById.getClass();
        // The casts require the ids to point to an ImageView and TextViews; divider stays a plain
        // View.
        this.imageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.divider);
        findViewById2.getClass();
        this.divider = findViewById2;
        View findViewById3 = view.findViewById(R.id.titleView);
        findViewById3.getClass();
        this.titleView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.subtitleView);
        findViewById4.getClass();
        this.subtitleView = (TextView) findViewById4;
    }
}
