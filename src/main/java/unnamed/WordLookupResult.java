package unnamed;

/** A word a text of a page was found as, and the request that opens its word page. */
public final class WordLookupResult {
    public final WordEntry2 entry;
    public final DictionaryWordOpenRequest request;

    public WordLookupResult(WordEntry2 entry, DictionaryWordOpenRequest request) {
        this.entry = entry;
        this.request = request;
    }
}
