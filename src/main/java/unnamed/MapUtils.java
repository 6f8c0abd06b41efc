package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends AppHelpers {
    /**
     * Throws NullPointerException for a null map. A key mapped to null returns null; an absent key
     * throws NoSuchElementException.
     */
    public static <K, V> V getOrThrow(Map<K, ? extends V> map, K k) {
        if (map != null) {
            V v = map.get(k);
            // A DefaultingMap returns its default for a key that it doesn't hold.
            if (map instanceof DefaultingMap && v == null && !map.containsKey(k)) {
                return (V) ((DefaultingMap) map).defaultValue();
            }
            if (v != null || map.containsKey(k)) {
                return v;
            }
            throw new NoSuchElementException("Key " + k + " is missing in the map.");
        }
        throw null;
    }

    public static <K, V> HashMap<K, V> hashMapOf(Pair2... pairs) {
        HashMap<K, V> hashMap = new HashMap<>(mapCapacity(pairs.length));
        putAllPairs(hashMap, pairs);
        return hashMap;
    }

    /** A map of the pairs in list order; a repeated key takes the last value. */
    public static <K, V> Map<K, V> toMap(Iterable<Pair2> pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (Pair2 pair : pairs) {
            map.put((K) pair.first, (V) pair.second);
        }
        return map;
    }

    /** A copy of the map in its iteration order, so later changes to either leave the other alone. */
    public static <K, V> Map<K, V> copyOfMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** A request's parameters: a hash map of the pairs, as the retry queue takes them. */
    public static HashMap<String, String> paramsOf(Pair2... pairs) {
        return hashMapOf(pairs);
    }

    /**
     * Sizes a hash map so n entries fit under the 0.75 load factor without rehashing: 12 gives 17.
     * A negative value is passed through, and the map constructor rejects it.
     */
    public static int mapCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        // At 2^30 and above the division would exceed the int range, so the result saturates.
        if (i < 1073741824) {
            return (int) ((((float) i) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Empty input returns the shared empty map. A repeated key keeps its first position but
     * takes the last value.
     */
    public static <K, V> Map<K, V> mapOf(Pair2... pairs) {
        if (pairs.length > 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pairs.length));
            putAllPairs(linkedHashMap, pairs);
            return linkedHashMap;
        }
        return Collections.emptyMap();
    }

    public static final <K, V> void putAllPairs(HashMap<K, V> hashMap, Pair2[] pairs) {
        for (Pair2 pair : pairs) {
            hashMap.put((K) pair.first, (V) pair.second);
        }
    }

    public static <K, V> Map<K, V> listToMap(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return Collections.emptyMap();
        }
        if (size != 1) {
            Map<K, V> linkedHashMap = new LinkedHashMap<>(mapCapacity(arrayList.size()));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Pair2 pair = (Pair2) it.next();
                linkedHashMap.put((K) pair.first, (V) pair.second);
            }
            return linkedHashMap;
        }
        // Size decides the map kind: empty gives the shared empty map, one pair gives an immutable
        // singleton, and more give a mutable LinkedHashMap.
        Pair2 firstPair = (Pair2) arrayList.get(0);
        firstPair.getClass();
        Map<K, V> singletonMap = Collections.singletonMap((K) firstPair.first, (V) firstPair.second);
        singletonMap.getClass();
        return singletonMap;
    }

    public static <K, V> Map<K, V> copyOfMap(LinkedHashMap<K, V> linkedHashMap) {
        int size = linkedHashMap.size();
        if (size == 0) {
            return Collections.emptyMap();
        }
        // Same size rules as listToMap. Larger maps are copied, so later changes to the source are
        // not seen.
        if (size != 1) {
            return new LinkedHashMap(linkedHashMap);
        }
        Map.Entry<K, V> next = linkedHashMap.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        singletonMap.getClass();
        return singletonMap;
    }
}
