package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of the title rows that ItemViewHolder3 shows; each holder keeps the adapter it
 * belongs to.
 */
public abstract class TitleItemAdapter extends RecyclerView.Adapter<ItemViewHolder3> {
}
