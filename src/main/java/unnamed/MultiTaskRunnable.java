/*
 * Runs one of several small deferred jobs, chosen by an integer task type and fed three untyped
 * slots (target, argument, extra) whose meaning depends on that type. Callers build an instance,
 * usually through the four-argument constructor, and hand it to a handler or executor; run() casts
 * the slots to the types that case expects and does the work. The jobs include acknowledging
 * purchases, reporting a dictionary word, showing or dismissing course and tutorial UI, placing a
 * badge, routing the splash screen onward, and relaying flashcard sentences. Any task type without
 * a case does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.work.impl.WorkDatabase;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.home.HomeView;
import com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView;
import com.google.firebase.perf.session.SessionManager;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobKt;
import org.json.JSONObject;

/** Runs one of several deferred tasks, selected by {@link #taskType}. */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); each case reads target, argument and extra with its own casts,
     * so these slots must be filled with matching types or run() throws ClassCastException.
     */
    public final int taskType;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Ignores its first parameter and always builds a type-18 task, placing the adapter, holder
     * and sentence into the target, argument and extra slots that case 18 reads.
     */
    public MultiTaskRunnable(int ignoredType, ChineseSentenceState sentence, FlashcardSelection holder, StudyCardState adapter) {
        this.taskType = 18;
        this.target = adapter;
        this.argument = holder;
        this.extra = sentence;
    }

    public MultiTaskRunnable(Object target, Object argument, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                Iterable purchases = (List) this.target;
                String source = (String) this.argument;
                SkuSet skuSet = (SkuSet) this.extra;
                // Acknowledges each purchase separately, tagging the call with the caller's source
                // (e.g. source "restore" gives "queryPurchasesAsync:restore") and rebuilding the
                // set of consumable SKUs on every iteration.
                for (Purchase purchase : (Iterable<Purchase>) purchases) {
                    BillingManager.acknowledgePurchase(purchase, "queryPurchasesAsync:".concat(source), ListUtils.toSet(skuSet.consumableSkus));
                }
                return;
            }
            case 3: {
                DictionaryWordView wordView = (DictionaryWordView) this.target;
                String id = (String) this.argument;
                String extraText = (String) this.extra;
                WordEntry2 word = wordView.currentWord;
                // Nothing is reported until a word is loaded; the summary then reads like "你好/你好
                // [nǐ hǎo] hello", built from the simplified and traditional forms, the view's
                // pinyin rendering and the translation.
                if (word != null) {
                    String simplified = word.simplified;
                    String traditional = word.traditional;
                    String pinyin = wordView.getPinyinText(word);
                    String definition = word.translation;
                    WarningReporter.showWarningOnce(wordView, id, extraText, Strings.concat(simplified, "/", traditional, " [", pinyin, "] ", definition), String.valueOf(word.simplified));
                }
                return;
            }
            case 5: {
                BaseDictionaryActivity activity = (BaseDictionaryActivity) this.target;
                Lesson lesson = (Lesson) this.argument;
                UnlockSearchResult callback = (UnlockSearchResult) this.extra;
                try {
                    // The course message is skipped while the activity is finishing or destroyed
                    // or either panel check is true. It is also skipped while the activity is
                    // expanded, holds a course task or module, or shows the tutorial layout
                    // (visibility 0 is View.VISIBLE).
                    if (!activity.isFinishing() && !activity.isDestroyed() && !activity.isPanelVisible() && !activity.isPanelShown()) {
                        boolean blocked = false;
                        if (!activity.isExpanded && activity.courseTask == null && activity.courseModule == null) {
                            View tutorialLayout = activity.findViewById(2131296900);
                            if (tutorialLayout != null && tutorialLayout.getVisibility() == 0) {
                                blocked = true;
                            }
                        } else {
                            blocked = true;
                        }
                        if (!blocked) {
                            View container = activity.containerLayout;
                            // The dialog appears only when the container is absent, has no width
                            // yet, or is not visible.
                            if (container == null || container.getWidth() <= 0 || container.getVisibility() != 0) {
                                AppContainer.getDataAccess();
                                // Records when the message was shown under a versioned key before
                                // showing the dialog; a failure to store the time is only printed
                                // and does not stop the dialog.
                                long currentTimeMillis = System.currentTimeMillis();
                                AppSettings2.getInstance();
                                String key = AppSettings2.getInstance().getVersionedKey(activity, "KEY_TIME_TO_SHOW_NEXT_COURSE_TASK_MESSAGE_VIEW");
                                try {
                                    new ModulePreferences(activity, "MODULE_PREFERENCES").putLong(key, currentTimeMillis);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                AppUtils3.showChoiceDialog(activity, lesson.title, new ThunkRunnable(activity, callback, 1), new ActivityActionTask(activity, 17), new ActivityActionTask(activity, 18), 72);
                            }
                        }
                    }
                } finally {
                    // Runs on every exit path, including the early skips and exceptions, so the
                    // pending handler reference is always cleared and the course message is always
                    // finished.
                    activity.eventHandler = null;
                    BaseDictionaryActivity.finishCourseMessage(activity);
                }
                return;
            }
            case 6: {
                BaseDictionaryActivity activity = (BaseDictionaryActivity) this.target;
                TextView label = (TextView) this.argument;
                ImageView icon = (ImageView) this.extra;
                // Animates the label's background toward the accent colour, tints the icon, and
                // drops the activity's icon and title references; 325 ms later the label gets a
                // follow-up task on the main thread.
                activity.animateBackground(-1, activity.accentColor, 175, label);
                icon.setColorFilter(activity.getColor(2131099712));
                label.setTextColor(activity.accentColor);
                activity.iconView = null;
                activity.titleView = null;
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedViewTask(label, 1), 325L);
                return;
            }
            case 7: {
                BaseGameActivity activity = (BaseGameActivity) this.target;
                View progressLayout = (FrameLayout) this.argument;
                View badge = (AppCompatTextView) this.extra;
                int dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131165333);
                int[] progressLocation = new int[2];
                int[] barLocation = new int[2];
                progressLayout.getLocationOnScreen(progressLocation);
                View barView = activity.findViewById(2131297984);
                View bar;
                // Prefers the bar found by id and falls back to the activity's button bar; offset
                // is how far below the progress layout the bar's top sits on screen.
                if (barView == null) {
                    bar = activity.buttonBar;
                } else {
                    bar = barView;
                }
                if (bar != null) {
                    bar.getLocationOnScreen(barLocation);
                }
                int offset = 0;
                if (bar != null) {
                    offset = barLocation[1] - progressLocation[1];
                }
                int topMargin;
                // Example with margin 16, bar top at y=500 and progress at y=300 (offset 200). The
                // bar found by id with height 48 gives 48+200+16 = 264. The button bar gives
                // 200+16 = 216, and anything else gives just 16.
                if (bar != null && AppUtils5.equalsNullable(bar, barView)) {
                    topMargin = bar.getHeight() + offset + dimensionPixelSize;
                } else if (AppUtils5.equalsNullable(bar, activity.buttonBar)) {
                    topMargin = offset + dimensionPixelSize;
                } else {
                    topMargin = dimensionPixelSize;
                }
                ViewGroup.LayoutParams layoutParams = badge.getLayoutParams();
                FrameLayout.LayoutParams params = null;
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    params = (FrameLayout.LayoutParams) layoutParams;
                }
                if (params != null) {
                    params.gravity = 8388661;
                    // Clamps the margin so it is never below the base dimension; a bar above the
                    // layout (offset -100 with margin 16 gives -84) still yields 16.
                    params.topMargin = topMargin < dimensionPixelSize ? dimensionPixelSize : topMargin;
                    params.setMarginEnd(dimensionPixelSize);
                    badge.setLayoutParams(params);
                }
                return;
            }
            case 11: {
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.target;
                SplashDrawListener listener = (SplashDrawListener) this.argument;
                SplashScreenView activity = (SplashScreenView) this.extra;
                // Removing a listener from an observer that is no longer alive throws
                // IllegalStateException, so the listener is detached only while the observer is
                // valid.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnDrawListener(listener);
                }
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                Object destination;
                // The destination is held as either an Intent or a FailureResult, so an exception
                // while building it becomes a value instead of escaping; on failure the code logs
                // it and falls back to HomeView.
                try {
                    if (DictionaryApplication.appVersion == 13) {
                        destination = new Intent(activity, DictionaryAppHomeView.class);
                        int launchMode = SplashScreenView.LAUNCH_MODE;
                    } else {
                        destination = activity.createNextIntent();
                    }
                } catch (Throwable e) {
                    destination = new FailureResult(e);
                }
                Throwable prepareError = ResultChecks.exceptionOrNull(destination);
                if (prepareError != null) {
                    Log.e("SplashScreenView", "Unable to prepare startup destination. Opening Home.", prepareError);
                }

                Intent intent = (Intent) (ResultChecks.exceptionOrNull(destination) != null ? new Intent(activity, HomeView.class) : destination);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Log.e("SplashScreenView", "Unable to open startup destination.", e);
                    Intent fallback = activity.createNextIntent();
                    // Retries with the next intent only when it differs from the one that just
                    // failed, so the same launch is not attempted twice; a fallback failure is
                    // only logged.
                    if (!intent.filterEquals(fallback)) {
                        Object result;
                        try {
                            activity.startActivity(fallback);
                            result = UnitValue.INSTANCE;
                        } catch (Throwable fallbackThrowable) {
                            result = new FailureResult(fallbackThrowable);
                        }
                        Throwable fallbackError = ResultChecks.exceptionOrNull(result);
                        if (fallbackError != null) {
                            Log.e("SplashScreenView", "Unable to open fallback startup destination.", fallbackError);
                        }
                    }
                } finally {
                    // The splash screen finishes whether or not any launch succeeded.
                    activity.finish();
                }
                return;
            }
            case 15: {
                BaseDictionaryActivity activity = (BaseDictionaryActivity) this.target;
                RelativeLayout tutorialLayout = (RelativeLayout) this.argument;
                BaseDictionaryActivity screen = (BaseDictionaryActivity) this.extra;
                // Hides the tutorial, records it under its key so it is treated as shown, then
                // notifies the screen. Any exception along the way is printed and logged as an app
                // error tagged "tutorial", and later steps are skipped.
                try {
                    AnimationsProvider.getInstance();
                    AnimationUtil.hideView(tutorialLayout);
                    AppContainer.getDataAccess();
                    AppDataAccess.markTutorialShown(activity, "TUTORIAL_HSK_V3_2026_ONBOARDING");
                    screen.onTutorialClosed();
                } catch (Exception e) {
                    e.printStackTrace();
                    AnalyticsLogger.logAppError(activity, "tutorial");
                }
                return;
            }
            case 16: {
                ResultListener resultListener = (ResultListener) this.target;
                StudyCardState adapter = (StudyCardState) this.argument;
                FlashcardSelection holder = (FlashcardSelection) this.extra;
                boolean premium = DictionaryApplication.isPremium;
                // The condition is a constant, so only onResult runs. It receives the adapter item
                // at the holder's current binding position, which must be a valid index into
                // items.
                if (1 != 0) {
                    resultListener.onResult((ChineseSentenceState) adapter.items.get(holder.getBindingAdapterPosition()));
                } else {
                    resultListener.onStarted();
                }
                return;
            }
            case 17: {
                StudyCardState adapter = (StudyCardState) this.target;
                ResultListener resultListener = (ResultListener) this.argument;
                ChineseSentenceState sentence = (ChineseSentenceState) this.extra;
                // Joins the four sentence parts into one message, using the alternate parts when
                // the adapter shows reversed cards.
                if (adapter.reverseCards) {
                    resultListener.onMessage(sentence.altFirstPart + sentence.altSecondPart + sentence.altThirdPart + sentence.altFourthPart);
                } else {
                    resultListener.onMessage(sentence.firstPart + sentence.secondPart + sentence.thirdPart + sentence.fourthPart);
                }
                return;
            }
            case 18: {
                StudyCardState adapter = (StudyCardState) this.target;
                FlashcardSelection holder = (FlashcardSelection) this.argument;
                ChineseSentenceState sentence = (ChineseSentenceState) this.extra;
                // Passes the holder's root view along so the adapter can act on the displayed card
                // when marking the sentence learned.
                View itemView = holder.itemView;
                adapter.markLearned(holder, sentence, itemView);
                return;
            }
        }
    }

}
