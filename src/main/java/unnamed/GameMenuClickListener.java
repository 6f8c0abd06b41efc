package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.WordsGameMenuView;

/**
 * Click listener for the word games menu. The mode is the button's number in
 * WordsGameMenuView.bindClickHandlers: 0 multiple choice, 1 multiple choice pinyin, 2 board,
 * 3 stroke count, 4 write pinyin, 5 tone, 6 stroke writing, 7 simplified vs traditional. The
 * first two are free; the others open the PRO offer while the menu shows them as PRO.
 */
public final class GameMenuClickListener implements View.OnClickListener {
    private static final ActivityType[] GAMES = {
            ActivityType.WORD_MULTI_OPTION,
            ActivityType.WORD_HANZI_CHOICE,
            ActivityType.WORD_BOARD_GAME,
            ActivityType.WORD_STROKE_COUNT,
            ActivityType.WORD_WRITE_PINYIN,
            ActivityType.WORD_TONE_CHOICE,
            ActivityType.WORD_HANZI_WRITING,
            ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL};

    public final WordsGameMenuView view;
    public final int mode;

    public GameMenuClickListener(WordsGameMenuView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        WordsGameMenuView menu = this.view;
        if (!menu.canTriggerClick()) {
            return;
        }
        if (this.mode >= 2 && !menu.canNavigate) {
            menu.openProVersion();
            return;
        }
        Intent intent = new Intent();
        AppNavigator.routeToGameActivity(menu, intent, GAMES[this.mode]);
        menu.startActivity(intent);
        menu.overridePendingTransition(2130772007, 2130772011);
    }
}
