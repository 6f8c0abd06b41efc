package unnamed;

import android.content.Intent;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;

/**
 * Starts a stroke game that the picture card list asked for (kind 0 stroke writing, 1 stroke
 * count), as part of the card unlock flow.
 */
public final class GameResultCallback implements ErrorSink {
    public final FlashcardListView view;
    public final int kind;

    public GameResultCallback(FlashcardListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object intent) {
        view.startGameActivity((Intent) intent);
        return UnitValue.INSTANCE;
    }
}
