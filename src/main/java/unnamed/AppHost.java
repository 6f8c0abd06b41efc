package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Callbacks of several screens in one class; kind picks the screen and target is that screen.
 * Kind 14: a screen opened from the dictionary search came back, so the search runs again (a word
 * may have been starred or edited there).
 * Kind 0: the settings screen's colour picker chose a tone colour, which is stored and shown.
 * Kind 24: the speech recognizer answered the speaking game; what it heard is graded against the
 * sentence.
 */
public final class AppHost implements ActivityResultCallback, FragmentResultListener, PendingCallback {
    public final int kind;
    public final Object target;

    public AppHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 5: the native crash component became available; the deferred registry now hands its calls to it. */
    @Override
    public final void onProvided(ValueProvider provider) {
        ((DeferredSessionRegistry) target).childRef.set(provider.get());
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 14:
                // performSearch does nothing once the fragment has lost its view.
                ((DictionarySearchFragment) target).performSearch();
                return;
            case 24:
                onSpeechResult((SpeakingGameView) target, (ActivityResult) result);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        AppSettingsView view = (AppSettingsView) target;
        // The colour is stored as #RRGGBB, the form the tone colour settings are read in.
        String color = String.format(Locale.ROOT, "#%06X", result.getInt("color") & 0xFFFFFF);
        AppDataAccess.setToneColor(view, result.getInt("tone"), color);
        view.updateThemeColors();
    }

    /**
     * The best match is compared with the sentence: from 50% it counts as said (handleAnswer picks
     * its feedback by the score), below that it is a wrong attempt whose hint names what was
     * heard. Nothing heard, or a cancelled recognizer, is a wrong attempt with no result.
     */
    private static void onSpeechResult(SpeakingGameView game, ActivityResult activityResult) {
        Intent data = activityResult.getData();
        ArrayList<String> matches = activityResult.getResultCode() == Activity.RESULT_OK && data != null
                ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
        String heard = matches != null && !matches.isEmpty() ? matches.get(0) : null;
        int position = game.adapter != null ? game.adapter.id : 0;
        if (heard == null || heard.trim().isEmpty()) {
            game.lastResult = null;
            game.noAnswer = true;
            game.onOptionTapped(game.answerButton1, position, game.contentType, "");
            return;
        }
        String sentence = game.formatWordText(game.adapter, false);
        AnswerResult result = StudyHelpers.compareAnswer(game, sentence, heard.trim(), new ScoreThresholds(50, 70), "SpeakingGameView");
        game.lastResult = result;
        game.noAnswer = false;
        if (result.tier != FeedbackTier.FAIL) {
            game.handleAnswer(game.getLastScore(), null, game.answerButton1);
        } else {
            game.onOptionTapped(game.answerButton1, position, game.contentType, heard);
        }
    }
}
