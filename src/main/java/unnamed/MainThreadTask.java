package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Work posted to the main thread. Kinds 0 to 2 run an ActionTask (the session tracker's and the
 * trophy screen's deferred work); 3 launches a purchase flow (activity, purchase details); 4 hands a
 * billing callback to each listener still alive in a list of weak references.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MainThreadTask(int kind, ActionTask task) {
        this.kind = kind;
        this.first = task;
        this.second = null;
    }

    public MainThreadTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                BillingManager.launchPurchaseFlow((Activity) first, (PurchaseDetails) second);
                return;
            case 4:
                for (Object item : (List) first) {
                    Object listener = item instanceof WeakReference ? ((WeakReference) item).get() : item;
                    if (listener != null) {
                        ((Function1) second).invoke(listener);
                    }
                }
                return;
            default:
                ((ActionTask) first).invoke();
        }
    }
}
