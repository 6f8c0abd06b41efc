/*
 * Set view over a backing structure whose type is selected by kind: 0 an AppArrayMap, 1 to 3
 * sorted maps exposed as Map.Entry elements, and any other kind a MergedMetadata. For kinds 1 to
 * 3, contains checks the map's value for the entry's key, and add, remove and clear write through
 * to the map. Kind 0 and the other kinds use their own size and iterator and fall back to
 * AbstractSet for the rest.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class ViewCollection extends AbstractSet {


    /**
     * Cast on every call to the type that matches kind, so a mismatched pair throws
     * ClassCastException on first use.
     */
    public final Object backing;
    public final int kind;
    public ViewCollection(int kind, Object backing) {
        super();
        this.kind = kind;
        this.backing = backing;
    }


    public boolean remove(Object element) {


        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) element;
                // Membership uses both key and value. Removing an entry whose key is present with
                // a different value returns false and leaves the map unchanged.
                if (contains(entry)) {
                    ((SmallSortedMap)backing).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) element;
                if (contains(entry)) {
                    ((SmallSortedMap2)backing).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) element;
                if (contains(entry)) {
                    ((SortedEntryMap)backing).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            default:
                // Other kinds use AbstractCollection.remove, which walks iterator() and removes
                // through it.
                return super.remove(element);
        }
    }


    public final int size() {


        switch (kind) {
            case 0:
                return ((AppArrayMap)backing).size;
            case 1:
                return ((SmallSortedMap)backing).size();
            case 2:
                return ((SmallSortedMap2)backing).size();
            case 3:
                return ((SortedEntryMap)backing).size();
        }



        // Every kind outside 0 to 3 reads slotCount from the MergedMetadata.
        return ((MergedMetadata)backing).slotCount;
    }


    public void clear() {




        switch (kind) {
            case 1:
                ((SmallSortedMap)backing).clear();
                return;
            case 2:
                ((SmallSortedMap2)backing).clear();
                return;
            case 3:
                ((SortedEntryMap)backing).clear();
                return;
        }


        // Kinds outside 1 to 3 clear through AbstractCollection, which removes each element
        // through the iterator.
        super.clear();
    }


    public boolean add(Object element) {
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) element;
                // An entry whose key already maps to an equal value is not written and returns
                // false. With map {a=1}, add(a=2) fails contains, so putEntry is called with 2 and
                // the result is true.
                if(!contains(entry)) {
                    ((SmallSortedMap)backing).putEntry((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) element;
                if (!contains(entry)) {
                    ((SmallSortedMap2)backing).putEntry((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) element;
                if (!contains(entry)) {
                    ((SortedEntryMap)backing).putEntry((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            default:
                // AbstractCollection.add throws UnsupportedOperationException, so kind 0 and the
                // other kinds reject additions.
                return super.add(element);
        }
    }


    public Iterator iterator() {


        switch (kind) {
            case 0:
                return new ContainerEntryIterator((AppArrayMap)backing);
            case 1:
                // Kinds 1 to 3 share EntrySetIterator, told apart by its second argument: 0, 1 or
                // 2.
                return new EntrySetIterator((SmallSortedMap)backing, 0);
            case 2:
                return new EntrySetIterator((SmallSortedMap2)backing, 1);
            case 3:
                return new EntrySetIterator((SortedEntryMap)backing, 2);
        }






        // Other kinds iterate through a CollectionIterator built on this set with argument 1.
        return new CollectionIterator(this, 1);
    }


    public boolean contains(Object element) {

        switch (kind) {
            case 1: {
                // A non-Entry element throws ClassCastException here rather than returning false.
                Map.Entry entry = (Map.Entry) element;
                Object key = entry.getKey();
                Object hashMapEntry = ((SmallSortedMap)backing).get(key);
                Object value = entry.getValue();
                // The stored value matches when it is the same reference or equals the entry's
                // value. A stored null matches only a null entry value.
                return hashMapEntry == value || (hashMapEntry != null && hashMapEntry.equals(value));
            }

            case 2: {
                Map.Entry entry2 = (Map.Entry) element;
                Object key2 = entry2.getKey();
                Object hashMapEntry2 = ((SmallSortedMap2)backing).get(key2);
                Object value2 = entry2.getValue();
                return hashMapEntry2 == value2 || (hashMapEntry2 != null && hashMapEntry2.equals(value2));
            }

            case 3: {
                Map.Entry entry = (Map.Entry) element;
                Object objKey3 = entry.getKey();
                Object hashMapEntry3 = ((SortedEntryMap)backing).get(objKey3);
                Object value3 = entry.getValue();
                return hashMapEntry3 == value3 || (hashMapEntry3 != null && hashMapEntry3.equals(value3));
            }

            default:
                return super.contains(element);
        }
    }
}
