package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function2;

/**
 * The error callbacks of the story games, for a right answer whose progress could not be saved
 * (the card and the failure). 1: listening stories, whose done callback loads the next sentence
 * either way; 2: order the story and 6: write the story, where only the success handler moves on,
 * so the next part or story loads here.
 */
public final class IndexedCallback implements Function2 {
    public final int kind;
    public final BaseGameActivity game;

    public IndexedCallback(int kind, BaseGameActivity game) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final Object invoke(Object card, Object error) {
        Log.w("StoryGame", "A right answer was not saved", (Throwable) error);
        if (kind != 1) {
            game.loadNextWord(false);
        }
        return UnitValue.INSTANCE;
    }
}
