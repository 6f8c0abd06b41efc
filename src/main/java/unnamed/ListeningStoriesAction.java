/*
 * Runs one step of a listening-stories game on a ListeningStoriesGameView, chosen by an integer
 * code. Code 0 plays the next story part, 1 posts code 2 to the main thread, 2 resets the option
 * buttons, 3 continues the game, and any other code re-enables the options. It reads and writes
 * the view's fields directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;

public final class ListeningStoriesAction implements Runnable {
    public final int action;
    public final ListeningStoriesGameView view;

    public ListeningStoriesAction(ListeningStoriesGameView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The number of selections made so far is the index of the next part. With 2
                // selections, 3 buttons and 4 stories, for example, stories[2] is played; once
                // selections reach either count, playback ends instead.
                int selections = view.selectedIds != null ? view.selectedIds.size() : 0;
                int optionCount = view.optionButtons == null ? 0 : view.optionButtons.size();
                if (selections >= optionCount
                        || selections >= (view.stories == null ? 0 : view.stories.size())) {
                    view.onPlaybackFinished();
                    return;
                }
                ChineseStoryPartState nextPart = view.stories != null
                        ? (ChineseStoryPartState) ListUtils.getOrNull(selections, view.stories) : null;
                String dialogText = nextPart != null ? nextPart.simplified : null;
                // A missing part or a blank simplified text ends playback instead of starting
                // audio.
                if (dialogText == null || StringUtils.isBlank(dialogText)) {
                    view.onPlaybackFinished();
                    return;
                }
                // The playing flags and the pause and stop animations are set up before play is
                // called.
                view.isPlaying = true;
                view.isPaused = false;
                view.prepareForPlayback();
                AnimationHelper.loadAnimation(view.animationContext, 0, view.pauseButton, "animations/buttons/btn_pause.json");
                AnimationHelper.loadAnimation(view.animationContext, 0, view.stopButton, "animations/buttons/btn_stop.json");
                // The stored offset is passed to play, and after a successful start it is reset to
                // 0 so the next part begins from its start; if play fails, playback is finished.
                if (!AppUtils4.getAudioPlayer().play(view, dialogText,
                        view.playbackOffset, view)) {
                    view.onPlaybackFinished();
                } else {
                    view.playbackOffset = 0;
                }
                break;
            case 1:
                // Posting with no delay to the main looper makes the reset in code 2 run on the UI
                // thread after the current message.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new ListeningStoriesAction(view, 2), 0L);
                break;
            case 2:
                if (view.selectedIds != null) {
                    view.selectedIds.clear();
                }
                if (view.optionButtons != null && view.buttonBackgrounds != null) {
                    for (int i = 0; i < view.optionButtons.size(); i++) {
                        Button b = (Button) view.optionButtons.get(i);
                        if (b != null) {
                            // The previous background is passed as the starting drawable, with
                            // blue_button used when the entry is missing, and then recorded as
                            // blue_button. set(i) needs buttonBackgrounds to be at least as long
                            // as optionButtons.
                            Integer oldBackground = (Integer) ListUtils.getOrNull(i, view.buttonBackgrounds);
                            view.changeButtonBackground(b, R.drawable.blue_button,
                                    oldBackground != null ? oldBackground : R.drawable.blue_button);
                            view.buttonBackgrounds.set(i, R.drawable.blue_button);
                            b.setTextColor(view.buttonTextColor);
                            b.setClickable(true);
                            b.setAlpha(1f);
                        }
                    }
                    view.refreshOptionTexts(false);
                    view.setOptionsEnabled(true);
                }
                break;
            case 3:
                view.continueGame();
                break;
            default:
                view.setOptionsEnabled(true);
                break;
        }
    }
}
