package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs off the main thread when a dictionary result is opened (type 0, a word): the word goes into
 * the search history (SearchHistoryWriter), which the history list of the search screen shows.
 */
public final class WordBackgroundTask extends SuspendLambda implements Function2 {
    public final Context context;
    public final String word;
    public final int type;

    public WordBackgroundTask(Context context, String word, Continuation continuation, int type) {
        super(2, continuation);
        this.context = context;
        this.word = word;
        this.type = type;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((WordBackgroundTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new WordBackgroundTask(context, word, continuation, type);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        try {
            SearchHistoryWriter.saveSearch(type, context, word);
        } catch (Exception e) {
            // The history is a convenience: a failed write leaves the word page unaffected.
            e.printStackTrace();
        }
        return UnitValue.INSTANCE;
    }
}
