package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

/** Array helpers in the forms the app calls them. */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    /** A new list holding the elements, which the caller may change. */
    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return listOf(elements);
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return listOf(elements);
    }

    /** A fixed-size list backed by the array. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    public static <T> Set<T> toSet(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> filterNotNull(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    public static <T> T getOrNull(int index, T[] elements) {
        return index >= 0 && index < elements.length ? elements[index] : null;
    }

    public static <T> int indexOf(T[] elements, T element) {
        return ArraysKt.indexOf(elements, element);
    }

    public static int indexOf(int[] elements, int element) {
        return ArraysKt.indexOf(elements, element);
    }

    public static <T> boolean contains(T[] elements, T element) {
        return ArraysKt.contains(elements, element);
    }

    // The app's own range type, as ListUtils2.indices gives: its callers read first and last.
    public static <T> unnamed.IntRange indices(T[] elements) {
        return new unnamed.IntRange(0, elements.length - 1, 1);
    }

    public static unnamed.IntRange indices(Collection<?> elements) {
        return new unnamed.IntRange(0, elements.size() - 1, 1);
    }

    /** One element picked at random. */
    public static <T> T random(T[] elements) {
        return ArraysKt.random(elements, Random.Default);
    }

    public static Integer maxOrNull(int[] elements) {
        return ArraysKt.maxOrNull(elements);
    }

    public static Integer minOrNull(int[] elements) {
        return ArraysKt.minOrNull(elements);
    }

    /** Each byte through transform, joined by separator; defaults 30 leaves prefix, postfix and limit out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int defaults) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** Copies src[start, end) into dst at destOffset. */
    public static void copyInts(int destOffset, int start, int end, int[] src, int[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    public static void copyObjects(int destOffset, int start, int end, Object[] src, Object[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    public static void copyInto(int destOffset, int start, int end, byte[] src, byte[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    /** Index arithmetic overflowed while walking a list. */
    public static void throwTooLarge() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
