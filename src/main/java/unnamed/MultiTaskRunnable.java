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
    public final int taskType;
    public final Object target;
    public final Object argument;
    public final Object extra;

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
                for (Purchase purchase : (Iterable<Purchase>) purchases) {
                    BillingManager.acknowledgePurchase(purchase, "queryPurchasesAsync:".concat(source), ListUtils.toSet(skuSet.consumableSkus));
                }
                return;
            }
            case 1: {
                nk2 personalization = (nk2) this.target;
                String key = (String) this.argument;
                h00 configContainer = (h00) this.extra;
                j12 holder = personalization.a;
                y7 connector = (y7) ((rf2) holder.m).get();
                if (connector == null) {
                    return;
                }
                JSONObject metadata = configContainer.e;
                if (metadata.length() < 1) {
                    return;
                }
                JSONObject configs = configContainer.b;
                if (configs.length() < 1) {
                    return;
                }
                JSONObject choice = metadata.optJSONObject(key);
                if (choice == null) {
                    return;
                }
                String choiceId = choice.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                Map loggedChoiceIds = (Map) holder.n;
                synchronized (loggedChoiceIds) {
                    if (choiceId.equals(((Map) holder.n).get(key))) {
                        return;
                    } else {
                        ((Map) holder.n).put(key, choiceId);
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putString("", key);
                bundle.putString("arm_value", configs.optString(key));
                bundle.putString("personalization_id", choice.optString("personalizationId"));
                bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                bundle.putString("group", choice.optString("group"));
                z7 analytics = (z7) connector;
                analytics.a("", "personalization_assignment", bundle);
                Bundle choiceBundle = new Bundle();
                choiceBundle.putString("_fpid", choiceId);
                analytics.a("", "", choiceBundle);
                return;
            }
            case 2: {
                he0 controller = (he0) this.target;
                View view = (View) this.argument;
                hb operation = (de0) this.extra;
                controller.a.endViewTransition(view);
                operation.f();
                return;
            }
            case 3: {
                DictionaryWordView wordView = (DictionaryWordView) this.target;
                String id = (String) this.argument;
                String extraText = (String) this.extra;
                WordEntry2 word = wordView.currentWord;
                if (word != null) {
                    String simplified = word.simplified;
                    String traditional = word.traditional;
                    String pinyin = wordView.getPinyin(word);
                    String definition = word.translation;
                    WarningReporter.showWarningOnce(wordView, id, extraText, k40.j(k42.s(simplified, "/", traditional, " [", pinyin), "] ", definition), String.valueOf(word.simplified));
                }
                return;
            }
            case 4: {
                qc0 loader = (qc0) this.target;
                wb4 callback = (wb4) this.argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                try {
                    gm0 config = ce1.c(loader.l);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    vx0 metadataLoader = (vx0) config.b;
                    synchronized (metadataLoader.n) {
                        metadataLoader.p = executor;
                    }
                    ((jm0) config.b).a(new mm0(callback, executor));
                } catch (Throwable e) {
                    callback.q(e);
                    executor.shutdown();
                }
                return;
            }
            case 5: {
                BaseDictionaryActivity activity = (BaseDictionaryActivity) this.target;
                Lesson lesson = (Lesson) this.argument;
                CourseTaskCallback callback = (CourseTaskCallback) this.extra;
                try {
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
                            if (container == null || container.getWidth() <= 0 || container.getVisibility() != 0) {
                                AppContainer.getDataAccess();
                                long currentTimeMillis = System.currentTimeMillis();
                                PreferenceAccess.getInstance();
                                String key = AppSettings2.getInstance().getVersionedKey(activity, "KEY_TIME_TO_SHOW_NEXT_COURSE_TASK_MESSAGE_VIEW");
                                try {
                                    new ModulePreferences(activity, "MODULE_PREFERENCES").putLong(key, currentTimeMillis);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                AppUtils3.showChoiceDialog(activity, lesson.title, new ThunkRunnable(activity, callback, 1), new AppCompatDialog3(activity, 17), new AppCompatDialog3(activity, 18), 72);
                            }
                        }
                    }
                } finally {
                    activity.eventHandler = null;
                    BaseDictionaryActivity.finishCourseMessage(activity);
                }
                return;
            }
            case 6: {
                BaseDictionaryActivity activity = (BaseDictionaryActivity) this.target;
                TextView label = (TextView) this.argument;
                ImageView icon = (ImageView) this.extra;
                activity.animateTextColor(-1, activity.accentColor, 175, label);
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
                if (bar != null && lf1.a(bar, barView)) {
                    topMargin = bar.getHeight() + offset + dimensionPixelSize;
                } else if (lf1.a(bar, activity.buttonBar)) {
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
                    params.topMargin = topMargin < dimensionPixelSize ? dimensionPixelSize : topMargin;
                    params.setMarginEnd(dimensionPixelSize);
                    badge.setLayoutParams(params);
                }
                return;
            }
            case 8: {
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                qt completer = (qt) this.argument;
                a31 action = (a31) this.extra;
                if (!cancelled.get()) {
                    try {
                        action.a();
                        completer.a(null);
                    } catch (Throwable e) {
                        completer.b(e);
                    }
                }
                return;
            }
            case 9: {
                ed2 processor = (ed2) this.target;
                tt future = (tt) this.argument;
                cl3 workerWrapper = (cl3) this.extra;
                boolean reschedule = true;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    reschedule = (Boolean) future.m.get();
                } catch (InterruptedException | ExecutionException e) {
                    // keeps the default reschedule value
                }
                synchronized (processor.k) {
                    dk3 id = j51.h(workerWrapper.a);
                    String workSpecId = id.a;
                    if (processor.c(workSpecId) == workerWrapper) {
                        processor.b(workSpecId);
                    }
                    dv1.f().a(ed2.l, ed2.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    ArrayList listeners = processor.j;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((ExecutionListener) listeners.get(i)).onExecuted(id, reschedule);
                    }
                }
                return;
            }
            case 10:
                SessionManager.b((SessionManager) this.target, (Context) this.argument, (y82) this.extra);
                return;
            case 11: {
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.target;
                SplashDrawListener listener = (SplashDrawListener) this.argument;
                SplashScreenView activity = (SplashScreenView) this.extra;
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnDrawListener(listener);
                }
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                Object destination;
                try {
                    if (DictionaryApplication.appVersion == 13) {
                        destination = new Intent(activity, DictionaryAppHomeView.class);
                        int launchMode = SplashScreenView.LAUNCH_MODE;
                    } else {
                        destination = activity.createNextIntent();
                    }
                } catch (Throwable e) {
                    destination = new vm2(e);
                }
                Throwable prepareError = wm2.a(destination);
                if (prepareError != null) {
                    Log.e("SplashScreenView", "Unable to prepare startup destination. Opening Home.", prepareError);
                }

                Intent intent = (Intent) (wm2.a(destination) != null ? activity.createNextIntent() : destination);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Log.e("SplashScreenView", "Unable to open startup destination.", e);
                    Intent fallback = activity.createNextIntent();
                    if (!intent.filterEquals(fallback)) {
                        Object result;
                        try {
                            activity.startActivity(fallback);
                            result = ab3.a;
                        } catch (Throwable fallbackThrowable) {
                            result = new vm2(fallbackThrowable);
                        }
                        Throwable fallbackError = wm2.a(result);
                        if (fallbackError != null) {
                            Log.e("SplashScreenView", "Unable to open fallback startup destination.", fallbackError);
                        }
                    }
                } finally {
                    activity.finish();
                }
                return;
            }
            case 12: {
                k83 transportManager = (k83) this.target;
                p31 gaugeMetric = (p31) this.argument;
                jf appState = (jf) this.extra;
                s82 builder = t82.t();
                builder.i();
                ((t82) builder.m).v(gaugeMetric);
                transportManager.d(builder, appState);
                return;
            }
            case 13: {
                k83 transportManager = (k83) this.target;
                n73 traceMetric = (n73) this.argument;
                jf appState = (jf) this.extra;
                s82 builder = t82.t();
                builder.i();
                ((t82) builder.m).x(traceMetric);
                transportManager.d(builder, appState);
                return;
            }
            case 14: {
                k83 transportManager = (k83) this.target;
                l42 networkMetric = (l42) this.argument;
                jf appState = (jf) this.extra;
                s82 builder = t82.t();
                builder.i();
                ((t82) builder.m).w(networkMetric);
                transportManager.d(builder, appState);
                return;
            }
            case 15: {
                BaseDictionaryActivity activity = (BaseDictionaryActivity) this.target;
                RelativeLayout tutorialLayout = (RelativeLayout) this.argument;
                BaseDictionaryActivity screen = (BaseDictionaryActivity) this.extra;
                try {
                    AnimationAccess.getInstance();
                    AnimationUtil.fadeOut(tutorialLayout);
                    AppContainer.getDataAccess();
                    AppDataAccess.markTutorialShown(activity, "TUTORIAL_HSK_V3_2026_ONBOARDING");
                    screen.onTutorialClosed();
                } catch (Exception e) {
                    j51.j();
                    AnalyticsLogger.logAppError(activity, "tutorial");
                }
                return;
            }
            case 16: {
                ResultListener resultListener = (ResultListener) this.target;
                StudyCardState adapter = (StudyCardState) this.argument;
                FlashcardSelection holder = (FlashcardSelection) this.extra;
                boolean premium = DictionaryApplication.isPremium;
                if (1 != 0) {
                    resultListener.onResult((ChineseSentenceState) adapter.items.get(holder.getBindingAdapterPosition()));
                } else {
                    resultListener.onStarted();
                }
                return;
            }
            case 17: {
                BaseListAdapter adapter = (StudyCardState) this.target;
                ResultListener resultListener = (ResultListener) this.argument;
                ChineseSentenceState sentence = (ChineseSentenceState) this.extra;
                if (adapter.isFavoritesListMode) {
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
                View itemView = holder.itemView;
                adapter.markLearned(holder, sentence, itemView);
                return;
            }
            case 19: {
                enqueueWork();
                return;
            }
            case 20: {
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                qt completer = (qt) this.argument;
                u01 task = (u01) this.extra;
                if (!cancelled.get()) {
                    try {
                        completer.a(task.a());
                    } catch (Throwable e) {
                        completer.b(e);
                    }
                }
                return;
            }
            default: {
                ph3 playerWebView = (ph3) this.target;
                playerWebView.loadUrl("javascript:" + ((String) this.argument) + '(' + ux.R((ArrayList) this.extra, ",", null, null, null, 62) + ')');
                return;
            }
        }
    }

    private final void enqueueWork() {
        j12 holder = (j12) this.target;
        ly2 startToken = (ly2) this.argument;
        ed2 processor = (ed2) holder.m;
        dk3 id = startToken.a;
        String workSpecId = id.a;
        ArrayList tags = new ArrayList<>();
        nk3 workSpec = (nk3) processor.e.n(new xe0(processor, tags, workSpecId, 1));

        if (workSpec == null) {
            dv1.f().i(ed2.l, "Didn't find WorkSpec for id " + id);
            ((f81) processor.d.p).execute(new pj0(7, processor, id));
            return;
        }

        synchronized (processor.k) {
            boolean enqueued;
            synchronized (processor.k) {
                enqueued = processor.c(workSpecId) != null;
            }
            if (enqueued) {
                Set tokens = (Set) processor.h.get(workSpecId);
                if (((ly2) tokens.iterator().next()).a.b == id.b) {
                    tokens.add(startToken);
                    dv1.f().a(ed2.l, "Work " + id + " is already enqueued for processing");
                } else {
                    ((f81) processor.d.p).execute(new pj0(7, processor, id));
                }
                return;
            }

            if (workSpec.t != id.b) {
                ((f81) processor.d.p).execute(new pj0(7, processor, id));
                return;
            }

            Context context = processor.b;
            r3 configuration = processor.c;
            k63 taskExecutor = processor.d;
            WorkDatabase workDatabase = processor.e;
            ss0 builder = new ss0(0);
            builder.l = configuration;
            builder.m = taskExecutor;
            builder.n = processor;
            builder.o = workDatabase;
            builder.p = workSpec;
            builder.q = tags;
            Context applicationContext = context.getApplicationContext();
            builder.r = applicationContext;
            new pj2();
            cl3 workerWrapper = new cl3(builder);
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) workerWrapper.d.n;
            CompletableJob job = JobKt.Job(null);
            tt future = cx3.k(tc3.q(dispatcher, job), new al3(workerWrapper, null, 1));
            MultiTaskRunnable completionTask = new MultiTaskRunnable(processor, future, workerWrapper, 9);
            f81 executor = (f81) processor.d.p;
            future.m.a(completionTask, executor);
            processor.g.put(workSpecId, workerWrapper);
            HashSet newTokens = new HashSet<>();
            newTokens.add(startToken);
            processor.h.put(workSpecId, newTokens);
        }

        dv1 logger = dv1.f();
        String tag = ed2.l;
        String simpleName = ed2.class.getSimpleName();
        logger.a(tag, new StringBuilder(simpleName).append(": processing ").append(id).toString());
    }

}
