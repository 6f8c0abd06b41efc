/*
 * Sets per-item offsets for a RecyclerView laid out as a grid. For each child it finds the adapter
 * position, the total item count and the item's span index. It then builds left, top, right and
 * bottom offsets from the spacing fields, with left and right swapped in right-to-left layouts.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.State;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;
    public final int topSpacing;
    public final boolean includeEdge;
    public final int bottomSpacing;

    public GridSpacingDecoration(int spacing, int spanCount, int topSpacing) {
        // This form puts spacing on every side, adds an optional top gap above the first row and
        // no extra bottom gap.
        this(false, spacing, spanCount, topSpacing, 0);
    }

    /**
     * This form sets includeEdge and zero spacing, which zeroes the side and bottom offsets. Only
     * topSpacing above the first row and bottomSpacing under the last item remain.
     */
    public GridSpacingDecoration(int topSpacing, int spanCount, int bottomSpacing, int unused) {
        this(true, 0, spanCount, topSpacing, bottomSpacing);
    }

    public GridSpacingDecoration(boolean z, int spacing, int spanCount, int topSpacing, int bottomSpacing) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.includeEdge = z;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        // Views with no holder or no adapter position get an empty offset rect.
        if (position == -1) {
            rect.setEmpty();
            return;
        }
        int stateCount = state.getItemCount();
        Integer itemCount = stateCount;
        Integer adapterCount = null;
        // A state count of 0 or less falls back to the adapter's count, or to 0 without an
        // adapter. With 0, no valid position matches the last-item check.
        if (stateCount <= 0) {
            itemCount = null;
        }
        int top = 0;
        int intValue;
        if (itemCount != null) {
            intValue = itemCount;
        } else {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapterCount = adapter.getItemCount();
            }
            intValue = adapterCount != null ? adapterCount.intValue() : 0;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int i = this.spanCount;
        int spanIndex;
        if (layoutParams instanceof GridLayoutManager.LayoutParams) {
            spanIndex = ((GridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
        } else if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
        } else {
            // Without grid layout params, the span is derived from the position. A spanCount below
            // 1 is treated as 1, which gives span 0.
            spanIndex = position % (i < 1 ? 1 : i);
        }
        boolean z = recyclerView.getLayoutDirection() == 1;
        ItemOffsets itemOffsets;
        if (position < 0) {
            itemOffsets = new ItemOffsets(0, 0, 0, 0);
        } else {
            int i3 = this.spacing;
            int left;
            if (this.includeEdge) {
                left = 0;
            } else {
                left = i3;
            }
            int right;
            if (this.includeEdge) {
                right = 0;
            } else {
                right = i3;
            }
            int bottom;
            if (this.includeEdge) {
                bottom = 0;
            } else {
                bottom = i3;
            }
            int i4 = this.topSpacing;
            // Only the first row, positions 0 through spanCount-1, gets the top gap.
            if (i4 > 0 && position < i) {
                top = i4;
            }
            if (!this.includeEdge && i > 1) {
                // Worked example with spacing 12 and 3 spans: span 0 gets left 12 and right 4,
                // span 1 gets 8 and 8, span 2 gets 4 and 12. Each gap between neighbours sums to
                // 12, and the outer edges keep the full 12.
                left = (i - spanIndex) * i3 / i;
                right = (spanIndex + 1) * i3 / i;
            }
            if (position == intValue - 1) {
                int i8 = this.bottomSpacing;
                if (i8 > 0) {
                    bottom += i8;
                }
            }
            // A layout direction of 1 is right-to-left, so the computed left and right offsets
            // trade places.
            if (z) {
                itemOffsets = new ItemOffsets(right, top, left, bottom);
            } else {
                itemOffsets = new ItemOffsets(left, top, right, bottom);
            }
        }
        rect.set(itemOffsets.left, itemOffsets.top, itemOffsets.right, itemOffsets.bottom);
    }
}
