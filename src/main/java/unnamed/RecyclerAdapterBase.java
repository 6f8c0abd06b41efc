package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * Base of the app's list adapters: rows are BaseViewHolder2s whose clicks come back through
 * onItemClick with the row's position.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public abstract void onItemClick(View view, int position);

    /** Rebinds every row, after the items have changed in place. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** Rebinds one row, after its item has changed in place. */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public final void attachContext(Context context) {
        this.context = context;
    }

    /**
     * Applies the language the user chose in the app to the context, so the labels an adapter
     * reads while it is built come in that language.
     */
    public static void prepareResources(Context context) {
        Locale locale = AppDataAccess.getLocale(context);
        AppDataAccess.setLocale(context, locale);
    }
}
