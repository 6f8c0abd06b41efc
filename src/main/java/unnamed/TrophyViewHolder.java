package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Trophy cell of the achievements grid; the adapter assigns the icon after inflating.
 */
public final class TrophyViewHolder extends BaseViewHolder {
    public ImageView icon;

    public TrophyViewHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
    }
}
