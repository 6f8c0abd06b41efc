/*
 * Records, for each exception, the trace spans that were active when it or one of its causes was
 * first seen. recordException first notes the throwable in seenThrowables. Only when neither the
 * throwable nor any cause was seen before does it consult spanCache. There, a cause already cached
 * lends its span data; otherwise the current span chain from TraceContext is collected into name
 * and extras lists and stored with the trace id. Both maps hold throwables weakly and each is
 * guarded by its own lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class ThrowableTracer {

    public static final WeakHashMap spanCache = new WeakHashMap();
    public static final WeakHashMap seenThrowables = new WeakHashMap();

    /**
     * After the first call, calling again with the same throwable does nothing more, because the
     * throwable itself is then a key in seenThrowables.
     */
    public static void recordException(Throwable throwable) {
        WeakHashMap<Throwable, Boolean> map = seenThrowables;
        Throwable current;
        synchronized (map) {
            current = throwable;
            // Walks the cause chain, leaving current at the first link already in the map, or
            // null. Example: recording B, whose cause A was recorded earlier, finds A, stores B as
            // true and stops.
            while (current != null && !map.containsKey(current)) {
                current = current.getCause();
            }
            map.put(throwable, current != null);
        }
        if (current == null) {

            WeakHashMap<Throwable, SpanData> cache = spanCache;
            SpanRecord record;
            synchronized (cache) {
                // Reuse the span data already recorded for a cause, if any
                Throwable inner = throwable;
                while (inner != null && !cache.containsKey(inner)) {
                    inner = inner.getCause();
                }
                if (inner == null) {
                    record = null;
                } else {
                    // The cause's SpanData is shared with this throwable. A non-null record then
                    // marks that no span collection is needed.
                    cache.put(throwable, cache.get(inner));
                    record = new SpanRecord();
                }
            }

            if (record == null) {
                // With no current span, nothing is stored for this throwable.
                ScopedKey span = TraceContext.current().span;
                if (span != null) {
                    ArrayList<ScopedKey> spans = new ArrayList<>();
                    ScopedKey current2 = span;
                    // Follows parent links outward from the current span, so index 0 is the
                    // innermost span and supplies the traceId.
                    while (current2 != null) {
                        spans.add(current2);
                        current2 = current2.parent;
                    }
                    UUID traceId = spans.get(0).traceId;
                    spans.get(0).getClass();
                    int _capacity = spans.size();
                    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                    ArrayUtils.checkCapacity(_capacity, "expectedSize");
                    ArrayUtils.checkCapacity(_capacity, "initialCapacity");
                    Object[] extras = new Object[_capacity];
                    int _initialCapacity = spans.size();
                    ArrayUtils.checkCapacity(_initialCapacity, "expectedSize");
                    ArrayUtils.checkCapacity(_initialCapacity, "initialCapacity");
                    Object[] names = new Object[_initialCapacity];
                    int extrasCount = 0;
                    int namesCount = 0;
                    for (ScopedKey span2 : (List<ScopedKey>) ContextSwitcher.toIterable(spans)) {
                        String name = span2.name;
                        int namesNeeded = namesCount + 1;
                        if (names.length < namesNeeded) {
                            // The array grows only if the count outruns the capacity sized from
                            // spans.size().
                            names = Arrays.copyOf(names, CollectionBuilder.expandedCapacity(names.length, namesNeeded));
                        } else if (0 != 0) {
                            names = names.clone();
                        }
                        names[namesCount] = name;
                        namesCount = namesCount + 1;
                        SpanExtras extracted = span2.extras();
                        extracted.getClass();
                        int extrasNeeded = extrasCount + 1;
                        if (extras.length < extrasNeeded) {
                            extras = Arrays.copyOf(extras, CollectionBuilder.expandedCapacity(extras.length, extrasNeeded));
                        } else if (0 != 0) {
                            extras = extras.clone();
                        }
                        extras[extrasCount] = extracted;
                        extrasCount = extrasCount + 1;
                    }
                    // The lists are built outside the lock, and only the final store into the
                    // cache is made under it.
                    synchronized (cache) {
                        ImmutableList spanNames = ImmutableList.fromArray(namesCount, names);
                        if (spanNames == null) {
                            throw new NullPointerException("Null spansNames");
                        }
                        ImmutableList spanExtras = ImmutableList.fromArray(extrasCount, extras);
                        if (spanExtras == null) {
                            throw new NullPointerException("Null extras");
                        }
                        // Later throwables whose cause chain reaches this one reuse this SpanData
                        // through the lookup above.
                        cache.put(throwable, new SpanData(spanNames, spanExtras, traceId));
                    }
                    return;
                }
            }
        }
    }
}
