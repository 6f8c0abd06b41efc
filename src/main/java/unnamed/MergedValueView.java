package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The values of one repeated key in a MergedMetadata: the entry index in the slot's low 5 bits,
 * then each source index s whose flag bit s + 4 is set.
 */
public final class MergedValueView implements Iterator {
    public final MergedMetadata metadata;
    public final TypedKey key;
    private int remaining;
    private int next;

    public MergedValueView(MergedMetadata metadata, TypedKey key, int slot) {
        this.metadata = metadata;
        this.key = key;
        this.next = slot & 31;
        this.remaining = slot >>> 5;
    }

    @Override
    public boolean hasNext() {
        return next >= 0;
    }

    @Override
    public Object next() {
        if (next < 0) {
            throw new NoSuchElementException();
        }
        int index = next;
        if (remaining == 0) {
            next = -1;
        } else {
            int bit = Integer.numberOfTrailingZeros(remaining);
            remaining &= remaining - 1;
            // Flag bit b (counted above the 5 index bits) stands for source index b + 1.
            next = bit + 1;
        }
        LogMetadata source = metadata.first;
        int firstSize = source.getTypeCount();
        if (index >= firstSize) {
            source = metadata.second;
            index -= firstSize;
        }
        return key.type.cast(source.getValue(index));
    }
}
