package unnamed;

import com.google.common.base.Function;

/**
 * Kind 1 writes a freshly fetched snapshot into the store and passes it on; a missing result
 * (a failed fetch) leaves the store as it was.
 */
public final class StoreTransform implements Function {
    public final int kind;
    public final ToStringBuilder store;

    public StoreTransform(int kind, ToStringBuilder store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object fetched) {
        if (fetched instanceof DictionaryQuery) {
            this.store.write((DictionaryQuery) fetched);
        }
        return fetched;
    }
}
