package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

public final class ItemIterable implements Iterable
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
        // Kind 0 calls the action again for each iterator() call and numbers what it hands out
        // (IndexedValue). Every other kind walks a Sequence.
        switch (this.kind) {
            default: {
                return ((Sequence) this.source).iterator();
            }
            case 0: {
                Iterator items = (Iterator) ((Function0) this.source).invoke();
                return new IndexedIterator(1, () -> items);
            }
        }
    }
}
