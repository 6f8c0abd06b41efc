package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Section header row of the FAQ list; the adapter assigns the label after inflating.
 */
public final class FaqHeaderViewHolder extends BaseViewHolder {
    public TextView label;

    public FaqHeaderViewHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
    }
}
