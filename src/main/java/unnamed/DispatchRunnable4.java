/*
 * Packs one deferred action into a Runnable. The constructor stores a branch number and two
 * untyped objects, and run() casts both objects to the types that branch expects and then does its
 * work. The branches cover unrelated jobs: revealing a flashcard result, finishing a scheduled
 * job, recording a completed purchase and logging analytics, toggling views, sending pending
 * transport events, and passing player events out to listeners. Callers must pair each number with
 * matching objects, because a mismatch only shows up as a ClassCastException when run() executes.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.DoTheCardMatchGameView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import androidx.work.impl.model.WorkGenerationalId;

import org.json.JSONObject;

/**
 * All three fields are final, so the branch and its operands are fixed from the moment the
 * instance is built until it runs.
 */
public final class DispatchRunnable4 implements Runnable {

    /**
     * Receiver of the action; its expected class depends on type, for example a ProVersionView for
     * branch 5 or a ReportQueue for branch 9.
     */
    public final Object target;

    /**
     * Operand handed to the target; it may be null only where a branch checks for null, as branch
     * 8 does for its ProgressView.
     */
    public final Object argument;

    /**
     * Selects the branch in run(); values 0 to 19 each have their own case, and any other value
     * takes the default player-state broadcast.
     */
    public final int type;

