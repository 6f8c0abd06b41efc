/*
 * Lays out the what's-new list in a RecyclerView. getItemViewType sorts each row of the list into
 * header, item or spacer, onCreateViewHolder inflates the matching layout into a RowHolder, and
 * onBindViewHolder fills in only the WhatsNewRow rows. All three read the same rows list by
 * position, as it was passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The what's-new list: WhatsNewRow headers and items, and a WhatsNewSpacer between releases.
 */
public final class WhatsNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int SPACER = 2;

    public final List rows;

    public WhatsNewAdapter(List rows) {
        this.rows = rows;
    }

    @Override
    public final int getItemCount() {
        return rows.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Anything that is not a WhatsNewRow, such as WhatsNewSpacer.INSTANCE, is typed SPACER.
        Object row = rows.get(position);
        if (row instanceof WhatsNewRow) {
            return ((WhatsNewRow) row).header ? HEADER : ITEM;
        }
        return SPACER;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than HEADER or ITEM gets the spacer layout.
        int layout = viewType == HEADER ? R.layout.item_whats_new_header
                : viewType == ITEM ? R.layout.item_whats_new_item : R.layout.item_whats_new_spacer;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = rows.get(position);
        // Spacer rows have nothing to bind, so their holder's views are never touched.
        if (!(item instanceof WhatsNewRow)) {
            return;
        }
        WhatsNewRow row = (WhatsNewRow) item;
        RowHolder views = (RowHolder) holder;
        views.title.setText(row.titleRes);
        views.title.setTypeface(row.header ? AppUtils.fontMedium : AppUtils.fontRegular);
        // Header rows carry a null body and icon, and a layout may lack those views, so each is
        // set only when both the view and the resource exist.
        if (views.body != null && row.bodyRes != null) {
            views.body.setText(row.bodyRes);
            views.body.setTypeface(AppUtils.fontRegular);
        }
        if (views.icon != null && row.iconRes != null) {
            views.icon.setImageResource(row.iconRes);
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView body;
        public final ImageView icon;

        /**
         * findViewById yields null for an id the inflated layout lacks. title is bound without a
         * check, so the header and item layouts must contain whats_new_title, while body and icon
         * are optional.
         */
        public RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.whats_new_title);
            body = itemView.findViewById(R.id.whats_new_body);
            icon = itemView.findViewById(R.id.whats_new_icon);
        }
    }
}
