/*
 * A read-only set over a MergedMetadata's keys: its size is the source's slotCount, and its
 * iterator turns each slot from 0 up to slotCount into a key with descriptorAt.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** Read-only key sets, by kind: 4 the distinct keys of a MergedMetadata, in slot order. */
public final class ViewCollection_InlinedApi extends AbstractSet {
    public final int kind;
    public final MergedMetadata source;

    public ViewCollection_InlinedApi(int kind, MergedMetadata source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int i;

            @Override
            public boolean hasNext() {
                return i < source.slotCount;
            }

            @Override
            public Object next() {
                // Only the low five bits of a slot pick the descriptor, so a slot of 37 gives
                // index 5.
                return source.descriptorAt(source.slots[i++] & 31);
            }
        };
    }

    @Override
    public int size() {
        return source.slotCount;
    }
}
