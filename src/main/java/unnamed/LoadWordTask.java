package unnamed;

import android.content.Intent;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The start task of a word's page (kind 1): opens the word of the saved request, or else of the
 * request the page was started with (extra DICTIONARY_WORD_OPEN_REQUEST). Without one, or when the
 * word is not found, the page tells the user and closes.
 */
public final class LoadWordTask extends SuspendLambda implements Function2 {
    public final DictionaryWordView view;
    public final int kind;

    public LoadWordTask(DictionaryWordView view, Continuation continuation, int kind) {
        super(2, continuation);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadWordTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LoadWordTask(view, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        DictionaryWordOpenRequest request = view.currentResult;
        if (request == null) {
            Intent intent = view.getIntent();
            if (intent != null) {
                intent.setExtrasClassLoader(DictionaryWordOpenRequest.class.getClassLoader());
                request = intent.getParcelableExtra("DICTIONARY_WORD_OPEN_REQUEST");
            }
        }
        if (request == null) {
            view.ensureWordLoaded();
        } else {
            view.applyLookupResult(request);
        }
        return UnitValue.INSTANCE;
    }
}
