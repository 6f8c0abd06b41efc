package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A word cell of the mastery grid (layout liste_item_library_card_word): its card and word text,
 * filled in by ModuleListAdapter; a tap on the cell goes to the adapter.
 */
public final class CourseCardViewHolder extends BaseViewHolder {
    public View itemHolder;
    public TextView wordText;

    public CourseCardViewHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
    }
}
