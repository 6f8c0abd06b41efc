/*
 * Lets a platform View use an androidx AccessibilityDelegateCompat: each of the four overridden
 * event callbacks passes its host and event unchanged to the compat delegate and returns its
 * answer where one is expected.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * A platform accessibility delegate that hands the events on to a compat delegate.
 */
public final class CompatDelegateWrapper extends View.AccessibilityDelegate {
    /**
     * The delegate every callback goes to, fixed at construction.
     */
    public final AccessibilityDelegateCompat compat;

    public CompatDelegateWrapper(AccessibilityDelegateCompat compat) {
        this.compat = compat;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // The compat delegate's answer is returned as it is, so that delegate decides whether the
        // event was fully populated.
        return this.compat.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.compat.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.compat.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        this.compat.sendAccessibilityEvent(host, eventType);
    }
}
