package unnamed;

import android.content.Context;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The picture-card list's load: every word of the dictionary, in id order (the order of the
 * flashcard lock files), handed to the list for its cards, unless a newer load has started.
 */
public final class FlashcardLoadCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final FlashcardListView view;
    public final long generation;

    public FlashcardLoadCoroutine(Context context, FlashcardListView view, long generation, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.view = view;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FlashcardLoadCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new FlashcardLoadCoroutine(context, view, generation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        ArrayList<WordEntry2> words = AppDataAccess.getCharacterList(AppContainer.getDataAccess(), context);
        if (generation == view.loadGeneration && !view.isFinishing() && !view.isDestroyed()) {
            view.loadCardItems(words, generation);
        }
        return UnitValue.INSTANCE;
    }
}
