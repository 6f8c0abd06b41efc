/*
 * Answers layout questions that depend on the axis for a RecyclerView.LayoutManager. Each method
 * takes the horizontal measure when orientation is 0 and the vertical one otherwise. Child sizes
 * come from ChildLayoutParams, while container sizes, paddings and measure modes come from the
 * layout manager held by the superclass. Every call casts that stored object to
 * RecyclerView.LayoutManager, so it must be one.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OrientationHelperImpl extends OrientationHelper {
    // 0 selects the horizontal axis, any other value the vertical one.
    public final int orientation;

    public OrientationHelperImpl(RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    @Override
    public final int getDecoratedStart(View view) {
        if (this.orientation == 0) {
            return ((RecyclerView.LayoutManager) this.layoutManager).getDecoratedRight(view) + ((ChildLayoutParams) view.getLayoutParams()).rightMargin;
        }
        return ((RecyclerView.LayoutManager) this.layoutManager).getDecoratedBottom(view) + ((ChildLayoutParams) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        if (this.orientation == 0) {
            // Adds the measured size along the axis, the childRect insets on both sides and both
            // margins. For example, width 100 with insets 4 and 4 and margins 8 and 8 gives 124.
            ChildLayoutParams params = (ChildLayoutParams) view.getLayoutParams();
            return (((view.getMeasuredWidth() + params.childRect.left) + params.childRect.right) + params.leftMargin) + params.rightMargin;
        }
        ChildLayoutParams params2 = (ChildLayoutParams) view.getLayoutParams();
        return (((view.getMeasuredHeight() + params2.childRect.top) + params2.childRect.bottom) + params2.topMargin) + params2.bottomMargin;
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        if (this.orientation == 0) {
            // Works on the cross axis. Orientation 0 sums the height, the top and bottom insets
            // and the top and bottom margins, while the other orientation sums the width terms.
            ChildLayoutParams params = (ChildLayoutParams) view.getLayoutParams();
            return (((view.getMeasuredHeight() + params.childRect.top) + params.childRect.bottom) + params.topMargin) + params.bottomMargin;
        }
        ChildLayoutParams params2 = (ChildLayoutParams) view.getLayoutParams();
        return (((view.getMeasuredWidth() + params2.childRect.left) + params2.childRect.right) + params2.leftMargin) + params2.rightMargin;
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        if (this.orientation == 0) {
            ChildLayoutParams params = (ChildLayoutParams) view.getLayoutParams();
            // The decorated left edge less the left margin, or the decorated top edge less the top
            // margin.
            return ((RecyclerView.LayoutManager) this.layoutManager).getDecoratedLeft(view) - params.leftMargin;
        }
        ChildLayoutParams params2 = (ChildLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.layoutManager).getDecoratedTop(view) - params2.topMargin;
    }

    @Override
    public final int getStartAfterPadding() {
        // The whole width or height, with no padding taken off.
        return this.orientation == 0 ? ((RecyclerView.LayoutManager) this.layoutManager).getWidth() : ((RecyclerView.LayoutManager) this.layoutManager).getHeight();
    }

    @Override
    public final int getEndAfterPadding() {
        // The width less the right padding, or the height less the bottom padding; 1080 with a
        // right padding of 16 gives 1064.
        return this.orientation == 0 ? ((RecyclerView.LayoutManager) this.layoutManager).getWidth() - ((RecyclerView.LayoutManager) this.layoutManager).getPaddingRight() : ((RecyclerView.LayoutManager) this.layoutManager).getHeight() - ((RecyclerView.LayoutManager) this.layoutManager).getPaddingBottom();
    }

    @Override
    public final int getEnd() {
        RecyclerView.LayoutManager lm;
        RecyclerView.LayoutManager lm2;
        if (this.orientation == 0) {
            // Both locals refer to the same layout manager.
            lm = (RecyclerView.LayoutManager) this.layoutManager;
            lm2 = (RecyclerView.LayoutManager) this.layoutManager;
            // Both paddings are taken off the width. For example, 1080 less 16 and 16 gives 1048.
            return (lm.getWidth() - lm2.getPaddingLeft()) - lm2.getPaddingRight();
        }
        lm = (RecyclerView.LayoutManager) this.layoutManager;
        lm2 = (RecyclerView.LayoutManager) this.layoutManager;
        // Vertically, the top and bottom paddings come off the height; 1920 less 24 and 24 gives
        // 1872.
        return (lm.getHeight() - lm2.getPaddingTop()) - lm2.getPaddingBottom();
    }

    @Override
    public final int getDecoratedStartMargin(View view) {
        // The same cached Rect is reused by every call. It is handed the cache and this view, and
        // the side is read right after, so it holds this view's values.
        if (this.orientation == 0) {
            ((RecyclerView.LayoutManager) this.layoutManager).getTransformedBoundingBox(view, true, (Rect) this.helperCache);
            return ((Rect) this.helperCache).right;
        }
        ((RecyclerView.LayoutManager) this.layoutManager).getTransformedBoundingBox(view, true, (Rect) this.helperCache);
        return ((Rect) this.helperCache).bottom;
    }

    @Override
    public final int getDecoratedEndMargin(View view) {
        if (this.orientation == 0) {
            ((RecyclerView.LayoutManager) this.layoutManager).getTransformedBoundingBox(view, true, (Rect) this.helperCache);
            // Reads the left side, or for the other orientation the top side, of the bounding box
            // filled into the shared helperCache Rect.
            return ((Rect) this.helperCache).left;
        }
        ((RecyclerView.LayoutManager) this.layoutManager).getTransformedBoundingBox(view, true, (Rect) this.helperCache);
        return ((Rect) this.helperCache).top;
    }

    @Override
    public final int getTotalSpace() {
        // Returns only the right or the bottom padding.
        return this.orientation == 0 ? ((RecyclerView.LayoutManager) this.layoutManager).getPaddingRight() : ((RecyclerView.LayoutManager) this.layoutManager).getPaddingBottom();
    }

    @Override
    public final int getEndPadding() {
        // The measure mode along the active axis, as reported by the layout manager.
        return this.orientation == 0 ? ((RecyclerView.LayoutManager) this.layoutManager).getWidthMode() : ((RecyclerView.LayoutManager) this.layoutManager).getHeightMode();
    }

    @Override
    public final int getStartMargin() {
        // The measure mode of the other axis, so orientation 0 gets the height mode.
        return this.orientation == 0 ? ((RecyclerView.LayoutManager) this.layoutManager).getHeightMode() : ((RecyclerView.LayoutManager) this.layoutManager).getWidthMode();
    }

    @Override
    public final int getModeOrientation() {
        // The left or the top padding of the layout manager.
        return this.orientation == 0 ? ((RecyclerView.LayoutManager) this.layoutManager).getPaddingLeft() : ((RecyclerView.LayoutManager) this.layoutManager).getPaddingTop();
    }

    @Override
    public final void offsetChildren(int amount) {
        // Shifts every child along the active axis: horizontally for orientation 0.
        if (this.orientation == 0) {
            ((RecyclerView.LayoutManager) this.layoutManager).offsetChildrenHorizontal(amount);
        } else {
            ((RecyclerView.LayoutManager) this.layoutManager).offsetChildrenVertical(amount);
        }
    }
}
