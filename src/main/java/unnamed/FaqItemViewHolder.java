package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Entry row of the FAQ list; the adapter assigns the views after inflating.
 */
public final class FaqItemViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public ImageView icon;
    public TextView label;

    public FaqItemViewHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
    }
}
