package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// The scroll bars of a RecyclerView as RecyclerScrollListener2 (kind 0) keeps them: which bars show, where their
// thumbs sit and how long they are, and the scroller's state (0 hidden, 1 shown).
public final class FastScroller {
    public final RecyclerView recyclerView;
    public final int scrollThreshold;
    public int verticalExtent;
    public int horizontalExtent;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbOffset;
    public int verticalThumbLength;
    public int horizontalThumbOffset;
    public int horizontalThumbLength;
    public int state;

    public FastScroller(RecyclerView recyclerView, int scrollThreshold) {
        this.recyclerView = recyclerView;
        this.scrollThreshold = scrollThreshold;
    }

    public final void setState(int state) {
        this.state = state;
        // The bars are drawn with the list, so a new state or thumb position shows on the next frame.
        recyclerView.invalidate();
    }
}
