package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView;

/**
 * The button of the trophy overlay that opens the picture card game just unlocked: 0 pair cards,
 * 1 hanzi cards, 2 pinyin cards.
 */
public final class GameLaunchListener implements View.OnClickListener {
    public final Context context;
    public final int game;

    public GameLaunchListener(Context context, int game) {
        this.context = context;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        Class<?> screen;
        switch (game) {
            case 0:
                screen = PairCardGameView.class;
                break;
            case 1:
                screen = HanziCardGameView.class;
                break;
            default:
                screen = PinyinCardGameView.class;
                break;
        }
        Intent intent = new Intent(context, screen);
        // The overlay may belong to a screen that is not an activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
