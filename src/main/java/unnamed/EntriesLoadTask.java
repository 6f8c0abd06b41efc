package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search as the user types (DictionarySearchFragment.loadEntries): the words for the text in
 * the search field, found as the text search finds them. kind 1 is the only kind the fragment
 * starts. The results show unless a newer search or load has replaced this one.
 */
public final class EntriesLoadTask extends SuspendLambda implements Function2 {
    public final DictionarySearchFragment fragment;
    public final int kind;

    public EntriesLoadTask(DictionarySearchFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((EntriesLoadTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new EntriesLoadTask(fragment, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        if (!fragment.isAdded() || fragment.rootView == null) {
            return UnitValue.INSTANCE;
        }
        String text = fragment.keyword;
        // This load is now the query whose results showResults accepts; earlier ones are dropped.
        fragment.currentQuery = DictionarySearchFragment.normalizeQuery(text);
        long requestId = ++fragment.requestCounter;
        ArrayList<WordEntry2> words = DictionarySearchTask.search(fragment.requireContext().getApplicationContext(), text, null);
        if (fragment.requestCounter == requestId) {
            fragment.showResults(fragment.currentQuery, words);
        }
        return UnitValue.INSTANCE;
    }
}
