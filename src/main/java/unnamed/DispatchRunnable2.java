/*
 * Runs one of many small UI, billing, session and lifecycle actions, picked by an integer task id
 * and applied to a single payload object. Each case casts the payload to the type it expects and
 * then reads or changes that object's fields, or calls into static holders such as the session
 * tracker and the billing listener. Several cases check a field for null and stop quietly, so a
 * task posted after its view or listener is gone does nothing. Any id without its own case falls
 * to the flashcard scale-back animation.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateShareView;
import com.cyrodor.baselibrary.mvp.view.course.CourseMenuView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.help.FaqListView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonVideoPlayerView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Instances are one-shot actions, typically posted to a Handler or executor; the id and payload
 * are fixed at construction, and run may be called repeatedly with the same effect.
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run; ids that no case lists, such as 4 to 7, 10, 11, 18 to 20 and 27,
     * reach the default branch.
     */
    public final int taskId;
    /**
     * Cast to the type the chosen branch expects; a payload of another type makes run throw
     * ClassCastException.
     */
    public final Object payload;

    public DispatchRunnable2(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 1:
                SessionRequest request = (SessionRequest) payload;
                // The scheduled timeout is cleared first so it no longer counts as pending, even
                // when the request turns out to be stale.
                SessionTracker.scheduledTimeout = null;
                Context context = SessionTracker.appContext;
                // Only the request the tracker still considers current gets its callback; an older
                // request that timed out late is dropped.
                if (context != null && SessionTracker.isCurrentRequest(request)) {
                    SessionTracker.runOnMainThread(new CallbackTask(context, request, false));
                }
                return;
            case 2:
                String message = (String) payload;
                // The listener is read from a static field each time, so a message sent after it
                // is cleared is discarded.
                ServiceCallbacks callbacks = BillingManager.purchaseListener;
                if (callbacks != null) {
                    callbacks.onMessage(message);
                    return;
                }
                return;
            case 3:
                ResponseInfo responseInfo = (ResponseInfo) payload;
                ServiceCallbacks serviceCallbacks = BillingManager.purchaseListener;
                if (serviceCallbacks != null) {
                    int code = responseInfo.responseCode;
                    // Only the response code is forwarded, to a dispatcher of kind 1 that wraps
                    // the listener.
                    new ViewActionDispatcher(1, serviceCallbacks).invoke(code);
                    return;
                }
                return;
            case 8:
                View view = ((ListingFragment) payload).rootView;
                if (view != null) {
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(2131297075);
                    if (linearLayout != null) {
                        // A value of 0 is View.VISIBLE; a missing root view or layout leaves the
                        // screen unchanged.
                        linearLayout.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            // Restores the card to full size over 200 ms, undoing an earlier shrink.
            case 9:
                ((PictureCardViewHolder) payload).cardView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start();
                return;
            case 12:
                BaseReviewActivity baseReviewActivity = (BaseReviewActivity) payload;
                try {
                    // Integer.parseInt throws NumberFormatException for a missing or non-numeric
                    // extra, and the catch below logs it, so the pager stays on its current page
                    // instead of crashing.
                    Bundle extras = baseReviewActivity.getIntent().getExtras();
                    if (extras != null) {
                        ViewPager viewPager = baseReviewActivity.pager;
                        if (viewPager != null) {
                            String string = extras.getString("VIEWPAGER_POSITION");
                            viewPager.setCurrentItem(Integer.parseInt(string));
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Asks the course menu to open the FAQ list screen after its own delay.
            case 13:
                ((CourseMenuView) payload).startDelayed(FaqListView.class);
                return;
            case 14:
                AccountPurchasePresenter accountPurchasePresenter = (AccountPurchasePresenter) payload;
                // The pending request is cleared before any early return, so this timeout can
                // complete the flow only once.
                accountPurchasePresenter.pendingRequest = null;
                BillingConfig billingConfig = accountPurchasePresenter.getBillingConfig();
                // Without billing configuration no outcome can be applied, so the stored receipts
                // stay as they are.
                if (billingConfig == null) {
                    return;
                }
                ReceiptStore databaseSource = accountPurchasePresenter.receiptStore;
                CrossStoreValidationResolution resolution = null;
                if (databaseSource != null) {
                    LinkedHashMap entries = (LinkedHashMap) databaseSource.entries;
                    // A resolution is built only when there were receipts to discard; an already
                    // empty store produces none and the flow is left alone.
                    if (!entries.isEmpty()) {
                        entries.clear();
                        databaseSource.report(ValidationOutcome.INCONCLUSIVE_ERROR, null);
                        // Emptiness is checked again after report, and the resolution is built
                        // only if the entries are still empty at that point.
                        if (entries.isEmpty()) {
                            resolution = new CrossStoreValidationResolution((CandidateStore) databaseSource.candidateStore, (DowngradeReason) databaseSource.downgradeReason);
                        }
                    }
                    // The purchase flow is reset before the outcome is applied, and the outcome
                    // uses the candidate store and downgrade reason held by the receipt store.
                    if (resolution != null) {
                        accountPurchasePresenter.clearPurchaseFlow();
                        List list = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                        accountPurchasePresenter.applyOutcome(billingConfig, resolution);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                LessonListView lessonListView = (LessonListView) payload;
                int lessonFlag = LessonListView.FLAG_NONE;
                AccountPurchasePresenter presenter = lessonListView.presenter;
                // getClass throws NullPointerException when the presenter is null, acting as a
                // null check before the cast.
                presenter.getClass();
                LessonListPresenter lessonListPresenter = (LessonListPresenter) presenter;
                ActivityLessonListBinding proOnBoardingBinding = lessonListView.binding;
                String query = null;
                // A missing binding is treated as a use before initialization and always throws.
                if (proOnBoardingBinding == null) {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                String input = ((EditText) proOnBoardingBinding.searchInput).getText().toString();
                if (input != null) {
                    // Trims the input and removes every space; for example "  ab c " becomes
                    // "abc".
                    String trimmed = StringUtils.trim(input).toString();
                    String space = String.valueOf(' ');
                    query = StringUtils.replace(trimmed, space, "", false);
                    // If any character fails isValidChar, the query falls back to the trimmed
                    // input with inner spaces kept, so "ab c" stays "ab c" instead of "abc".
                    for (char c : query.toCharArray()) {
                        TextFormatter.INSTANCE.getClass();
                        if (!TextFormatter.isValidChar(c)) {
                            query = StringUtils.trim(input).toString();
                            break;
                        }
                    }
                    lessonListPresenter.searchQuery = query;
                } else {
                    query = lessonListPresenter.searchQuery;
                }
                lessonListView.search(query);
                return;
            case 16:
                LessonVideoPlayerView lessonVideoPlayerView = (LessonVideoPlayerView) payload;
                // System bar appearance is changed only while the player is fullscreen; in normal
                // mode this task does nothing.
                if (lessonVideoPlayerView.isFullscreen) {
                    lessonVideoPlayerView.setSystemBarsAppearance(true);
                    return;
                }
                return;
            case 17:
                CoroutineTask coroutineTask = (CoroutineTask) payload;
                if (coroutineTask != null) {
                    // Cancels with no cause; a null task is ignored.
                    coroutineTask.cancel(null);
                    return;
                }
                return;
            case 21:
                MyCertificateShareView myCertificateShareView = (MyCertificateShareView) payload;
                int shareValue = MyCertificateShareView.DEFAULT_VALUE;
                // Saves the certificate image to the gallery with the flag set to false.
                myCertificateShareView.saveCertificateToGallery(false);
                return;
            case 22:
                OrderTheStoryGameView orderTheStoryGameView = (OrderTheStoryGameView) payload;
                int storyIndex = OrderTheStoryGameView.initialIndex;
                orderTheStoryGameView.finishSession(null, null);
                return;
            case 23:
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) payload;
                LifecycleRegistry lifecycleOwner = tracker.registry;
                // With no started activities the first-resume flag is set and ON_PAUSE is sent
                // before the check below, so the registry moves through pause before stop.
                if (tracker.startCount == 0) {
                    tracker.firstResume = true;
                    lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP is sent only after the pause above has marked firstResume, and
                // pauseDelayed records that the stop was dispatched from this delayed task.
                if (tracker.unusedCount == 0 && tracker.firstResume) {
                    lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    tracker.pauseDelayed = true;
                    return;
                }
                return;
            case 24:
                ProgressView progressView = (ProgressView) payload;
                int progressState = ProgressView.$r8$clinit;
                try {
                    Bundle extras = progressView.getIntent().getExtras();
                    if (extras != null) {
                        String position = extras.getString("VIEWPAGER_POSITION");
                        if (position != null) {
                            // An unparseable position gives null and the pager is left alone;
                            // other exceptions are caught and logged below.
                            Number number = NumberParsers.parseInteger(position);
                            if (number != null) {
                                int intValue = number.intValue();
                                TabPagerAdapter adapter = progressView.progressRefresher;
                                // The last valid page index is titles.length - 1, floored at 0;
                                // with no adapter it is 1 - 1 = 0.
                                int max = Math.max(0, (adapter != null ? adapter.titles.length : 1) - 1);
                                ViewPager viewPager = progressView.viewPager;
                                if (viewPager != null) {
                                    // Positions past the end are capped; with 3 titles a stored
                                    // "5" selects page 2.
                                    viewPager.setCurrentItem(Math.min(intValue, max));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 25:
                SpeakingGameView speakingGameView = (SpeakingGameView) payload;
                int speakingState = SpeakingGameView.defaultState;
                // Speaks the current entry with the flag set to true.
                speakingGameView.speakEntry(true);
                return;
            case 26:
                QuestionActivity questionActivity = (QuestionActivity) payload;
                // Advances to the next entry using the activity's back image view.
                questionActivity.showNextEntry(questionActivity.backImage);
                return;
            case 28:
                BaseDictionaryActivity baseDictionaryActivity = ((UserProfilePresenter) payload).activity;
                baseDictionaryActivity.getClass();
                // The banner and dialog are shown only when every panel view exists; otherwise
                // nothing happens.
                if (baseDictionaryActivity.hasAllPanelViews()) {
                    AppUtils3.addBannerImage(baseDictionaryActivity, 2131231730, null);
                    String title = baseDictionaryActivity.getString(2131711794);
                    // The title, message and option label come from string resources; the many
                    // null and false arguments leave those dialog options unset, and the last
                    // integer is passed through unchanged.
                    BaseDictionaryActivity.showDialogWithOptions(baseDictionaryActivity, title, baseDictionaryActivity.getString(2131711800), baseDictionaryActivity.getString(2131689529), null, null, null, null, false, 0L, false, false, false, true, false, null, false, null, 515952);
                    return;
                }
                return;
            default:
                // Default branch: any unlisted id treats the payload as a flashcard selection.
                View contentView = ((FlashcardSelection) payload).card;
                // Each step of the animator chain is null-checked, and the card returns to full
                // scale over 350 ms.
                if (contentView != null) {
                    ViewPropertyAnimator animate = contentView.animate();
                    if (animate != null) {
                        ViewPropertyAnimator scaleX = animate.scaleX(1.0f);
                        if (scaleX != null) {
                            ViewPropertyAnimator scaleY = scaleX.scaleY(1.0f);
                            if (scaleY != null) {
                                ViewPropertyAnimator duration = scaleY.setDuration(350L);
                                if (duration != null) {
                                    duration.start();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
