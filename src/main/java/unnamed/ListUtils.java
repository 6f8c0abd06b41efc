/*
 * Collects small list and iterable helpers, most of them thin aliases that forward to one core
 * method, so a change to a core method such as take, first or joinToString changes every alias
 * with it. Builders read the input once through its iterator and fill a fresh ArrayList or
 * LinkedHashSet. first, last, getSingle and random throw NoSuchElementException on empty input,
 * while the OrNull forms return null. Random choice draws from ThreadLocalRandom, and the join
 * methods honour a bitmask of defaulted arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Operations over lists and other iterables. Each returns a new collection and leaves its input
 * as it was, except reverse, which returns a live reversed view.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        // Presizes to the collection's size so copying a collection never regrows; other iterables
        // start at capacity 10 and grow as needed.
        ArrayList<T> list = new ArrayList<>(sizeOrDefault(items, 10));
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> copy(ArrayList<? extends T> list) {
        return new ArrayList<>(list);
    }

    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** The array's elements as a list; the what's-new releases are listed this way. */
    public static <T> List<T> toList(T[] elements) {
        return ListUtils2.listOf(elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    /** Keeps the first occurrence of each element, in order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> LinkedHashSet<T> toDistinctSet(Iterable<? extends T> items) {
        // The cast holds because toSet always builds a LinkedHashSet.
        return (LinkedHashSet<T>) toSet(items);
    }

    public static <T> LinkedHashSet<T> toLinkedSet(Iterable<? extends T> items) {
        return (LinkedHashSet<T>) toSet(items);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        // Order of first appearance survives: [b, a, b] gives [b, a].
        return new ArrayList<>(toSet(items));
    }

    public static <T> ArrayList<T> filterNotNull(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static int[] toIntArray(Collection<? extends Number> items) {
        int[] array = new int[items.size()];
        int i = 0;
        for (Number item : items) {
            // intValue truncates toward zero for floating values, so 2.9 becomes 2 and -2.9
            // becomes -2; longs beyond int range wrap.
            array[i++] = item.intValue();
        }
        return array;
    }

    /** The collection's size, or the default for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static <T> T first(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static <T> T firstElement(Iterable<? extends T> items) {
        return first(items);
    }

    public static <T> T getFirstElement(Iterable<? extends T> items) {
        return first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** The first product id of a purchase, or null when it has none. */
    public static String firstSku(List<String> productIds) {
        // An empty list gives null rather than an exception, unlike first.
        return productIds.isEmpty() ? null : productIds.get(0);
    }

    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // size - 1 is only reached after the empty check, so it is never -1.
        return list.get(list.size() - 1);
    }

    public static <T> T lastElement(List<? extends T> list) {
        return last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The only element; an empty list or one with more elements is an error. */
    public static <T> T getSingle(List<? extends T> list) {
        switch (list.size()) {
            case 0:
                throw new NoSuchElementException("List is empty.");
            case 1:
                return list.get(0);
            default:
                throw new IllegalArgumentException("List has more than one element.");
        }
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Both bounds are checked, so -1 or size gives null instead of throwing.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T elementAt(int index, List<? extends T> list) {
        // Unlike getOrNull, an index out of range throws the list's IndexOutOfBoundsException.
        return list.get(index);
    }

    public static <T> T random(Collection<? extends T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // One draw in [0, size); a List is indexed directly, any other collection is walked index
        // steps, so with size 5 and draw 3 the fourth element is returned after three skips.
        int index = ThreadLocalRandom.current().nextInt(items.size());
        if (items instanceof List) {
            return ((List<? extends T>) items).get(index);
        }
        Iterator<? extends T> it = items.iterator();
        for (int i = 0; i < index; i++) {
            it.next();
        }
        return it.next();
    }

    public static <T> T randomItem(Collection<? extends T> items) {
        return random(items);
    }

    public static <T> List<T> shuffled(Iterable<? extends T> items) {
        List<T> list = toArrayList(items);
        // Uses the library's default random source, not ThreadLocalRandom.
        Collections.shuffle(list);
        return list;
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        List<T> list = toArrayList(items);
        // A stable sort: equal elements keep their input order.
        Collections.sort(list);
        return list;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        List<T> list = toArrayList(items);
        list.sort(comparator);
        return list;
    }

    /** The first n elements, or all of them when there are fewer. */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            // The size check comes before adding, so the loop stops once n elements are held; with
            // n 0 it reads one element and stops. Example: [a, b, c] with n 2 gives [a, b].
            if (list.size() == n) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> takeFirst(Iterable<? extends T> items, int n) {
        return take(items, n);
    }

    /** All but the first n elements. */
    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        int i = 0;
        for (T item : items) {
            // i counts every element read; with n 2, [a, b, c, d] keeps c and d, and n beyond the
            // size gives an empty list.
            if (i++ >= n) {
                list.add(item);
            }
        }
        return list;
    }

    /** All but the last element. */
    public static <T> List<T> dropLast(List<? extends T> list) {
        // max keeps the count at 0 for an empty list, so it gives an empty list instead of take
        // rejecting -1.
        return take(list, Math.max(list.size() - 1, 0));
    }

    public static <T> List<T> withoutLast(List<? extends T> list) {
        return dropLast(list);
    }

    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return plusElement(items, element);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        return plusAll(items, more);
    }

    public static <T> List<T> plusElement(Collection<? extends T> items, T element) {
        // Capacity size + 1 holds the copy and the new element without growing.
        ArrayList<T> list = new ArrayList<>(items.size() + 1);
        list.addAll(items);
        list.add(element);
        return list;
    }

    public static <T> List<T> plusAll(Collection<? extends T> items, Iterable<? extends T> more) {
        ArrayList<T> list = new ArrayList<>(items);
        for (T item : more) {
            list.add(item);
        }
        return list;
    }

    /** Pairs the elements at the same index; the shorter input sets the length. */
    public static ArrayList<Pair2> zip(Iterable<?> first, Iterable<?> second) {
        Iterator<?> a = first.iterator();
        Iterator<?> b = second.iterator();
        ArrayList<Pair2> list = new ArrayList<>();
        // Stops when either side runs out; the remaining elements of the longer input are not
        // read.
        while (a.hasNext() && b.hasNext()) {
            list.add(new Pair2(a.next(), b.next()));
        }
        return list;
    }

    /** A live reversed view: writes to it go through to the list. */
    public static List reverse(List list) {
        return new ReversedList(list);
    }

    /**
     * Joins the items' texts. Bit i of mask set means argument i takes its default: 0 separator
     * (", "), 1 prefix (""), 2 postfix (""), 3 limit (none), 4 truncation mark ("..."), 5
     * transform (the item's own text).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ErrorSink transform, int mask) {
        StringBuilder sb = new StringBuilder();
        // A null prefix is treated like a defaulted one and adds nothing.
        sb.append((mask & 2) != 0 || prefix == null ? "" : prefix);
        // Bit 0 or a null separator gives a comma and space; with mask 1 and items x and y the
        // middle reads x, y between prefix and postfix.
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        // Bit 5 is value 32; when set, the transform is dropped even if one was passed.
        ErrorSink mapper = (mask & 32) != 0 ? null : transform;
        int count = 0;
        for (Object item : items) {
            // The separator goes before every item but the first, so one item gives no separator
            // and no items give prefix plus postfix alone.
            if (++count > 1) {
                sb.append(sep);
            }
            Object text = mapper != null ? mapper.invoke(item) : item;
            // Characters are appended as chars and anything else through String.valueOf, so a null
            // item or null transform result becomes the text null.
            if (text instanceof CharSequence) {
                sb.append((CharSequence) text);
            } else if (text instanceof Character) {
                sb.append(((Character) text).charValue());
            } else {
                sb.append(String.valueOf(text));
            }
        }
        // Bit 2 (value 4) or a null postfix adds nothing.
        sb.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return sb.toString();
    }

    /**
     * Same as joinToString; the mask is passed through unchanged, so callers must set bits for the
     * arguments they leave at default.
     */
    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ErrorSink transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ErrorSink transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** The items joined with the defaults, as written to the purchase log. */
    public static String normalizeSet(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ErrorSink transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
