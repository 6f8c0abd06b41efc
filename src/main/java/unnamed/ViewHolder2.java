package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder wrapping a single item view.
 */
public final class ViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Constructor
     *
     * @param li the item view
     */
    public ViewHolder2(@NonNull final View li) {
        // Hands the item view to the base holder; this class adds no state of its own.
        super(li);
    }
}
