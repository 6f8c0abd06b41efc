/*
 * Acts on the press of one story page button. On ACTION_DOWN it checks the page's click guard,
 * vibrates if button vibration is on, and flips or advances the setting the button index picks.
 * Then it animates the pressed view and refreshes the adapter. Play/pause and stop return early,
 * so they skip the animation and the refresh. Other touch actions return false, so only the press
 * does anything.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;

/**
 * The story page's buttons, acting on press like the other screens' Lottie buttons: 0 tone
 * colours, 1 simplified/traditional, 2 pinyin, 3 level, 4 translation, 5 play/pause, 6 stop,
 * 7 audio speed. The switches are stored settings, so the page opens the next time as it was left.
 */
public final class TouchListener implements View.OnTouchListener {
    public final StoryDetailView view;
    public final int button;

    public TouchListener(StoryDetailView view, int button) {
        this.view = view;
        this.button = button;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        StoryDetailView page = this.view;
        // When the page refuses the click, the press is still consumed (true) but nothing changes.
        if (!page.canTriggerClick()) {
            return true;
        }
        // Two 30 ms pulses at amplitude 150 with a 20 ms gap between them; -1 means the pattern
        // does not repeat.
        if (AppDataAccess.isButtonVibrationEnabled(page)) {
            ((Vibrator) page.getSystemService("vibrator")).vibrate(VibrationEffect.createWaveform(
                    new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        switch (button) {
            case 0: {
                // The flipped hanziColor value is stored and also copied into clickGuardEnabled
                // before the palette alpha is updated.
                boolean colours = !AppDataAccess.isHanziColorEnabled(page);
                ModulePreferences.putBoolean(page, "hanziColor", colours);
                page.clickGuardEnabled = colours;
                page.updateColorPaletteAlpha();
                break;
            }
            case 1: {
                // The new form is copied onto the page and, if it exists, onto the adapter, so the
                // refresh at the end redraws in that form.
                boolean traditional = !AppDataAccess.isTraditionalHanziGamesOn(page);
                ModulePreferences.putBoolean(page, "TRADITIONAL_HANZI_GAMES_ON", traditional);
                page.isTraditional = traditional;
                if (page.adapter != null) {
                    page.adapter.traditionalMode = traditional;
                }
                break;
            }
            case 2:
                AppDataAccess.setStoriesShowPinyin(page, !AppDataAccess.isStoriesShowPinyin(page));
                page.updatePinyinButtonAlpha();
                break;
            case 3:
                // Flips the stored flag that isAdminLessonsShowType reads, then updates the level
                // button.
                ModulePreferences.putBoolean(page, "KEY_ADMIN_MODE_LESSONS_SHOW_TYPE", !AppDataAccess.isAdminLessonsShowType(page));
                page.updateLevelButtonAlpha();
                break;
            case 4: {
                boolean translation = !AppDataAccess.isStoriesShowTranslation(page);
                AppDataAccess.setStoriesShowTranslation(page, translation);
                // The status line carries the part's translation, as initViews sets it up.
                page.binding.statusView.setVisibility(translation ? View.VISIBLE : View.GONE);
                page.updateTranslationButtonAlpha();
                break;
            }
            case 5:
                // There are three states: playing and not paused pauses, paused resumes, and
                // anything else starts playback.
                if (page.isPlaying && !page.isPaused) {
                    page.pauseWordList(false);
                } else if (page.isPaused) {
                    page.resumePlayback();
                } else {
                    page.onPlayStarted();
                }
                return true;
            case 6:
                page.resetPlayback();
                return true;
            // Any index other than 0 to 6 lands here, not only 7.
            default: {
                // 1 -> 0.75 -> 0.5 -> 1, as in the games; a sentence playing goes on at the new speed.
                float speed = AppDataAccess.getAudioSpeed(page);
                // 1.0 is above 0.9, so it becomes 0.75; 0.75 is above 0.6, so it becomes 0.5; 0.5
                // and any value of 0.6 or less go back to 1.0.
                AppDataAccess.setAudioSpeed(page, speed > 0.9f ? 0.75f : speed > 0.6f ? 0.5f : 1.0f);
                if (page.isPlaying && !page.isPaused) {
                    page.pauseWordList(false);
                    page.resumePlayback();
                }
                break;
            }
        }
        AnimationHelper.animate(v, page.accentColor, page.errorColor, 0.0F, 56);
        // The adapter is null until the story is set up, so the refresh is skipped then.
        if (page.adapter != null) {
            page.adapter.refresh();
        }
        return true;
    }
}
