/*
 * Immutable sorted set over elements, which must already be sorted by the comparator held in q,
 * because every lookup is a Collections.binarySearch. ceiling, higher, floor and lower turn the
 * search result into an index through lowerBoundIndex or upperBoundIndex. containsAll and equals
 * walk both sequences in step when AppSettings.sharesComparator accepts the other collection, and
 * fall back otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class RegularImmutableSortedSet extends cz3 {
    /**
     * Shared empty instance, built once in the static initializer.
     */
    public static final RegularImmutableSortedSet EMPTY;
    public final transient py3 elements;

    static {
        xx3 immutableList = py3.o;
        EMPTY = new RegularImmutableSortedSet(tz3.r, nz3.m);
    }

    public RegularImmutableSortedSet(py3 elements, Comparator comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public final int a(Object[] array) {
        return this.elements.a(array);
    }

    @Override
    public final Object ceiling(Object obj) {
        // Example with [10, 20, 30]: ceiling(20) is 20, ceiling(25) is 30, and ceiling(35) is null
        // because the index equals the size.
        int i;
        i = lowerBoundIndex(obj, true);
        if (i == this.elements.size()) return null;
        return this.elements.get(i);
    }

    @Override
    public final boolean contains(Object o) {
        // Null, and elements the comparator cannot compare, give false instead of an exception.
        if (o != null) {
            try {
                if (Collections.binarySearch(this.elements, o, this.q) >= 0) {
                    return true;
                }
            } catch (ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Object otherElement;
        Object element;
        Comparator comparator = this.q;
        // A collection of two or more elements that sharesComparator accepts is walked once
        // together with this set: this side advances while its element is smaller, a match
        // advances the other side, and a smaller other element is missing. [1, 3, 5] contains [3,
        // 5] but not [2, 3], because 3 passes 2.
        if (AppSettings.sharesComparator(comparator, collection)) {
            int size = collection.size();
            if (size > 1) {
                Iterator listIterator = this.elements.listIterator(0);
                Iterator otherIterator = collection.iterator();
                if (listIterator.hasNext()) {
                    otherElement = otherIterator.next();
                    element = listIterator.next();
                    try {
                        while (true) {
                            int compare = comparator.compare(element, otherElement);
                            if (compare >= 0) {
                                if (compare == 0) {
                                    if (!otherIterator.hasNext()) {
                                        return true;
                                    }
                                    otherElement = otherIterator.next();
                                } else {
                                    return false;
                                }
                            } else if (!listIterator.hasNext()) {
                                return false;
                            } else {
                                element = listIterator.next();
                            }
                        }
                    } catch (NullPointerException | ClassCastException e) {
                    }
                }
                // Reached when this set is empty or a comparison throws NullPointerException or
                // ClassCastException.
                return false;
            }
        }
        // Collections of one element or fewer, and ones sharesComparator rejects, use the
        // inherited containsAll.
        return super.containsAll(collection);
    }

    @Override
    public final int d() {
        return this.elements.d();
    }

    @Override
    public final Iterator descendingIterator() {
        return this.elements.q().listIterator(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // Sizes must match first. A Set with another ordering is then checked with
            // containsAll; one with the same ordering is compared element by element, and a null
            // element, a non-zero compare, ClassCastException or an exhausted iterator means
            // unequal.
            if (this.elements.size() == set.size()) {
                if (isEmpty()) {
                    return true;
                }
                Comparator comparator = this.q;
                if (!AppSettings.sharesComparator(comparator, set)) {
                    return containsAll(set);
                }
                Iterator otherIterator = set.iterator();
                try {
                    xx3 iterator = this.elements.listIterator(0);
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Object otherElement = otherIterator.next();
                        if (otherElement == null || comparator.compare(element, otherElement) != 0) {
                            return false;
                        }
                    }
                    return true;
                } catch (ClassCastException | NoSuchElementException e) {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object first() {
        if (isEmpty()) {
            // The return after throwNoSuchElement is reached only if that call returns.
            CrashReportTransformer.throwNoSuchElement();
            return null;
        }
        return this.elements.get(0);
    }

    @Override
    public final Object floor(Object obj) {
        // Example with [10, 20, 30]: floor(20) is 2 - 1, so 20; floor(25) is insertion point 2 -
        // 1, so 20; floor(5) is -1, so null.
        int i = upperBoundIndex(obj, true) - 1;
        if (i == -1) return null;
        return this.elements.get(i);
    }

    @Override
    public final Object higher(Object obj) {
        int i;
        // higher(20) moves past the match to index 2, giving 30; higher(30) reaches the size and
        // gives null.
        i = lowerBoundIndex(obj, false);
        if (i == this.elements.size()) return null;
        return this.elements.get(i);
    }

    @Override
    public final Iterator iterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final int k() {
        return this.elements.k();
    }

    @Override
    public final Object last() {
        if (isEmpty()) {
            CrashReportTransformer.throwNoSuchElement();
            return null;
        }
        py3 list = this.elements;
        return list.get(list.size() - 1);
    }

    @Override
    public final Object lower(Object obj) {
        // lower(20) gives index 0, so 10; lower(10) gives -1, so null.
        int i = upperBoundIndex(obj, false) - 1;
        if (i == -1) return null;
        return this.elements.get(i);
    }

    @Override
    public final ImmutableListIterator m() {
        return this.elements.listIterator(0);
    }

    @Override
    public final Object[] n() {
        return this.elements.n();
    }

    @Override
    public final py3 q() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    /**
     * Index range [fromIndex, toIndex) of elements: the full range returns this set, an empty or
     * reversed range returns cz3.u for the same comparator, and any other range a new set over
     * subList with the same comparator.
     */
    public final RegularImmutableSortedSet getSubSet(int fromIndex, int toIndex) {
        py3 list = this.elements;
        if (fromIndex == 0 && toIndex == list.size()) {
            return this;
        }
        Comparator comparator = this.q;
        if (fromIndex >= toIndex) {
            return cz3.u(comparator);
        }
        return new RegularImmutableSortedSet(list.subList(fromIndex, toIndex), comparator);
    }

    /**
     * Returns the index just past a match when isFloor is true, the match itself when false, and
     * the insertion point ~result when absent; floor and lower subtract 1 to get their element. A
     * null obj fails at getClass() with NullPointerException.
     */
    public final int upperBoundIndex(Object obj, boolean isFloor) {
        int i = 0;
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.elements, obj, this.q);
        if (binarySearch >= 0) {
            if (isFloor) {
                i = 1;
            }
            return i + binarySearch;
        }
        return ~binarySearch;
    }

    /**
     * Returns the match itself when isCeiling is true, the index after it when false, and the
     * insertion point when absent; an index equal to size() means no element qualifies.
     */
    public final int lowerBoundIndex(Object obj, boolean isCeiling) {
        int i = 0;
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.elements, obj, this.q);
        if (binarySearch >= 0) {
            i = binarySearch + 1;
            if (isCeiling)
                return binarySearch;
            return i;
        } else {
            return ~binarySearch;
        }
    }
}
