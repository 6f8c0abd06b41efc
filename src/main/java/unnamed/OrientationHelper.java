/*
 * Abstract base for measuring and moving children along one axis, with hooks for storing and
 * restoring layout state. Its three constructors fill the same fields from different sources. The
 * RecyclerView.LayoutManager constructor pairs the manager with a new Rect and starts cachedStart
 * at Integer.MIN_VALUE. The ResultCallback constructor pairs the callback with a HelperCache and
 * starts at 0, and the third stores an int and two strings. createOrientationHelper builds an
 * OrientationHelperImpl for orientation 0 or 1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public int cachedStart;
    /**
     * Typed Object because the constructors store a layout manager, a ResultCallback or a String
     * here.
     */
    public final Object layoutManager;
    public final Object helperCache;

    public abstract void storeLayoutState(LayoutState layoutState);

    public abstract void restoreLayoutState(LayoutState layoutState);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getEndPadding();

    public abstract int getStartMargin();

    public abstract int getModeOrientation();

    public abstract int getEnd();

    public int getTotalSpaceChange() {
        // Integer.MIN_VALUE means no start was recorded, so the change is 0. Otherwise, for
        // example, cachedStart 100 and getEnd 160 give 60.
        if (Integer.MIN_VALUE == cachedStart) {
            return 0;
        }
        return getEnd() - cachedStart;
    }

    public abstract int getDecoratedStartMargin(View view);

    public abstract int getDecoratedEndMargin(View view);

    public abstract void offsetChildren(int amount);

    public abstract void setStartAfterPadding(LayoutState layoutState);

    public abstract void setEndAfterPadding(LayoutState layoutState);

    public abstract void addChildRange(LayoutState layoutState);

    public abstract void removeChildRange(LayoutState layoutState);

    public abstract StringBooleanPair createAnchorInfo(LayoutState layoutState);

    public OrientationHelper(int value, String first, String second) {
        cachedStart = value;
        layoutManager = first;
        helperCache = second;
    }

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        cachedStart = Integer.MIN_VALUE;
        helperCache = new Rect();
        this.layoutManager = layoutManager;
    }

    public OrientationHelper(ResultCallback resultCallback) {
        cachedStart = 0;
        helperCache = new HelperCache();
        layoutManager = resultCallback;
    }

    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        // Orientations 0 and 1 each get an OrientationHelperImpl built with that value. Any other
        // value reports invalid orientation and returns null, so callers must handle null.
        if (orientation != 0) {
            if (orientation == 1) {
                return new OrientationHelperImpl(layoutManager, 1);
            }
            Logger2.reportError("invalid orientation");
            return null;
        }
        return new OrientationHelperImpl(layoutManager, 0);
    }

}
