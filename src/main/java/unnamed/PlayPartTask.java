package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Plays one part of the write-the-story game's story, posted by schedulePartAudio after its delay.
 * It does nothing when the game has scheduled or stopped audio since (the token no longer matches
 * actionCounter). RESUME continues the part where the paused audio was, unless fromStart; a part
 * that has no playable audio ends the audio step at once.
 */
public final class PlayPartTask implements Runnable {
    private final int token;
    private final WriteTheStoryGameView game;
    private final GameAction action;
    private final int part;
    private final boolean fromStart;

    public PlayPartTask(int token, WriteTheStoryGameView game, GameAction action, int part, boolean fromStart) {
        this.token = token;
        this.game = game;
        this.action = action;
        this.part = part;
        this.fromStart = fromStart;
    }

    @Override
    public void run() {
        if (token != game.actionCounter || game.isFinishing() || game.isDestroyed()) {
            return;
        }
        game.pendingAction = null;
        ChineseStoryState story = game.story;
        ArrayList parts = story != null ? story.parts : null;
        ChineseStoryPartState storyPart = parts != null && part >= 0 && part < parts.size()
                ? (ChineseStoryPartState) parts.get(part) : null;
        String audio = storyPart != null ? storyPart.audio : null;
        int position = action == GameAction.RESUME && !fromStart ? Math.max(game.audioPlayerPosition, 0) : 0;
        game.partPlayCount++;
        game.startPlayAnimation();
        boolean playing = audio != null && AppUtils4.getAudioPlayer().play(game, audio, position, () -> {
            // Audio scheduled after this part makes its end irrelevant.
            if (token == game.actionCounter) {
                game.onAudioCompleted();
            }
            return Unit.INSTANCE;
        });
        if (!playing) {
            game.finishAudio();
        }
    }
}
