/*
 * Runs one of two analytics actions on a Target, chosen by kind. Kind 0 stores value as the
 * session timeout in the owner's prefs and logs it. Any other kind resets analytics state: it
 * restarts the session timer, clears the event filter, writes value as the last-run time, and
 * zeroes counters and stored identifiers. It then posts an upload for the fetched record and
 * records on the target whether the component was disabled at reset time.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask implements Runnable {
    public final int kind;
    public final long value;
    public final Target target;

    public AnalyticsTask(Target target, long value, int kind) {
        this.kind = kind;
        // Kind 1 skips the null check on target, and every other kind rejects a null target with a
        // NullPointerException.
        switch (kind) {
            case 1:
                this.value = value;
                this.target = target;
                return;
            default:
                this.value = value;
                Objects.requireNonNull(target);
                this.target = target;
                return;
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long value = this.value;
        Target target = this.target;
        switch (kind) {
            case 0: {
                AppComponent component = (AppComponent) target.owner;
                SessionPrefs prefs = component.prefs;
                AppComponent.requirePrefs(prefs);
                prefs.sessionTimeout.set(value);
                DiagnosticLog logger = component.logger;
                AppComponent.requireLogger(logger);
                logger.verbose.log("Session timeout duration set", value);
                return;
            }
            default: {
                // The thread and initialization checks on target run before any state is read or
                // changed.
                target.checkOnWorkerThread();
                target.checkInitialized();
                AppComponent component = (AppComponent) target.owner;
                DiagnosticLog logger = component.logger;
                AppComponent.requireLogger(logger);
                logger.verbose.log("Resetting analytics data (FE)");
                SessionTracker tracker = component.sessionTracker;
                AppComponent.requireTracker(tracker);
                tracker.checkOnWorkerThread();
                SessionTimer timer = tracker.timer;
                timer.task.cancel();
                ((AppComponent) timer.parent.owner).clock.getClass();
                // Both timer fields get the same elapsedRealtime after the pending timer task is
                // cancelled, so the timer restarts with zero elapsed time.
                timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();
                component.getEventFilter().reset();
                // This is the negation of isEnabled(), so it is true when the component was not
                // enabled. It is captured before any prefs are cleared.
                boolean enabledAtReset = !component.isEnabled();
                SessionPrefs prefs = component.prefs;
                AppComponent.requirePrefs(prefs);
                prefs.lastRun.set(value);
                AppComponent prefsOwner = (AppComponent) prefs.owner;
                SessionPrefs ownerPrefs = prefsOwner.prefs;
                AppComponent.requirePrefs(ownerPrefs);
                // The stored app id is cleared only when the owner's prefs already hold a
                // non-empty one.
                if (!TextUtils.isEmpty(ownerPrefs.appIdStore.get())) {
                    prefs.appIdStore.set(null);
                }
                prefs.primaryCount.set(0L);
                prefs.secondaryCount.set(0L);
                // The captured flag is written back only when the owner's config reports not
                // enabled.
                if (!prefsOwner.config.isEnabled()) {
                    prefs.applyEnabled(enabledAtReset);
                }
                prefs.storedId.set(null);
                prefs.storedTimestamp.set(0L);
                prefs.storedBundle.set(null);
                UploadStore uploadStore = component.getStore();
                uploadStore.checkOnWorkerThread();
                uploadStore.checkInitialized();
                // The record is fetched before prepare() and the network flush, then handed to a
                // new UploadTask posted on the same store.
                ParcelableRecord2 record = uploadStore.fetch(false);
                uploadStore.prepare();
                ((AppComponent) uploadStore.owner).getNetwork().flush();
                uploadStore.post(new UploadTask(uploadStore, record, 0));
                AppComponent.requireTracker(tracker);
                tracker.monitor.reset();
                target.enabledAtReset = enabledAtReset;
                // Last, the store's pending value is replaced by a fresh empty AtomicReference.
                component.getStore().setPending(new AtomicReference<>());
                return;
            }
        }
    }
}
