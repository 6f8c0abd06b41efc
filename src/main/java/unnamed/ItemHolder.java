/*
 * View holder for a list row with an icon, a label and a container layout, tied to its adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemHolder extends BaseViewHolder {

    /**
     * These views are not set by this constructor.
     */
    public ImageView icon;
    public TextView label;
    public LinearLayout container;

    public ItemHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
    }
}
