/*
 * Forwards RecyclerView scroll events to one of two owners, picked by kind. On each scroll, the
 * FastScroller kind decides per axis whether a bar shows, then sizes and places each thumb from
 * the content range and the scroller's extent. It then sets state 1 when a bar shows and the state
 * was 0 or 1, or state 0 when no bar shows. On a state change, the WordListFragment kind records
 * whether the list is moving.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener2 extends RecyclerScrollListener {
    /**
     * Kind 0 drives a FastScroller on scroll, kind 1 a WordListFragment on state change; other
     * kinds do nothing.
     */
    public final int kind;
    public final Object owner;

    public RecyclerScrollListener2(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
            default:
                return;
            case 1:
                ((WordListFragment) this.owner).isScrolling = newState != 0;
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView) {
        switch (this.kind) {
            case 0:
                FastScroller fastScroller = (FastScroller) this.owner;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int threshold = fastScroller.scrollThreshold;
                int computeVerticalScrollRange = fastScroller.recyclerView.computeVerticalScrollRange();
                int verticalExtent = fastScroller.verticalExtent;
                // A bar shows only if the content overflows the extent and the extent is at least
                // scrollThreshold; for example, range 2000, extent 500 and threshold 100 give
                // true.
                fastScroller.verticalVisible = computeVerticalScrollRange - verticalExtent > 0 && verticalExtent >= threshold;
                int computeHorizontalScrollRange = fastScroller.recyclerView.computeHorizontalScrollRange();
                int horizontalExtent = fastScroller.horizontalExtent;
                fastScroller.horizontalVisible = computeHorizontalScrollRange - horizontalExtent > 0 && horizontalExtent >= threshold;
                boolean verticalVisible = fastScroller.verticalVisible;
                if (verticalVisible || fastScroller.horizontalVisible) {
                    if (verticalVisible) {
                        float verticalSize = verticalExtent;
                        // The offset is (scrollOffset + extent/2) * extent / range; with offset
                        // 300, extent 500 and range 2000 this gives (300 + 250) * 500 / 2000 =
                        // 137.
                        fastScroller.verticalThumbOffset = (int) (((computeVerticalScrollOffset + (verticalSize / 2.0f)) * verticalSize) / computeVerticalScrollRange);
                        // The length is extent squared over the range, capped at the extent: 500 *
                        // 500 / 2000 = 125.
                        fastScroller.verticalThumbLength = Math.min(verticalExtent, (verticalExtent * verticalExtent) / computeVerticalScrollRange);
                    }
                    if (fastScroller.horizontalVisible) {
                        float horizontalSize = horizontalExtent;
                        fastScroller.horizontalThumbOffset = (int) (((computeHorizontalScrollOffset + (horizontalSize / 2.0f)) * horizontalSize) / computeHorizontalScrollRange);
                        fastScroller.horizontalThumbLength = Math.min(horizontalExtent, (horizontalExtent * horizontalExtent) / computeHorizontalScrollRange);
                    }
                    int state = fastScroller.state;
                    // While a bar is visible, states other than 0 and 1 are left as they are.
                    if (state == 0 || state == 1) {
                        fastScroller.setState(1);
                        return;
                    }
                    return;
                }
                // When neither bar is needed, the scroller returns to state 0, and setState is
                // skipped if it is already there.
                if (fastScroller.state != 0) {
                    fastScroller.setState(0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
