package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;

/** The window state an action mode bar is fitted with: the bar, the decor under it and scratch rects. */
public final class CompatDelegate {
    public ActionBarContextView actionModeView;
    public ViewGroup subDecor;
    public boolean overlayActionMode;
    public Rect windowInsetsRect;
    public Rect fitWindowsRect;
}
