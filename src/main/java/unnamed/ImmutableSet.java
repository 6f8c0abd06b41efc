/*
 * Base of the immutable sets, including the static builder fromArray. The builder removes
 * duplicates from an input array, keeping the first occurrence of each element. It uses an
 * open-addressing table sized by chooseTableSize and picks the empty, singleton or hashed form.
 * The hashed form keeps the table, a sum of element hash codes and the compacted elements. equals
 * relies on that cached hash to rule out unequal hashed sets early, and asList is built lazily
 * once.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends AbstractImmutableCollection implements Set {
    public static final int defaultFlags = 0;
    public transient ImmutableList asListCache;

    /**
     * The result is a power of two larger than the count. For 5 elements, Integer.highestOneBit(4)
     * shifted gives 8, and 8 × 0.7 = 5.6 is at least 5, so the answer is 8. For 6 elements the
     * answer grows to 16.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        // Grow the power-of-two table until it is at most 70% full
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (((double) highestOneBit) * 0.7d < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        // Counts too large for a 70% load still get the largest int power of two. A table of 0 is
        // returned after logging when even that is exceeded.
        if (max < 1073741824) {
            return 1073741824;
        }
        Logger2.error("collection too large");
        return 0;
    }

    /**
     * Only the first i entries are read. The input array is rewritten in place: unique elements
     * move to the front in first-seen order and the rest is nulled. A null element throws with its
     * index.
     */
    public static ImmutableSet fromArray(int i, Object... objArr) {
        if (i == 0) {
            return HashedImmutableSet.EMPTY;
        }
        if (i == 1) {
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            return new SingletonImmutableSet(obj);
        }
        int chooseTableSize = chooseTableSize(i);
        Object[] objArr2 = new Object[chooseTableSize];
        int i2 = chooseTableSize - 1;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            Object obj2 = objArr[i5];
            if (obj2 == null) {
                throw new NullPointerException("at index " + i5);
            }
            int hashCode = obj2.hashCode();
            int spread = HashSpread.spread(hashCode);
            // Linear probing; duplicates are dropped
            while (true) {
                // i2 is table size minus one, so the mask maps the spread hash into the table.
                // Incrementing spread steps to the next slot, wrapping through the mask.
                int i6 = spread & i2;
                Object obj3 = objArr2[i6];
                if (obj3 != null) {
                    if (obj3.equals(obj2)) {
                        break;
                    } else {
                        spread++;
                    }
                } else {
                    objArr[i4] = obj2;
                    objArr2[i6] = obj2;
                    // i3 sums the hash codes of the kept elements only, giving the set's hash code
                    // without another pass.
                    i3 += hashCode;
                    i4++;
                    break;
                }
            }
        }
        Arrays.fill(objArr, i4, i, null);
        if (i4 == 1) {
            Object obj4 = objArr[0];
            Objects.requireNonNull(obj4);
            return new SingletonImmutableSet(obj4);
        } else if (chooseTableSize(i4) < chooseTableSize / 2) {
            return fromArray(i4, objArr);
        } else {
            int length = objArr.length;
            // The element array is trimmed to its exact size only when fewer than three quarters
            // of its slots are used. Otherwise the input array is kept, with its nulled tail.
            Object[] copyOf = i4 < (length >> 1) + (length >> 2) ? Arrays.copyOf(objArr, i4) : objArr;
            return new HashedImmutableSet(i3, i2, i4, copyOf, objArr2);
        }
    }

    @Override
    public ImmutableList asList() {
        // The field is transient, so after deserialization it is null and the list is rebuilt on
        // first use.
        ImmutableList immutableList = this.asListCache;
        if (immutableList == null) {
            immutableList = createAsList();
            this.asListCache = immutableList;
        }
        return immutableList;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableSet) {
            // Two hashed sets with different cached hash codes cannot be equal, which skips the
            // containsAll scan.
            if ((this instanceof HashedImmutableSet) && (obj instanceof HashedImmutableSet) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (size() != set.size() || !containsAll(set)) {
                    return false;
                }
                return true;
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashSpread.setHashCode(this);
    }

    public ImmutableList createAsList() {
        ListBuilder listBuilder = ImmutableList.BUILDER;
        Object[] array = toArray(AbstractImmutableCollection.EMPTY_ARRAY);
        return ImmutableList.fromArray(array.length, array);
    }
}
