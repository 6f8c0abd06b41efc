/*
 * Handles a touch on one of three action buttons of a host dialog, with the action picked by mode:
 * 0 removes the last stroke, 1 resets all strokes, and any other value schedules a delayed
 * LessonQueryRunnable. Each branch reacts only to a press-down event, and only when the host's
 * canTriggerClick() allows it. Before acting, a branch plays the Lottie animation with the host's
 * accent and error colours and may vibrate. The undo and reset branches then call
 * searchCharacters() on the host so its results follow the new stroke state.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;

import java.util.ArrayList;

public final class ActionTouchListener implements View.OnTouchListener {
    public final LottieAnimationView animationView;
    /**
     * Any value other than 0 or 1 falls through to the default branch, which runs the delayed
     * runnable.
     */
    public final int mode;
    public final DialogHost host;

    public ActionTouchListener(DialogHost dialogHost, LottieAnimationView lottieAnimationView, int i) {
        this.mode = i;
        this.host = dialogHost;
        this.animationView = lottieAnimationView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer strokeCount;
        Boolean removedLast;
        boolean removed = false;
        LottieAnimationView lottieAnimationView = this.animationView;
        DialogHost dialogHost = this.host;
        switch (this.mode) {
            case 0:
                // Action 0 is MotionEvent.ACTION_DOWN; move and up events return false, so they
                // are not consumed and the view handles them itself.
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                // When the host refuses the click, the press is still consumed by returning true,
                // but nothing else happens.
                if (dialogHost.canTriggerClick()) {
                    AnimationHelper.animate(lottieAnimationView, dialogHost.accentColor, dialogHost.errorColor, 0.0f, 56);
                    Object obj = AppDataAccess.lock;
                    // The getClass() call only throws a NullPointerException if current() returns
                    // null; its result is not used.
                    AppContainer.current().getClass();
                    if (AppDataAccess.isButtonVibrationEnabled(dialogHost)) {
                        // The waveform gives two 30 ms pulses at amplitude 150 with a 20 ms gap,
                        // and a repeat index of -1 plays it once.
                        Object systemService = dialogHost.getSystemService("vibrator");
                        systemService.getClass();
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    ArrayList arrayList = dialogHost.results;
                    StrokeSet strokeSet = dialogHost.candidateList;
                    // undo the last stroke, if there is one
                    if (strokeSet != null) {
                        ArrayList arrayList2 = strokeSet.strokes;
                        if (arrayList2.size() > 0) {
                            arrayList2.remove(arrayList2.size() - 1);
                            removed = true;
                        }
                        removedLast = Boolean.valueOf(removed);
                    } else {
                        removedLast = null;
                    }
                    // If candidateList is null, removedLast is null and this call throws, so the
                    // undo path needs a non-null candidateList.
                    removedLast.getClass();
                    if (removedLast.booleanValue()) {
                        StrokeSet strokeSet2 = dialogHost.candidateList;
                        if (strokeSet2 != null) {
                            strokeCount = Integer.valueOf(strokeSet2.strokes.size());
                        } else {
                            strokeCount = null;
                        }
                        strokeCount.getClass();
                        // Worked case: with 3 strokes, one is removed and 2 remain, so
                        // strokeCluster becomes the stroke at index 1, cast to ProgressRange. If
                        // none remain, strokeCluster keeps its old value.
                        if (strokeCount.intValue() > 0) {
                            StrokeSet strokeSet3 = dialogHost.candidateList;
                            dialogHost.strokeCluster = strokeSet3 != null ? (ProgressRange) strokeSet3.strokes.get(strokeSet3.strokes.size() - 1) : null;
                        }
                        // The drawing is undone only when a stroke was actually removed, which
                        // keeps the view in step with the stroke list.
                        DrawingView drawingView = dialogHost.drawingView;
                        if (drawingView != null) {
                            drawingView.undo();
                        }
                        StrokeSet strokeSet4 = dialogHost.candidateList;
                        Integer remainingCount = strokeSet4 != null ? Integer.valueOf(strokeSet4.strokes.size()) : null;
                        remainingCount.getClass();
                        // Once the last stroke is gone, the results list is emptied and the
                        // adapter gets the empty list.
                        if (remainingCount.intValue() == 0) {
                            arrayList.clear();
                            dialogHost.updateAdapter(arrayList);
                        }
                    }
                    // The search runs even when there was no stroke to remove.
                    dialogHost.searchCharacters();
                    return true;
                }
                return true;
            case 1:
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                if (dialogHost.canTriggerClick()) {
                    AnimationHelper.animate(lottieAnimationView, dialogHost.accentColor, dialogHost.errorColor, 0.0f, 56);
                    Object obj2 = AppDataAccess.lock;
                    AppContainer.current().getClass();
                    if (AppDataAccess.isButtonVibrationEnabled(dialogHost)) {
                        Object systemService2 = dialogHost.getSystemService("vibrator");
                        systemService2.getClass();
                        ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    dialogHost.resetStrokes();
                    dialogHost.searchCharacters();
                    return true;
                }
                return true;
            default:
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                if (dialogHost.canTriggerClick()) {
                    AnimationHelper.animate(lottieAnimationView, dialogHost.accentColor, dialogHost.errorColor, 0.0f, 56);
                    Object obj3 = AppDataAccess.lock;
                    AppContainer.current().getClass();
                    if (AppDataAccess.isButtonVibrationEnabled(dialogHost)) {
                        Object systemService3 = dialogHost.getSystemService("vibrator");
                        systemService3.getClass();
                        ((Vibrator) systemService3).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // The runnable goes to the main looper and runs 500 ms later, while the touch
                    // returns at once.
                    new Handler(Looper.getMainLooper()).postDelayed(new LessonQueryRunnable(dialogHost, 1), 500L);
                    return true;
                }
                return true;
        }
    }
}
