/*
 * Opens a game screen from the progress page. Each listener holds the activity, the fragment and a
 * mode number fixed at construction. On a click, the mode is mapped to a game view class. If that
 * class is one of the PRO games and the user has no premium, the PRO offer opens instead.
 * Otherwise the fragment starts the game and the activity sets the transition animations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.MultiCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Arrays;
import java.util.List;

/**
 * Click listener for the game rows of the progress page: a game's label and its progress bar
 * both open that game. The mode is paired with the view in ProgressFragment.setupClickListeners.
 * The games the word games menu locks (GameMenuClickListener) open the PRO offer for a free user.
 */
public final class HomeActionListener implements View.OnClickListener {
    /**
     * Six game views need premium. The check compares classes, so only a mode that maps to one of
     * these six is gated.
     */
    private static final List<Class<?>> PRO_GAMES = Arrays.asList(BoardGameView.class, StrokeCountGameView.class,
            WritePinyinGameView.class, ToneGameView.class, StrokeWritingGameView.class, SimVsTraGameView.class);

    public final FragmentActivity activity;
    public final ProgressFragment fragment;
    public final int mode;

    /**
     * The mode is not checked here. Any int is accepted, and an unknown one falls to the default
     * game.
     */
    public HomeActionListener(FragmentActivity activity, ProgressFragment fragment, int mode) {
        this.activity = activity;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Class<?> game;
        // Each game has two mode numbers, most of them adjacent. For example, 28 gives
        // BoardGameView. The non-adjacent pairs are 6 with 33 (MultiOptionGameView) and 17 with 26
        // (MultiOptionPinyinGameView).
        switch (this.mode) {
            case 0:
            case 1:
                game = StrokeWritingGameView.class;
                break;
            case 2:
            case 3:
                game = StrokeCountGameView.class;
                break;
            case 4:
            case 5:
                game = SimVsTraGameView.class;
                break;
            case 6:
            case 33:
                game = MultiOptionGameView.class;
                break;
            case 7:
            case 8:
                game = MultiCardGameView.class;
                break;
            case 9:
            case 10:
                game = PairCardGameView.class;
                break;
            case 11:
            case 12:
                game = PinyinCardGameView.class;
                break;
            case 13:
            case 14:
                game = HanziCardGameView.class;
                break;
            case 15:
            case 16:
                game = SpeakingGameView.class;
                break;
            case 17:
            case 26:
                game = MultiOptionPinyinGameView.class;
                break;
            case 18:
            case 19:
                game = TrueOrFalseGameView.class;
                break;
            case 20:
            case 21:
                game = ListeningStoriesGameView.class;
                break;
            case 22:
            case 23:
                game = OrderTheStoryGameView.class;
                break;
            case 24:
            case 25:
                game = WriteTheStoryGameView.class;
                break;
            case 27:
            case 28:
                game = BoardGameView.class;
                break;
            case 29:
            case 30:
                game = ToneGameView.class;
                break;
            case 31:
            case 32:
                game = FillTheGapGameView.class;
                break;
            case 34:
            case 35:
                game = OrderSentenceGameView.class;
                break;
            // Every mode not listed, such as 36 or a negative number, lands here.
            // WritePinyinGameView is reached only this way and is PRO-gated.
            default:
                game = WritePinyinGameView.class;
                break;
        }
        // Example: mode 27 maps to BoardGameView, which is in PRO_GAMES, so with isPremium false
        // the offer opens and no game starts.
        if (PRO_GAMES.contains(game) && !DictionaryApplication.isPremium) {
            ((BaseDictionaryActivity) this.activity).openProVersion();
            return;
        }
        // The intent is built from the activity but started through the fragment.
        this.fragment.startActivity(new Intent(this.activity, game));
        // The enter and exit animation resources are applied right after the start, so they take
        // effect for this transition.
        this.activity.overridePendingTransition(2130772007, 2130772011);
    }
}
