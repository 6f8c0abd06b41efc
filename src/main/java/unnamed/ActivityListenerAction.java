package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * Matches entries of SessionTracker.listeners (weak references to screens) to remove: kind 1 the
 * screen's own entry, kind 0 also the entries whose screen was collected.
 */
public final class ActivityListenerAction implements Function1 {
    public final BaseDictionaryActivity activity;
    public final int kind;

    public ActivityListenerAction(BaseDictionaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        Object screen = ((WeakReference) entry).get();
        return screen == activity || kind == 0 && screen == null;
    }
}
