package unnamed;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A tapped game row of a locked picture card's dialog (kind 0): the game (1 to 8) that unlocks the
 * card opens with its word, and the list takes taps again.
 */
public final class FlashcardUpdateCoroutine extends SuspendLambda implements Function2 {
    public final FlashcardListView board;
    public final int game;
    public final WordEntry2 entry;
    public final int kind;

    public FlashcardUpdateCoroutine(FlashcardListView board, int game, WordEntry2 entry, Continuation continuation, int kind) {
        super(2, continuation);
        this.board = board;
        this.game = game;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FlashcardUpdateCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new FlashcardUpdateCoroutine(board, game, entry, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        try {
            if (!board.isFinishing() && !board.isDestroyed()) {
                board.openGameByType(game, entry);
            }
        } finally {
            board.pendingFlag = false;
        }
        return UnitValue.INSTANCE;
    }
}