    /**
     * The constructor takes the branch number first, then the target, then the argument, and run()
     * reads them in the same roles.
     */
    public DispatchRunnable4(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Runs exactly one branch and returns, since every case ends in return and none falls through;
     * the work happens on whichever thread executes this Runnable.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                DoTheCardMatchGameView gameView = (DoTheCardMatchGameView) this.target;
                WordEntry2 chinese = (WordEntry2) this.argument;
                // On a correct answer the card is rebuilt from the game's current character and
                // any earlier wrong character is cleared; otherwise the argument is remembered as
                // the wrong character and the card is built from it instead.
                if (gameView.trueResponse) {
                    LogTag cache = FlashcardData.cache;
                    FlashcardData flashcardData = FontTypefaceFactory.getFlashcardData();
                    Resources resources = gameView.getResources();
                    resources.getClass();
                    WordEntry2 chinese2 = gameView.chineseCharacterState;
                    flashcardData.getClass();
                    // Both paths make the same calls apart from which character is passed, so they
                    // differ only in the word drawn on the card.
                    CardImage img = FlashcardData.buildFlashcard(gameView, resources, chinese2, true);
                    ImageView imageView = gameView.cardImage;
                    imageView.getClass();
                    BaseDictionaryActivity.loadThemeIcon(img, imageView);
                    ImageView imageView2 = gameView.cardImage;
                    imageView2.getClass();
                    gameView.applyCardColor(img, imageView2);
                    // falseCharacter is cleared only here, so a wrong character stored by an
                    // earlier answer stays until a correct answer arrives.
                    gameView.falseCharacter = null;
                } else {
                    gameView.falseCharacter = chinese;
                    LogTag cache2 = FlashcardData.cache;
                    FlashcardData flashcardData2 = FontTypefaceFactory.getFlashcardData();
                    Resources resources2 = gameView.getResources();
                    resources2.getClass();
                    WordEntry2 chinese3 = gameView.falseCharacter;
                    flashcardData2.getClass();
                    CardImage img2 = FlashcardData.buildFlashcard(gameView, resources2, chinese3, true);
                    ImageView imageView3 = gameView.cardImage;
                    imageView3.getClass();
                    BaseDictionaryActivity.loadThemeIcon(img2, imageView3);
                    ImageView imageView4 = gameView.cardImage;
                    imageView4.getClass();
                    gameView.applyCardColor(img2, imageView4);
                }
                // The card view may not exist yet, so it is made visible (0 is View.VISIBLE) only
                // when present; pending items are cleared in either case.
                View view = gameView.cardView;
                if (view != null) {
                    view.setVisibility(0);
                }
                gameView.clearPendingItems();
                return;
            }
            // Forwards the argument unchanged to the target's dispatch method.
            case 1:
                ((DispatchTarget) this.target).dispatch((DispatchContext) this.argument);
                return;
            case 2: {
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.argument;
                // Passing false to jobFinished tells the Android job scheduler not to reschedule
                // this job.
                jobService.jobFinished(params, false);
                return;
            }
            case 3: {
                BaseDictionaryActivity activity = (BaseDictionaryActivity) this.target;
                String descrip = (String) this.argument;
                // The startup message is shown only while the activity is not paused and has a
                // presenter; otherwise it is dropped, not queued.
                if (!activity.isPaused()) {
                    AccountPurchasePresenter presenter = activity.presenter;
                    if (presenter != null) {
                        presenter.presentStartup(descrip, false);
                    }
                }
                return;
            }
            case 4: {
                BaseDictionaryActivity activity = (BaseDictionaryActivity) this.target;
                ActionTask startRunnable = (ActionTask) this.argument;
                // Decrements the counter but never below zero: 3 becomes 2, while 0 gives -1,
                // which is clamped back to 0.
                int remaining = activity.avatarSize - 1;
                activity.avatarSize = remaining < 0 ? 0 : remaining;
                // The action runs after the counter update, so it already sees the reduced value;
                // the toast key is posted afterwards.
                startRunnable.invoke();
                activity.postToast("prioritized_overlay_started");
                return;
            }
            case 5: {
                ProVersionView proView = (ProVersionView) this.target;
                Purchase purchase = (Purchase) this.argument;
                int defaultIndex = ProVersionView.DEFAULT_INDEX;
                // Nothing happens unless the view is still active and the purchase's first product
                // id is non-null.
                if (proView.isActivityActive()) {
                    String productId = (String) ListUtils.first(purchase.getProductIds());
                    if (productId != null) {
                        // reloadPending works as a once-only latch: the first delivery sets it and
                        // does all the work below, and later deliveries for the same view only
                        // touch the log tag.
                        if (proView.reloadPending) {
                            proView.logTag.getClass();
                        } else {
                            proView.reloadPending = true;
                            boolean hasTrialPeriod = !StringUtils.isBlank(productId);
                            Object entitlementLock = ProEntitlementStore.LOCK;
                            PurchaseStatus activeStatus = PurchaseStatus.ACTIVE;
                            String purchaseToken = purchase.getToken();
                            purchaseToken.getClass();
                            // The purchase is recorded with ACTIVE status and its token, and the
                            // store's result goes straight to handleEntitlementResult before any
                            // server bookkeeping starts.
                            proView.handleEntitlementResult(ProEntitlementStore.recordPurchaseWithDefaults(proView, activeStatus, productId, hasTrialPeriod, purchaseToken, 24), DowngradeReason.CONFIRMED_FREE);
                            // Posted to the main thread rather than run inline, so its work
                            // happens there whichever thread runs this branch.
                            SessionTracker.runOnMainThread(new CallbackTask(proView, productId, hasTrialPeriod));
                            AccountPurchasePresenter presenter = proView.presenter;
                            if (presenter == null) {
                                presenter = null;
                            }
                            if (presenter != null) {
                                String purchaseToken2 = purchase.getToken();
                                purchaseToken2.getClass();
                                String packageName = proView.getPackageName();
                                packageName.getClass();
                                String defaultValue = TextFormatter2.getAppId(proView);
                                // Server-side recording needs a non-empty product id and an
                                // available context; without them only the local entitlement and
                                // analytics steps run.
                                if (productId.length() != 0) {
                                    Object dataLock = AppDataAccess.lock;
                                    AppDataAccess dataAccess = AppContainer.getDataAccess();
                                    Context context = presenter.getContext();
                                    dataAccess.getClass();
                                    if (ViewUtils.isAvailable(context)) {
                                        // An empty app id or package name falls back to the id
                                        // derived from the presenter's context.
                                        String resolvedValue = defaultValue.length() == 0 ? TextFormatter2.getAppId(presenter.getContext()) : defaultValue;
                                        String resolvedPackage = packageName.length() == 0 ? TextFormatter2.getAppId(presenter.getContext()) : packageName;
                                        JSONObject existing = presenter.readStoredUserJson();
                                        // storedSku stays null when no user JSON is stored, and
                                        // missing keys read as empty strings.
                                        String storedSku = existing != null ? existing.optString("purchaseSku", "") : null;
                                        // The purchase is only re-recorded unless the stored entry already holds this token
                                        boolean tokenAlreadyStored = false;
                                        if (AppUtils5.equalsNullable(storedSku, productId)) {
                                            String existingState = existing.optString("state", "");
                                            if ("needs_server_post".equals(existingState) || "needs_googleplay_validation".equals(existingState)) {
                                                String existingToken = existing.optString("purchaseData", "");
                                                existingToken.getClass();
                                                tokenAlreadyStored = existingToken.length() > 0 && existingToken.equals(purchaseToken2);
                                            }
                                        }
                                        if (!tokenAlreadyStored) {
                                            presenter.savePendingPurchase(resolvedValue, productId, purchaseToken2, "", resolvedPackage, "needs_googleplay_validation", false, null, null, "local_google");
                                        }
                                        // Runs whether or not a new pending entry was saved just
                                        // above.
                                        presenter.syncPendingPurchases(true);
                                    }
                                }
                            }
                            SessionTracker.runOnMainThread(new BackgroundTask(proView, 4));
                            String couponCode = proView.couponCode;
                            // The coupon event is logged only when a coupon code is set;
                            // played_time and played_time_value both come from getElapsedMinutes,
                            // which is called twice.
                            if (couponCode != null) {
                                LogTag couponLoggerHolder = AnalyticsLogger.scheduler;
                                AnalyticsLogger couponLogger = StudyHelpers.getAnalyticsLogger();
                                Pair2[] eventParams = new Pair2[5];
                                String source = proView.source;
                                eventParams[0] = new Pair2("source_id", source);
                                eventParams[1] = new Pair2("coupon", couponCode);
                                eventParams[2] = new Pair2("plan_id", productId);
                                Object couponLock = AppDataAccess.lock;
                                AppContainer.getDataAccess().getClass();
                                Long playedTime = AppDataAccess.getElapsedMinutes(proView);
                                eventParams[3] = new Pair2("played_time", playedTime);
                                AppContainer.getDataAccess().getClass();
                                Long playedTimeValue = AppDataAccess.getElapsedMinutes(proView);
                                eventParams[4] = new Pair2("played_time_value", playedTimeValue);
                                Map eventMap = MapUtils.mapOf(eventParams);
                                couponLogger.getClass();
                                AnalyticsLogger.logEvent(proView, "subscription_coupon_redeemed", eventMap);
                            }
                            LogTag loggerHolder = AnalyticsLogger.scheduler;
                            AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                            String source2 = proView.source;
                            Object completedLock = AppDataAccess.lock;
                            AppContainer.getDataAccess().getClass();
                            long elapsedMinutes = AppDataAccess.getElapsedMinutes(proView);
                            String journey = proView.userJourney;
                            boolean discountActive = proView.discountActive;
                            int percent = proView.discountPercent;
                            // Negative discount percents are reported as 0: for example, -10
                            // becomes 0 while 15 stays 15.
                            if (percent <= 0) {
                                percent = 0;
                            }
                            logger.getClass();
                            source2.getClass();
                            journey.getClass();
                            // Both played_time keys carry the single elapsed-minutes value read
                            // above.
                            AnalyticsLogger.logEvent(proView, "subscription_completed", MapUtils.mapOf(new Pair2[] {new Pair2("mode", journey), new Pair2("promo_active", Boolean.valueOf(discountActive)), new Pair2("discount", Integer.valueOf(percent > 0 ? percent : 0)), new Pair2("source_id", source2), new Pair2("plan_id", productId), new Pair2("played_time", Long.valueOf(elapsedMinutes)), new Pair2("played_time_value", Long.valueOf(elapsedMinutes))}));
                            Handler mainHandler = proView.mainHandler5;
                            ProVersionRunnable pending = proView.pendingRunnable;
                            // Removing the old runnable before posting the new one keeps at most
                            // one such delayed task queued through pendingRunnable; it fires after
                            // 500 ms.
                            if (pending != null) {
                                mainHandler.removeCallbacks(pending);
                            }
                            ProVersionRunnable runnable = new ProVersionRunnable(proView, 4);
                            proView.pendingRunnable = runnable;
                            mainHandler.postDelayed(runnable, 500L);
                        }
                    }
                }
                return;
            }
            case 6: {
                ProVersionView proView = (ProVersionView) this.target;
                RelativeLayout paymentSection = (RelativeLayout) this.argument;
                int defaultIndex = ProVersionView.DEFAULT_INDEX;
                if (proView.isActivityActive()) {
                    // 8 is View.GONE, so the payment section is hidden even when no catalog
                    // request follows.
                    paymentSection.setVisibility(8);
                    // The catalog is requested at most once per view: it is skipped for the
                    // regular journey or in QA dismiss-only mode, and productsRequested blocks
                    // repeats.
                    if (!AppUtils5.equalsNullable(proView.userJourney, "user_journey_regular") && (!proView.qaDismissOnly && !proView.productsRequested)) {
                        proView.productsRequested = true;
                        proView.requestEntitlementCatalog();
                    }
                }
                return;
            }
            case 7: {
                ListenerRegistry registry = (ListenerRegistry) this.target;
                WorkGenerationalId item = (WorkGenerationalId) this.argument;
                // Listeners are called while the registry lock is held, so other code taking the
                // same lock waits until every listener has been called; the list size is read once
                // before the loop.
                synchronized (registry.lock) {
                    ArrayList listeners = registry.listeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ExecutionListener) listener).onExecuted(item, false);
                    }
                }
                return;
            }
            case 8: {
                ProgressFragment fragment = (ProgressFragment) this.target;
                ProgressView progressView = (ProgressView) this.argument;
                // Views are set up only the first time the fragment is ready to show content, and
                // contentLoaded prevents a second setup.
                if (fragment.shouldShowContent() && !fragment.contentLoaded) {
                    fragment.setupViews(fragment.rootView);
                    fragment.contentLoaded = true;
                }
                int state = fragment.viewPagerPosition;
                // Fades in only for pager positions 0 and 1; any other position leaves the view as
                // it is.
                if (state == 0 || state == 1) {
                    fragment.fadeInView();
                }
                // The progress view is optional and is hidden only when given.
                if (progressView != null) {
                    progressView.hideProgressBar();
                }
                return;
            }
            case 9: {
                ReportQueue reportQueue = (ReportQueue) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    TransportImpl holder = reportQueue.transport;
                    Priority priority = Priority.HIGHEST;
                    EncoderContext callback = holder.context;
                    holder.runtime.sendPending(callback, priority);
                } catch (Exception unused) {
                }
                // Reached whether or not sending threw, so a thread waiting on this latch is
                // released even after a send failure.
                countDownLatch.countDown();
                return;
            }
            case 10:
                ((TypefaceHolder) this.target).setTypeface((Typeface) this.argument);
                return;
            case 11:
                ((ResultHandler) this.target).onResult((StatusResult) this.argument);
                return;
            case 12: {
                StarredListView starredListView = (StarredListView) this.target;
                String message = (String) this.argument;
                int noFlags = StarredListView.Flags;
                // The alert is shown only for a live activity and only when the custom snackbar
                // setting is on; otherwise the message is dropped.
                if (!starredListView.isFinishing() && !starredListView.isDestroyed()) {
                    Object dataLock = AppDataAccess.lock;
                    AppContainer.getDataAccess().getClass();
                    if (AppDataAccess.isSnackbarCustomEnabled(starredListView)) {
                        BaseDictionaryActivity.showAlert(starredListView, null, message, 1500L, false, false, null, false, 32);
                    }
                }
                return;
            }
            case 13: {
                View imageView = (View) this.target;
                StrokeLabeler labeler = (StrokeLabeler) this.argument;
                ViewParent imageParent = imageView.getParent();
                ViewGroup container = (FrameLayout) labeler.labelsContainer;
                // The view is removed only while it is still a child of the labeler's container;
                // if it has moved elsewhere or was already removed, nothing happens.
                if (imageParent == container) {
                    container.removeView(imageView);
                }
                return;
            }
            case 14: {
                // Forwards the event to the binding's handler with a fixed second argument of 3.
                PageBinding binding = (PageBinding) this.target;
                PageEvent event = (PageEvent) this.argument;
                ((PageEventHandler) binding.handler).onPageEvent(event, 3);
                return;
            }
            case 15: {
                Runnable task = (Runnable) this.target;
                Releasable releasable = (Releasable) this.argument;
                try {
                    task.run();
                } finally {
                    releasable.release();
                }
                return;
            }
            case 16: {
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                SchedulerEntry schedulerEntry = (SchedulerEntry) this.argument;
                // Unpacks the entry and hands its task and callback to the dispatcher.
                taskDispatcher.dispatch(schedulerEntry.task, schedulerEntry.callback);
                return;
            }
            case 17: {
                TextView textView = (TextView) this.target;
                // The text is set before the view becomes visible, so the view appears already
                // showing the new text.
                textView.setText((String) this.argument);
                textView.setVisibility(0);
                return;
            }
            case 18: {
                ListenerBroadcaster listenerBroadcaster = (ListenerBroadcaster) this.target;
                String videoId = (String) this.argument;
                PlayerBridge player = listenerBroadcaster.player;
                // Each listener receives the player's instance together with the video id.
                Iterator<Config> it = player.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().onVideoId(player.getInstance(), videoId);
                }
                return;
            }
            case 19: {
                ListenerBroadcaster listenerBroadcaster = (ListenerBroadcaster) this.target;
                PlaybackQuality playbackQuality = (PlaybackQuality) this.argument;
                PlayerBridge player = listenerBroadcaster.player;
                Iterator<Config> it = player.getListeners().iterator();
                while (it.hasNext()) {
                    // Works like the video id broadcast, but passes the playback quality to
                    // onPlaybackRate.
                    it.next().onPlaybackRate(player.getInstance(), playbackQuality);
                }
                return;
            }
            // Any type other than 0 to 19 lands here and is treated as a player-state broadcast,
            // so its argument must be a PlayerState.
            default: {
                ListenerBroadcaster listenerBroadcaster = (ListenerBroadcaster) this.target;
                PlayerState playerState = (PlayerState) this.argument;
                PlayerBridge player = listenerBroadcaster.player;
                Iterator<Config> it = player.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().onStateChange(player.getInstance(), playerState);
                }
                return;
            }
        }
    }
}
