package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class ItemIterable implements Iterable, ItemMarker
{
    public final int kind;
    public final Object source;
    
    public ItemIterable(final int kind, final Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Iterator iterator() {
        // Kind 0 calls the action again for each iterator() call and wraps the result in a
        // LimitedIterator. Every other kind reads an ItemSource.
        switch (this.kind) {
            default: {
                return new ItemIteratorImpl((ItemSource)this.source);
            }
            case 0: {
                return new LimitedIterator((Iterator)((Function0) this.source).invoke());
            }
        }
    }
}
