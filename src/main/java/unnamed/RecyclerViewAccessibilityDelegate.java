/*
 * An accessibility delegate for a RecyclerView's child views. It forwards each call to a per-view
 * delegate kept in the weak-keyed delegates map, and falls back to the default behaviour when a
 * view has none. Node-info setup and action handling also check the owner's RecyclerView. When M()
 * is true or no layout manager is set, they skip the per-view delegate. Otherwise the layout
 * manager fills in node info before the delegate does.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Keys are host views, held weakly, and values are the AccessibilityDelegateCompat used for
     * that view. An entry disappears once its view is no longer strongly reachable.
     */
    public final WeakHashMap delegates = new WeakHashMap<>();
    public final RecyclerViewOwner owner;

    public RecyclerViewAccessibilityDelegate(RecyclerViewOwner mAdapterHelper) {
        this.owner = mAdapterHelper;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // With no per-view delegate, this method and onRequestSendAccessibilityEvent fall back to
        // frameworkDelegate. The other event methods fall back to the superclass.
        AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (delegate != null) {
            return delegate.dispatchPopulateAccessibilityEvent(host, event);
        }

        return frameworkDelegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (delegate != null) {
            return delegate.getAccessibilityNodeProvider(host);
        }

        return super.getAccessibilityNodeProvider(host);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (delegate != null) {
            delegate.onPopulateAccessibilityEvent(host, event);
        } else {
            super.onPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        // The framework delegate takes the plain AccessibilityNodeInfo, so the wrapped info is
        // read out first.
        AccessibilityNodeInfo nodeInfo = info.info;
        RecyclerViewOwner mAdapterHelper = owner;
        RecyclerView recyclerView = mAdapterHelper.recyclerView;
        RecyclerView recyclerViewInner = mAdapterHelper.recyclerView;
        boolean computingLayout = recyclerView.M();
        View.AccessibilityDelegate delegate = frameworkDelegate;
        // Only with M() false and a layout manager set does the layout manager fill in info before
        // the per-view delegate. Without a per-view delegate, frameworkDelegate then completes it.
        if (!computingLayout && recyclerViewInner.getLayoutManager() != null) {
            recyclerViewInner.getLayoutManager().Z(host, info);
            AccessibilityDelegateCompat delegate2 = (AccessibilityDelegateCompat) delegates.get(host);
            if (delegate2 != null) {
                delegate2.onInitializeAccessibilityNodeInfo(host, info);
                return;
            }
            delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            return;
        }
        // When the check fails, only frameworkDelegate fills in the node, and any per-view
        // delegate is bypassed.
        delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (delegate != null) {
            delegate.onInitializeAccessibilityEvent(host, event);
        } else {
            super.onInitializeAccessibilityEvent(host, event);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (delegate != null) {
            return delegate.onRequestSendAccessibilityEvent(host, child, event);
        }

        return frameworkDelegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        RecyclerViewOwner adapterHelper = owner;
        RecyclerView view2 = adapterHelper.recyclerView;
        RecyclerView recyclerView2 = adapterHelper.recyclerView;
        // Per-view delegates handle actions only under the same check as node-info setup.
        if (!view2.M() && recyclerView2.getLayoutManager() != null) {
            AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) delegates.get(host);
            boolean _res;
            if (delegate != null) {
                _res = delegate.performAccessibilityAction(host, action, arguments);
            } else {
                _res = super.performAccessibilityAction(host, action, arguments);
            }

            // An action the delegate or superclass handles returns true at once. Otherwise the
            // result is false.
            if (_res) {
                return true;
            }

            ViewRecycler recycler = recyclerView2.getLayoutManager().b.n;
            return false;
        }

        // When the check fails, the action goes straight to the superclass, skipping any per-view
        // delegate.
        return super.performAccessibilityAction(host, action, arguments);
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        // Event sending follows the same pattern as the other methods: the per-view delegate if
        // present, else the superclass.
        AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (delegate != null) {
            delegate.sendAccessibilityEvent(host, eventType);
        } else {
            super.sendAccessibilityEvent(host, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) delegates.get(host);
        if (delegate != null) {
            delegate.sendAccessibilityEventUnchecked(host, event);
        } else {
            super.sendAccessibilityEventUnchecked(host, event);
        }
    }
}
