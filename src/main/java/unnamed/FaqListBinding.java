package unnamed;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the FAQ list (layout activity_faq_list): the question list under the toolbar header.
 */
public final class FaqListBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final ViewHelper header;

    public FaqListBinding(RelativeLayout root, RecyclerView recyclerView, ViewHelper header) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
