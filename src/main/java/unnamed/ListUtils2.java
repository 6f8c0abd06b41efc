package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * List builders and index helpers over arrays and collections. Read-only results are fixed-size
 * views or unmodifiable lists; the mutable ones are fresh ArrayLists that the caller owns.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    /** A read-only list of the elements; none gives the shared empty list. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** A fixed-size list backed by the array: writes go through to it. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> ArrayList<T> mutableListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> ArrayList<T> asMutableList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** A copy of the array as a list, so later writes to the array don't show in it. */
    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        switch (elements.length) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(elements[0]);
            default:
                return new ArrayList<>(Arrays.asList(elements));
        }
    }

    /** The valid indices of the collection, 0..size-1 (empty when it is). */
    public static IntRange indices(Collection<?> collection) {
        return new IntRange(0, collection.size() - 1, 1);
    }

    public static IntRange indicesOf(Collection<?> collection) {
        return indices(collection);
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** A list to add to, then hand to build. */
    public static <T> List<T> newListBuilder() {
        return new ArrayList<>();
    }

    /** Ends building a set of values: it takes no more items. */
    public static ValueList build(ValueList builder) {
        builder.frozen = true;
        return builder;
    }

    /** Ends building: the list can no longer be changed through the result. */
    public static <T> List<T> build(List<T> builder) {
        return Collections.unmodifiableList(builder);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwOverflow() {
        throwCountOverflow();
    }
}
