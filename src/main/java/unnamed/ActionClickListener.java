package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.whatsnew.WhatsNewView;

import kotlin.jvm.functions.Function0;

/**
 * One click listener for many views; kind chooses what a click does and what target is.
 * item is the row's word where a list row is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ActionClickListener(int kind, Object target) {
        this(kind, target, null);
    }

    public ActionClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Board and pair-card games: "play again" starts a new session.
            case 0:
                ((BaseGameActivity) this.target).restartSession();
                return;
            // Character search: the back button closes the overlay first, then the screen.
            case 1:
                ((DialogHost) this.target).handleBackPress();
                return;
            // Stroke writing: the "[pinyin] translation" title reads the character aloud.
            case 2: {
                StrokeWritingGameView game = (StrokeWritingGameView) this.target;
                if (game.canTriggerClick()) {
                    game.speakEntry(true);
                }
                return;
            }
            // Fill the gap: tapping the sentence reads it aloud.
            case 3: {
                FillTheGapGameView game = (FillTheGapGameView) this.target;
                if (game.canTriggerClick()) {
                    game.speakEntry(true);
                }
                return;
            }
            // Stroke writing quick access: opens the stroke writing studio.
            case 4: {
                StrokeWritingGameView game = (StrokeWritingGameView) this.target;
                game.startActivity(new Intent(game, StrokeWritingDataStudioView.class));
                return;
            }
            // Stroke writing: the "not completed" button marks the character as written.
            case 5: {
                StrokeWritingGameView game = (StrokeWritingGameView) this.target;
                if (game.canTriggerClick()) {
                    AppContainer.getDataAccess().addCharacterToTable(game.contentId, game, "StrokeWriting");
                    game.updateCompletionButton(true);
                }
                return;
            }
            // The "more options" button of the card and option games does what it does in the
            // sentence games (ButtonClickListener kind 0): shows the options and reads the entry.
            case 6:
            case 11:
            case 12:
                new ButtonClickListener((BaseGameActivity) this.target, 0).onClick(view);
                return;
            // Word list row: "N words" searches the words that contain this one.
            case 7: {
                WordListAdapter adapter = (WordListAdapter) this.target;
                DictionarySearchFragment fragment = adapter.fragment;
                if (fragment != null && this.item != null) {
                    String text = fragment.getWordText((WordEntry2) this.item);
                    if (text != null) {
                        fragment.searchWord(text);
                    }
                }
                return;
            }
            // Colour picker: OK hands the tone and the chosen colour to the settings screen.
            case 8: {
                ColorPickerDialog dialog = (ColorPickerDialog) this.target;
                Bundle result = new Bundle();
                result.putInt("tone", dialog.requireArguments().getInt("tone"));
                result.putInt("color", dialog.selectedColor);
                dialog.getParentFragmentManager().setFragmentResult("khanji_color_picker_result", result);
                dialog.dismiss();
                return;
            }
            // Listening stories: tapping the subtitle plays the story when it is not playing.
            case 9: {
                ListeningStoriesGameView game = (ListeningStoriesGameView) this.target;
                if (game.canTriggerClick() && !game.isPlayingAudio) {
                    game.speakEntry(true);
                }
                return;
            }
            // Banner image: runs the callback it was given.
            case 10:
                ((Function0) this.target).invoke();
                return;
            // Word list row: "N lessons" opens the lessons.
            case 13: {
                DictionarySearchFragment fragment = ((WordListAdapter) this.target).fragment;
                if (fragment != null) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), LessonListView.class));
                    fragment.requireActivity().overridePendingTransition(2130772007, 2130772011);
                }
                return;
            }
            // Simplified vs traditional: tapping the simplified form reads it aloud.
            case 15: {
                SimVsTraGameView game = (SimVsTraGameView) this.target;
                if (game.canTriggerClick()) {
                    game.speakEntry(true);
                }
                return;
            }
            // Stroke games: tapping the hanzi reads it aloud.
            case 17: {
                QuestionActivity game = (QuestionActivity) this.target;
                if (game.canTriggerClick()) {
                    game.speakEntry(true);
                }
                return;
            }
            // What's new: the button closes the screen.
            case 18:
                ((WhatsNewView) this.target).finish();
                return;
            // Write the story: the action button writes the current word as a hint.
            default: {
                WriteTheStoryGameView game = (WriteTheStoryGameView) this.target;
                if (game.canTriggerClick()) {
                    game.useHint();
                }
            }
        }
    }
}
