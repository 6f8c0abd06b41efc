package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;

/** The accessibility delegate of a view and the change events that follow an update of its state. */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    /** The platform delegate the view has; null where the platform does not expose it (before API 29). */
    public static View.AccessibilityDelegate getDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        return null;
    }

    public static void setDelegate(View view, AccessibilityDelegateCompat compat) {
        view.setAccessibilityDelegate(compat == null ? null : new CompatDelegateWrapper(compat));
    }

    /**
     * Tells accessibility services that the view's state changed; changeTypes are the
     * AccessibilityEvent CONTENT_CHANGE_TYPE_ bits.
     */
    public static void setChangeCount(View view, int changeTypes) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService("accessibility");
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeTypes);
        view.sendAccessibilityEventUnchecked(event);
    }
}
