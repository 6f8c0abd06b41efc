/*
 * An immutable set that keeps its elements in order in table and also in a separate linearly
 * probed hash table used only by contains. Copying, listing and iteration read table, and the hash
 * code is stored rather than computed. EMPTY uses the shared empty array for both tables.
 */
package unnamed;

public final class HashedImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = {};
    public static final HashedImmutableSet EMPTY = new HashedImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    
    public final transient Object[] table;
    /**
     * offset holds the element count given as size, and it is what size, k and d report.
     */
    public final transient int offset;
    public final transient Object[] hashTable;
    public final transient int hashCode;
    public final transient int mask;

    public HashedImmutableSet(int hashCode, int mask, int size, Object[] table, Object[] hashTable) {
        this.table = table;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.mask = mask;
        this.offset = size;
    }

    @Override
    public boolean contains(Object element) {
        // A null element never matches, and an empty hash table has no slots to probe.
        if (element == null || hashTable.length == 0) {
            return false;
        }
        
        int index = HashSpread.spread(element.hashCode());
        while (true) {
            // Masking keeps the probe in 0..mask, so with mask 7 an index of 8 wraps to 0. An
            // absent element ends the search only at a null slot, so hashTable must keep at least
            // one empty slot.
            index &= this.mask;
            Object entry = hashTable[index];
            if (entry == null) {
                return false;
            }
            if (entry.equals(element)) {
                return true;
            }
            index++;
        }
    }

    @Override
    public int d(Object[] target) {
        // Copies the first offset elements into target starting at 0 and returns how many were
        // copied.
        System.arraycopy(this.table, 0, target, 0, this.offset);
        return this.offset;
    }

    @Override
    public Object[] internalArray() {
        return this.table;
    }

    @Override
    public int k() {
        return this.offset;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int l() {
        return 0;
    }

    @Override
    public int size() {
        return offset;
    }

    @Override
    public ImmutableListIterator n_3() {
        return asList().listIterator(0);
    }

    @Override
    public ImmutableList createAsList() {
        return ImmutableList.o(this.offset, this.table);
    }

    @Override
    public int hashCode() {
        return this.hashCode;
    }
}
