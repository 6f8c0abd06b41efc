package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.a;

/**
 * Adapts the layout manager to one axis. Every method branches on orientation, and 0 takes the
 * first arm.
 */
public final class OrientationHelperImpl extends OrientationHelper {
    // 0 selects the horizontal axis, any other value the vertical one.
    public final int orientation;

    public OrientationHelperImpl(a layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    @Override
    public final int getDecoratedStart(View view) {
        if (this.orientation == 0) {
            return a.B(view) + ((ChildLayoutParams) view.getLayoutParams()).rightMargin;
        }
        return a.z(view) + ((ChildLayoutParams) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        if (this.orientation == 0) {
            ChildLayoutParams params = (ChildLayoutParams) view.getLayoutParams();
            // Measured width plus the childRect insets on both sides plus both margins. For
            // example, width 100, insets 4 and 4, and margins 8 and 8 give 124.
            return (((view.getMeasuredWidth() + params.childRect.left) + params.childRect.right) + params.leftMargin) + params.rightMargin;
        }
        ChildLayoutParams params2 = (ChildLayoutParams) view.getLayoutParams();
        return (((view.getMeasuredHeight() + params2.childRect.top) + params2.childRect.bottom) + params2.topMargin) + params2.bottomMargin;
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        if (this.orientation == 0) {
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
            return a.A(view) - params.leftMargin;
        }
        ChildLayoutParams params2 = (ChildLayoutParams) view.getLayoutParams();
        return a.C(view) - params2.topMargin;
    }

    @Override
    public final int getStartAfterPadding() {
        // Both values are read straight from fields n and o of the layout manager, with nothing
        // subtracted.
        return this.orientation == 0 ? ((a) this.layoutManager).n : ((a) this.layoutManager).o;
    }

    @Override
    public final int getEndAfterPadding() {
        return this.orientation == 0 ? ((a) this.layoutManager).n - ((a) this.layoutManager).G() : ((a) this.layoutManager).o - ((a) this.layoutManager).E();
    }

    @Override
    public final int getEnd() {
        a lm;
        a lm2;
        if (this.orientation == 0) {
            lm = (a) this.layoutManager;
            lm2 = (a) this.layoutManager;
            // Both F() and G() are taken off n. For example, n 1080, F 16 and G 16 give 1048.
            return (lm.n - lm2.F()) - lm2.G();
        }
        lm = (a) this.layoutManager;
        lm2 = (a) this.layoutManager;
        return (lm.o - lm2.H()) - lm2.E();
    }

    @Override
    public final int getDecoratedStartMargin(View view) {
        // The same cached Rect is reused by every call. L is handed the cache and this view, and
        // the side is read right after, so it holds this view's values.
        if (this.orientation == 0) {
            ((a) this.layoutManager).L((Rect) this.helperCache, view);
            return ((Rect) this.helperCache).right;
        }
        ((a) this.layoutManager).L((Rect) this.helperCache, view);
        return ((Rect) this.helperCache).bottom;
    }

    @Override
    public final int getDecoratedEndMargin(View view) {
        if (this.orientation == 0) {
            ((a) this.layoutManager).L((Rect) this.helperCache, view);
            return ((Rect) this.helperCache).left;
        }
        ((a) this.layoutManager).L((Rect) this.helperCache, view);
        return ((Rect) this.helperCache).top;
    }

    @Override
    public final int getTotalSpace() {
        return this.orientation == 0 ? ((a) this.layoutManager).G() : ((a) this.layoutManager).E();
    }

    @Override
    public final int getEndPadding() {
        return this.orientation == 0 ? ((a) this.layoutManager).l : ((a) this.layoutManager).m;
    }

    @Override
    public final int getStartMargin() {
        return this.orientation == 0 ? ((a) this.layoutManager).m : ((a) this.layoutManager).l;
    }

    @Override
    public final int getModeOrientation() {
        return this.orientation == 0 ? ((a) this.layoutManager).F() : ((a) this.layoutManager).H();
    }

    @Override
    public final void offsetChildren(int amount) {
        // Shifts every child along the active axis: Q for orientation 0, R otherwise.
        if (this.orientation == 0) {
            ((a) this.layoutManager).Q(amount);
        } else {
            ((a) this.layoutManager).R(amount);
        }
    }
}
