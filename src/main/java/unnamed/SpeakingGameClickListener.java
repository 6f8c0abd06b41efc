package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;

/**
 * The speaking game's click listener; kind chooses the button: 0 the completed badge, 1 the "more
 * options" button, 2 the answer button (starts the speech recognizer), 3 the sentence.
 */
public final class SpeakingGameClickListener implements View.OnClickListener {
    public final SpeakingGameView gameView;
    public final int kind;

    public SpeakingGameClickListener(SpeakingGameView gameView, int kind) {
        this.gameView = gameView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SpeakingGameView game = this.gameView;
        switch (this.kind) {
            // The badge marks the sentence as done in the "Speaking" table, as the stroke writing
            // game's badge does.
            case 0:
                if (game.canTriggerClick()) {
                    AppContainer.getDataAccess().addCharacterToTable(game.contentId, game, "Speaking");
                    game.updateButtonAnimation(true);
                }
                return;
            // "More options" does what it does in the other sentence games.
            case 1:
                new ButtonClickListener(game, 0).onClick(view);
                return;
            // The recognizer's result comes back to the game through its resultLauncher.
            case 2: {
                if (!game.canTriggerClick()) {
                    return;
                }
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, game.useTraditional ? "zh-TW" : "zh-CN");
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
                try {
                    game.resultLauncher.launch(intent);
                } catch (ActivityNotFoundException e) {
                    // No recognizer on the device: the attempt counts as nothing heard.
                    game.noAnswer = true;
                    game.showHint();
                }
                return;
            }
            // Tapping the sentence reads it aloud.
            default:
                if (game.canTriggerClick()) {
                    game.speakEntry(true);
                }
                return;
        }
    }
}
