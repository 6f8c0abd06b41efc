/*
 * Handles touches on one of four sentence buttons chosen by kind: 0 the warning button, 1 the
 * microphone, 2 the split button, anything else the headphones. Each branch consumes the press and
 * acts only on release. With no host fragment it does nothing, and when the presenter has the
 * sentence pending learning it marks it learned instead. Otherwise, if the presenter allows
 * interaction and the host is not scrolling, it animates the button, optionally vibrates and runs
 * the button's action. Kinds 1 and 2 also log an analytics event keyed by the sentence id.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.Map;

public final class SentenceTouchListener implements View.OnTouchListener {

    // Selects which sentence button this listener handles.
    public final int kind;
    public final StudyCardState presenter;
    public final ChineseSentenceState sentence;
    public final FlashcardSelection item;

    /**
     * The first int argument is not stored; kind comes from the second.
     */
    public SentenceTouchListener(int i, int i2, ChineseSentenceState chineseSentenceState, FlashcardSelection flashcardSelection, StudyCardState wordListPresenter) {
        this.kind = i2;
        this.presenter = wordListPresenter;
        this.sentence = chineseSentenceState;
        this.item = flashcardSelection;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        ChineseSentenceState sentence = this.sentence;
        StudyCardState presenter = this.presenter;
        FlashcardSelection item = this.item;
        switch (kind) {
            case 0:
                int action = event.getAction();
                // Returning true for ACTION_DOWN (0) keeps the gesture so ACTION_UP (1) is
                // delivered. Any other action, such as a cancel, is left unhandled.
                if (action == 0) return true;
                if (action != 1) return false;
                StudyCardState presenter1 = this.presenter;
                WordListFragment app = presenter1.host;
                // Without a host there is nothing to act on, yet the release is still reported as
                // handled.
                if (app == null) return true;
                ChineseSentenceState sentence1 = this.sentence;
                // A sentence awaiting learning takes priority, so the tap marks it learned and no
                // button action runs.
                if (presenter1.isPendingLearning(sentence1)) {
                    // getClass() calls here and below act only as null checks, throwing
                    // NullPointerException on a null receiver.
                    view.getClass();
                    presenter1.markLearned(item, sentence1, view);
                    return true;
                }
                // Taps during an interaction lockout or while the list scrolls are swallowed with
                // no effect.
                if (presenter1.canInteract() && !app.isScrolling) {
                    AnimationHelper helper = AnimationHelper.INSTANCE;
                    AnimationHelper.animate(item.warningButton, presenter1.animationFrom, presenter1.animationTo, 4.0F, 48);
                    Context context = view.getContext();
                    context.getClass();
                    Object object = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    // Vibration is gated by a user setting. The waveform is two 30 ms pulses at
                    // amplitude 150 separated by a 20 ms pause, played once since the repeat index
                    // is -1.
                    if (AppDataAccess.isButtonVibrationEnabled(context)) {
                        Object object2 = context.getSystemService("vibrator");
                        object2.getClass();
                        ((Vibrator)object2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // The warning action runs on the main thread 250 ms after release, once
                    // animation and vibration have started.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(app, view, sentence1, presenter1, 8), 250L);
                }
                return true;
            case 1:
                action = event.getAction();
                if (action == 0) return true;
                if (action != 1) return false;
                WordListFragment app2 = presenter.host;
                if (app2 == null) return true;
                if (presenter.isPendingLearning(sentence)) {
                    view.getClass();
                    presenter.markLearned(item, sentence, view);
                    return true;
                }
                if (presenter.canInteract() && !app2.isScrolling) {
                    LogTag scheduler = AnalyticsLogger.scheduler;
                    AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                    Context context2 = view.getContext();
                    context2.getClass();
                    FlashcardSelection item2 = this.item;
                    // The logged id comes from the presenter's item at this card's binding
                    // position, not from the sentence field. A missing entry logs a null id, which
                    // singletonMap accepts.
                    ChineseSentenceState sentence2 = (ChineseSentenceState)presenter.items.get(item2.bindingPosition());
                    Map map = Collections.singletonMap("sentence_id", sentence2 != null ? sentence2.id : null);
                    map.getClass();
                    logger.getClass();
                    // This event name separates the microphone tap from the split tap, which
                    // branch 2 logs as sentence_decompose.
                    AnalyticsLogger.logEvent(context2, "sentence_speech_recognition", map);
                    AnimationHelper helper = AnimationHelper.INSTANCE;
                    AnimationHelper.animate(item.micButton, presenter.animationFrom, presenter.animationTo, 4.0F, 48);
                    Context context4 = view.getContext();
                    context4.getClass();
                    Object object6 = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    if (AppDataAccess.isButtonVibrationEnabled(context4)) {
                        Object object7 = context4.getSystemService("vibrator");
                        object7.getClass();
                        ((Vibrator)object7).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // The posted task gets the host, presenter and card, and runs on the main
                    // thread 250 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(app2, presenter, item, 16), 250L);
                }
                return true;
            case 2:
                action = event.getAction();
                if (action == 0) return true;
                if (action != 1) return false;
                WordListFragment app3 = presenter.host;
                if (app3 == null) return true;
                if (presenter.isPendingLearning(sentence)) {
                    view.getClass();
                    presenter.markLearned(item, sentence, view);
                    return true;
                }
                if (presenter.canInteract() && !app3.isScrolling) {
                    LogTag scheduler2 = AnalyticsLogger.scheduler;
                    AnalyticsLogger logger2 = StudyHelpers.getAnalyticsLogger();
                    Context context7 = view.getContext();
                    context7.getClass();
                    FlashcardSelection item3 = this.item;
                    ChineseSentenceState sentence3 = (ChineseSentenceState)presenter.items.get(item3.bindingPosition());
                    Map map2 = Collections.singletonMap("sentence_id", sentence3 != null ? sentence3.id : null);
                    map2.getClass();
                    logger2.getClass();
                    AnalyticsLogger.logEvent(context7, "sentence_decompose", map2);
                    AnimationHelper helper2 = AnimationHelper.INSTANCE;
                    AnimationHelper.animate(item3.splitButton, presenter.animationFrom, presenter.animationTo, 4.0F, 48);
                    Context context9 = view.getContext();
                    context9.getClass();
                    Object object12 = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    if (AppDataAccess.isButtonVibrationEnabled(context9)) {
                        Object object13 = context9.getSystemService("vibrator");
                        object13.getClass();
                        ((Vibrator)object13).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // The split action waits 300 ms, longer than the other delayed buttons, and
                    // receives the sentence field rather than the looked-up one.
                    new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(presenter, app3, sentence, 17), 300L);
                }
                return true;
            default:
                action = event.getAction();
                // Here ACTION_DOWN skips the block and reaches the final return true, matching the
                // other branches.
                if (action != 0) {
                    if (action != 1) return false;
                    WordListFragment app4 = presenter.host;
                    if (app4 == null) return true;
                    if (presenter.isPendingLearning(sentence)) {
                        view.getClass();
                        presenter.markLearned(item, sentence, view);
                    } else if (presenter.canInteract() && !app4.isScrolling) {
                        AnimationHelper helper3 = AnimationHelper.INSTANCE;
                        AnimationHelper.animate(item.headphonesButton, presenter.animationFrom, presenter.animationTo, 0.0F, 56);
                        Context context11 = view.getContext();
                        context11.getClass();
                        Object object17 = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(context11)) {
                            Object object18 = context11.getSystemService("vibrator");
                            object18.getClass();
                            ((Vibrator)object18).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // Speech starts immediately on release rather than through a delayed
                        // main-thread task.
                        presenter.speakSentence(view, sentence);
                    }
                }
        }
        return true;
    }
}
