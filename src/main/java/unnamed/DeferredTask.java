/*
 * A Runnable that later applies a boolean to one of two targets, chosen by the constructor: a
 * stroke labeler's loaded state or an app component's default data collection setting. kind
 * records which constructor ran and selects the branch in run.
 */
package unnamed;

import java.util.Objects;

public final class DeferredTask
implements Runnable {
    /**
     * 0 for the StrokeHolder constructor, 1 for the ConsentHolder one; run treats any nonzero
     * value as the consent case.
     */
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public DeferredTask(StrokeHolder holder, boolean enabled) {
        this.kind = 0;
        this.target = holder;
        this.enabled = enabled;
    }

    public DeferredTask(ConsentHolder holder, boolean enabled) {
        this.kind = 1;
        this.enabled = enabled;
        Objects.requireNonNull(holder);
        this.target = holder;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                StrokeHolder strokeHolder = (StrokeHolder)this.target;
                boolean loaded = this.enabled;
                // Must run on the thread Tasks.verifyThread expects, because the labeler's state
                // is changed here without a lock.
                Tasks.verifyThread();
                StrokeLabeler labeler = (StrokeLabeler)strokeHolder.ref;
                boolean wasLoaded = labeler.loaded;
                labeler.loaded = loaded;
                // The listener hears only real changes, so setting the same value twice notifies
                // once.
                if (wasLoaded != loaded) {
                    ((LoadedListener)labeler.listener).onLoadedChanged(loaded);
                }
                break;
            }
            default: {
                ConsentHolder consentHolder = (ConsentHolder)this.target;
                AppComponent appComponent = (AppComponent)consentHolder.component;
                // Read before the default changes, so the later check can compare the old and new
                // effective state.
                boolean wasEnabled = appComponent.isCollectionEnabled();
                AppComponent appComponent2 = appComponent;
                Boolean previousDefault = appComponent.defaultDataCollection;
                // A null previous default counts as false here.
                boolean alreadySet = (previousDefault != null && appComponent.defaultDataCollection);
                boolean requested = this.enabled;
                appComponent2.defaultDataCollection = requested;
                if (alreadySet == requested) {
                    Logger logger = appComponent2.logger;
                    AppComponent.checkInitialized(logger);
                    logger.infoLogger.logWithValue("Default data collection state already set to", requested);
                }
                // Warns when the effective collection state did not change, or when it now differs
                // from the new default.
                if (appComponent2.isCollectionEnabled() == wasEnabled || appComponent2.isCollectionEnabled() != (appComponent2.defaultDataCollection != null && appComponent2.defaultDataCollection.booleanValue())) {
                    Logger logger = appComponent2.logger;
                    AppComponent.checkInitialized(logger);
                    logger.warnLogger.logWithValues("Default data collection is different than actual status", requested, wasEnabled);
                }
                // Listeners are notified whether or not either log line was written.
                consentHolder.notifyChanged();
            }
        }
    }
}
