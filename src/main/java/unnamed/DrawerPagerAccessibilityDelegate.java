/*
 * One AccessibilityDelegateCompat serves two kinds of host, chosen by delegateType: 0 for a
 * DrawerLayout and 1 for a ViewPager, set by whichever constructor is used. Each overridden hook
 * switches on that flag and casts host to the matching type, so the flag and the host must stay in
 * step. The drawer branch reports the DrawerLayout class name, is not focusable and consumes
 * events of type 32. The pager branch reports whether it can scroll and where it is, and turns
 * scroll actions into page changes.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.PagerAdapter;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;


public final class DrawerPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Read by every hook to choose between the drawer branch, the pager branch and plain
     * base-class behaviour.
     */
    public final int delegateType;
    public final ViewGroup host;

    public DrawerPagerAccessibilityDelegate(ViewPager viewPager) {
        this.delegateType = 1;
        this.host = viewPager;
    }

    public DrawerPagerAccessibilityDelegate(DrawerLayout drawerLayout) {
        new Rect();
        this.delegateType = 0;
        this.host = drawerLayout;
    }

    @Override
    public boolean a(View view, AccessibilityEvent accessibilityEvent) {
        int type = this.delegateType;
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        switch (type) {
            case 0:
                int eventType = accessibilityEvent.getEventType();
                DrawerLayout drawerLayout = (DrawerLayout) this.host;
                if (eventType == 32) {
                    accessibilityEvent.getText();
                    View drawer = drawerLayout.e();
                    if (drawer != null) {
                        int gravity = drawerLayout.g(drawer);
                        Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
                    }
                    return true;
                }
                return accessibilityDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            default:
                return super.a(view, accessibilityEvent);
        }
    }

    @Override
    public final void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.delegateType) {
            case 0:
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName(DrawerLayout.class.getName());
                return;
            default:
                ViewPager viewPager = (ViewPager) this.host;
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
                PagerAdapter pagerAdapter = viewPager.p;
                accessibilityEvent.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
                // For events of type 4096 with an adapter present, the item count is the page
                // count and both the from and to index are q; without an adapter nothing more is
                // set.
                if (accessibilityEvent.getEventType() == 4096) {
                    PagerAdapter currentAdapter = viewPager.p;
                    if (currentAdapter != null) {
                        accessibilityEvent.setItemCount(currentAdapter.getCount());
                        accessibilityEvent.setFromIndex(viewPager.q);
                        accessibilityEvent.setToIndex(viewPager.q);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void d(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        switch (this.delegateType) {
            case 0:
                int[] attrs = DrawerLayout.L;
                AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName(DrawerLayout.class.getName());
                accessibilityNodeInfo.setFocusable(false);
                accessibilityNodeInfo.setFocused(false);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.c.a);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.d.a);
                return;
            default:
                AccessibilityNodeInfo pagerNodeInfo = accessibilityNodeInfoCompat.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, pagerNodeInfo);
                pagerNodeInfo.setClassName("androidx.viewpager.widget.ViewPager");
                ViewPager viewPager = (ViewPager) this.host;
                PagerAdapter pagerAdapter = viewPager.p;
                // Actions are added per direction: 4096 when the pager can scroll toward positive
                // x and 8192 when it can scroll toward negative x, so a pager that cannot scroll
                // either way gets neither.
                pagerNodeInfo.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
                if (viewPager.canScrollHorizontally(1)) {
                    pagerNodeInfo.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    pagerNodeInfo.addAction(8192);
                    return;
                }
                return;
        }
    }

    @Override
    public boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        switch (this.delegateType) {
            case 0:
                int[] attrs = DrawerLayout.L;
                // The drawer branch asks the platform delegate directly instead of going through
                // the base-class hook.
                return this.a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            default:
                return super.f(viewGroup, view, accessibilityEvent);
        }
    }

    @Override
    public boolean g(View view, int i, Bundle bundle) {
        switch (this.delegateType) {
            case 1:
                ViewPager viewPager = (ViewPager) this.host;
                if (!super.g(view, i, bundle)) {
                    if (i != 4096) {
                        if (i != 8192 || !viewPager.canScrollHorizontally(-1)) {
                            return false;
                        }
                        viewPager.setCurrentItem(viewPager.q - 1);
                        return true;
                    } else if (!viewPager.canScrollHorizontally(1)) {
                        return false;
                    } else {
                        viewPager.setCurrentItem(viewPager.q + 1);
                        return true;
                    }
                }
                return true;
            default:
                return super.g(view, i, bundle);
        }
    }
}
