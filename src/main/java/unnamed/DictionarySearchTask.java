package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The dictionary's text search (DictionarySearchFragment.performSearch): the words of the HSK lists
 * and the dictionary for a text, a tag (@HSK1, @CL:, @RADICALS...) or a word with its pinyin. A
 * search that a newer one has replaced shows nothing.
 */
public final class DictionarySearchTask extends SuspendLambda implements Function2 {
    public final String text;
    public final Context context;
    public final String pinyin;
    public final long requestId;
    public final DictionarySearchFragment fragment;

    public DictionarySearchTask(String text, Context context, String pinyin, long requestId, DictionarySearchFragment fragment,
            Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.context = context;
        this.pinyin = pinyin;
        this.requestId = requestId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DictionarySearchTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new DictionarySearchTask(text, context, pinyin, requestId, fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        ArrayList<WordEntry2> words = search(context, text, pinyin);
        if (fragment.requestCounter != requestId) {
            return UnitValue.INSTANCE;
        }
        fragment.showResults(DictionarySearchFragment.normalizeQuery(text), words);
        return UnitValue.INSTANCE;
    }

    /**
     * The words for text: the program's own dictionary search (CharacterSearchCoroutine, the
     * SearchJob case) with the text and, as its second text, the pinyin.
     */
    public static ArrayList<WordEntry2> search(Context context, String text, String pinyin) {
        ContextHolder host = () -> context;
        CharacterSearchRequest request = new CharacterSearchRequest(text, pinyin, false, false, 0, false, false);
        // The search reads the databases in one step: it never suspends.
        SearchResult found = (SearchResult) new CharacterSearchCoroutine(new SearchJob(host, request), null, 7).invokeSuspend(UnitValue.INSTANCE);
        ArrayList<WordEntry2> words = new ArrayList<>();
        for (Object word : found.results) {
            words.add((WordEntry2) word);
        }
        return words;
    }
}
