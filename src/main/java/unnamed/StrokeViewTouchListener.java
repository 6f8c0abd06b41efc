/*
 * Handles taps on two buttons of the stroke writing screen, and the mode field picks the behaviour
 * in onTouch. Both branches act only on ACTION_DOWN and only when the screen allows interaction.
 * Each first animates its button and may vibrate. The replay branch stops playback, clears both
 * drawing surfaces and plays strokes from the first available source. The toggle branch flips a
 * stored boolean preference and shows or hides the strokes view to match.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView;

import java.util.ArrayList;

/**
 * Touch handler for the stroke writing screen. Mode 0 replays the strokes of the
 * current entry, any other mode toggles the visibility of the stroke guide.
 */
public final class StrokeViewTouchListener implements View.OnTouchListener {
    public final int mode;
    public final StrokeWritingDataStudioView view;

    public StrokeViewTouchListener(StrokeWritingDataStudioView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    /**
     * Returns true only for ACTION_DOWN, including when interaction is disallowed and nothing else
     * happens; every other action returns false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        switch (this.mode) {
            case 0: {
                StrokeWritingDataStudioView strokeView = this.view;
                int defaultIndex = StrokeWritingDataStudioView.DEFAULT_INDEX;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (strokeView.isInteractionAllowed()) {
                        AnimationHelper activityUtils = AnimationHelper.INSTANCE;
                        AnimationHelper.animate(strokeView.replayButton, strokeView.accentColor, strokeView.errorColor, 0.0f, 56);
                        Object lock = AppDataAccess.lock;
                        AppContainer.getDataAccess().getClass();
                        // Vibration runs only when the button-vibration setting is on: the
                        // waveform has timings 0, 30, 20, 30 ms with amplitudes 0, 150, 0, 150,
                        // giving two 30 ms pulses 20 ms apart, and -1 means it does not repeat.
                        if (AppDataAccess.isButtonVibrationEnabled(strokeView)) {
                            Object systemService = strokeView.getSystemService("vibrator");
                            systemService.getClass();
                            ((Vibrator) systemService).vibrate(
                                    VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150},
                                            -1));
                        }
                        // Playback is stopped and both surfaces are cleared before a new replay
                        // starts, so a previous animation does not overlap the new one.
                        strokeView.stopPlayback();
                        ArrayList entries = strokeView.writingEntries;
                        strokeView.getBinding().strokeCanvas.clear();

                        DrawingView drawingView = strokeView.drawingView;
                        if (drawingView != null) {
                            drawingView.clear();
                        }

                        // Sources are tried in order: the user's own strokes if any exist, then
                        // stored stroke data for the current entry's hanzi, then a bundled asset;
                        // if none exists a short toast is shown. For example, with an empty
                        // userStrokes and stored data for the word, the stored data is decoded and
                        // played.
                        StrokeSet userStrokes = strokeView.userStrokes;
                        if (userStrokes != null && userStrokes.strokes.size() > 0) {
                            strokeView.playStrokes(strokeView.userStrokes);
                        } else {
                            AppDataAccess dataAccess2 = AppContainer.getDataAccess();
                            // entryIndex must be a valid index into writingEntries, or get throws.
                            String word = ((WordListItem) entries.get(strokeView.entryIndex)).hanzi;
                            dataAccess2.getClass();
                            if (AppDataAccess.hasStrokeData(strokeView, word)) {
                                AppDataAccess dataAccess3 = AppContainer.getDataAccess();
                                String entryWord = ((WordListItem) entries.get(strokeView.entryIndex)).hanzi;
                                dataAccess3.getClass();
                                strokeView.playStrokes(AppNavigator.decodeBase64Content(String.valueOf(AppDataAccess.getStrokeDataForHanzi(strokeView, entryWord))));
                            } else if (AppNavigator.readStrokeAsset(strokeView, ((WordListItem) entries.get(strokeView.entryIndex)).hanzi) != null) {
                                strokeView.playStrokes(AppNavigator.loadStrokeFromAssets(strokeView, ((WordListItem) entries.get(strokeView.entryIndex)).hanzi));
                            } else {
                                Toast.makeText(strokeView, "Nothing to play!", 0).show();
                            }
                        }
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                StrokeWritingDataStudioView strokeView = this.view;
                int defaultIndex = StrokeWritingDataStudioView.DEFAULT_INDEX;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (strokeView.isInteractionAllowed()) {
                        AnimationHelper activityUtils = AnimationHelper.INSTANCE;
                        // Same feedback as the replay button, but it animates the strokes button
                        // from the binding.
                        AnimationHelper.animate(strokeView.getBinding().strokesButton, strokeView.accentColor, strokeView.errorColor, 0.0f, 56);
                        Object lock = AppDataAccess.lock;
                        AppContainer.getDataAccess().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(strokeView)) {
                            Object systemService = strokeView.getSystemService("vibrator");
                            systemService.getClass();
                            ((Vibrator) systemService).vibrate(
                                    VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150},
                                            -1));
                        }
                        AppContainer.getDataAccess().getClass();
                        AppUtils4.getSettings().getClass();
                        // Stroke guide is visible unless it was explicitly turned off
                        if (AppUtils3.hasKey(strokeView, "HANZI_VISIBLE_TRAZOS")
                                ? AppUtils3.hasKeyChecked(strokeView, "HANZI_VISIBLE_TRAZOS")
                                : true) {
                            AppContainer.getDataAccess().getClass();
                            boolean enabled = false;
                            AppUtils4.getSettings().getClass();
                            AppUtils3.putBoolean(strokeView, "HANZI_VISIBLE_TRAZOS", enabled);
                            // GONE removes the view from layout as well as hiding it.
                            strokeView.getBinding().strokesView.setVisibility(View.GONE);
                        } else {
                            AppContainer.getDataAccess().getClass();
                            boolean enabled = true;
                            AppUtils4.getSettings().getClass();
                            AppUtils3.putBoolean(strokeView, "HANZI_VISIBLE_TRAZOS", enabled);
                            strokeView.getBinding().strokesView.setVisibility(View.VISIBLE);
                        }
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
