package unnamed;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the picture card list (layout activity_flashcard_list): the progress text and the
 * two recyclers, one per display mode (list and grid).
 */
public final class FlashcardListBinding {
    public final RelativeLayout root;
    public final AppCompatTextView progressText;
    public final RecyclerView listRecycler;
    public final RecyclerView gridRecycler;

    public FlashcardListBinding(RelativeLayout root, AppCompatTextView progressText, RecyclerView listRecycler,
                                RecyclerView gridRecycler) {
        this.root = root;
        this.progressText = progressText;
        this.listRecycler = listRecycler;
        this.gridRecycler = gridRecycler;
    }
}
