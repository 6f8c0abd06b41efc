package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;
import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;

/**
 * The "report a mistake" button of a content page, acting on press: it mails a report of what the
 * page shows (WarningReporter.showWarningOnce), title being the problem line and message the text
 * the user completes. kind 0 is the word page (the shown word), 3 the story page (the story).
 */
public final class WarningTouchListener implements View.OnTouchListener {
    public final BaseDictionaryActivity activity;
    public final View button;
    public final String title;
    public final String message;
    public final int kind;

    public WarningTouchListener(BaseDictionaryActivity activity, View button, String title, String message, int kind) {
        this.activity = activity;
        this.button = button;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (!activity.canTriggerClick()) {
            return true;
        }
        AnimationHelper.animate(button, -1, -1, 0.0F, 56);
        if (AppDataAccess.isButtonVibrationEnabled(activity)) {
            ((Vibrator) activity.getSystemService("vibrator")).vibrate(VibrationEffect.createWaveform(
                    new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        if (kind == 0) {
            new MultiTaskRunnable((DictionaryWordView) activity, title, message, 3).run();
        } else {
            ChineseStoryState story = ((StoryState) ((StoryDetailView) activity).presenter).story;
            if (story != null) {
                WarningReporter.showWarningOnce(activity, title, message, String.valueOf(story.title), String.valueOf(story.storyId));
            }
        }
        return true;
    }
}
