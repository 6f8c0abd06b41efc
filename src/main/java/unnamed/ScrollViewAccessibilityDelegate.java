/*
 * Accessibility delegate whose behaviour is chosen by a type fixed at construction. With type 0, d
 * fills node info from the wrapped platform delegate and drops the parent for views whose
 * importance value is 4 or 2. Every other type in d treats the view as a NestedScrollView,
 * reporting the ScrollView class name and scroll state. Only type 1 adds scroll-action handling in
 * g and event details in c; other types defer to t1 there.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

public final class ScrollViewAccessibilityDelegate extends t1 {
	/**
	 * Selects the behaviour in d, g and c. Only 0 and 1 have their own branches.
	 */
	public final int type;

	public ScrollViewAccessibilityDelegate(int n) {
		super();
		this.type = n;
	}

	@Override
	public final void d(View view, f2 nodeInfo) {
		View.AccessibilityDelegate delegate = this.a;
		switch (this.type) {
			case 0: {
				AccessibilityNodeInfo info = nodeInfo.a;
				delegate.onInitializeAccessibilityNodeInfo(view, info);
				int[] drawerAttrs = DrawerLayout.L;
				WeakHashMap viewMap = we3.a;
				// Clearing the parent means the node is reported with no parent when the
				// importance value is 4 or 2.
				if (view.getImportantForAccessibility() == 4 || view.getImportantForAccessibility() == 2) {
					info.setParent(null);
				}
				break;
			}
			default: {
				AccessibilityNodeInfo info = nodeInfo.a;
				delegate.onInitializeAccessibilityNodeInfo(view, info);
				NestedScrollView scrollView = (NestedScrollView) view;
				info.setClassName(ScrollView.class.getName());
				// Scroll state is added only for an enabled view with a positive scroll range.
				// Entries z1.f and z1.h are added when the view is below the top, and z1.e and
				// z1.i when it is above the end.
				if (scrollView.isEnabled()) {
					final int scrollRange = scrollView.getScrollRange();
					if (scrollRange > 0) {
						info.setScrollable(true);
						if (scrollView.getScrollY() > 0) {
							nodeInfo.a(z1.f);
							nodeInfo.a(z1.h);
						}
						if (scrollView.getScrollY() < scrollRange) {
							nodeInfo.a(z1.e);
							nodeInfo.a(z1.i);
						}
						break;
					}
				}
				break;
			}
		}
	}

	@Override
	public boolean g(View view, int n, Bundle bundle) {
		switch (this.type) {
			case 1: {
				// Actions the base class handles win first; only unhandled ones reach the
				// scrolling code.
				if (super.g(view, n, bundle)) {
					return true;
				}
				final NestedScrollView nestedScrollView = (NestedScrollView) view;
				if (!nestedScrollView.isEnabled()) {
					return false;
				}
				int height = nestedScrollView.getHeight();
				final Rect rect = new Rect();
				// The visible height replaces the full height only for an untransformed view that
				// is partly on screen.
				if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
					height = rect.height();
				}
				int actionScrollUp;
				// Codes 4096 and 16908346 reach the forward scroll below, 8192 and 16908344 reach
				// the backward scroll, and any other code returns false.
				if (n != 4096) {
					if (n != 8192 && n != (actionScrollUp = 16908344)) {
						if (n != (actionScrollUp = 16908346)) {
							return false;
						}
					} else {
						actionScrollUp = nestedScrollView.getScrollY();
						actionScrollUp -= height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
						// Backward target is one page up, clamped at 0. Example: scrollY 500,
						// height 800, paddings 20 and 30 give a page of 750; max(500 − 750, 0) =
						// 0, so u gets a change of −500.
						n = Math.max(actionScrollUp, 0);
						if (n != nestedScrollView.getScrollY()) {
							nestedScrollView.u(0 - nestedScrollView.getScrollX(), n - nestedScrollView.getScrollY(), true);
							return true;
						}
						return false;
					}
				}
				n = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
				// Forward target is one page down, clamped at the scroll range. Example: scrollY
				// 0, page 750, range 400 gives 400; an unchanged target returns false.
				actionScrollUp = Math.min(nestedScrollView.getScrollY() + n, nestedScrollView.getScrollRange());
				if (actionScrollUp != nestedScrollView.getScrollY()) {
					nestedScrollView.u(0 - nestedScrollView.getScrollX(), actionScrollUp - nestedScrollView.getScrollY(), true);
					return true;
				}
				return false;
			}
			default: {
				return super.g(view, n, bundle);
			}
		}
	}

	@Override
	public void c(View view, AccessibilityEvent accessibilityEvent) {
		switch (this.type) {
			case 1: {
				super.c(view, accessibilityEvent);
				final NestedScrollView nestedScrollView = (NestedScrollView) view;
				accessibilityEvent.setClassName(ScrollView.class.getName());
				// The event reports the view as scrollable only when its range is positive, and
				// the range is given as the maximum vertical scroll.
				accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
				accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
				accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
				accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
				accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
				break;
			}
			default: {
				super.c(view, accessibilityEvent);
				break;
			}
		}
	}
}
