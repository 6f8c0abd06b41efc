/*
 * Implements eleven two-argument functions selected by kind. Case 0 compares WordEntry2 values.
 * The other cases fold over coroutine context elements: they build a description string, merge
 * contexts with the interceptor kept outermost, count elements, and find or install thread-local
 * elements. Each case casts its arguments on every call, so callers must pass the types the chosen
 * kind expects.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinerFunction implements Function2 {
    public final int kind;

    public CombinerFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Returns a negative, zero or positive Integer. Ties fall through group key,
                // simplified form, pinyin, translation and id in turn, so zero means all five keys
                // compared equal.
                WordEntry2 wordEntry2 = (WordEntry2) left;
                WordEntry2 wordEntry22 = (WordEntry2) right;
                wordEntry2.getClass();
                wordEntry22.getClass();
                String str = WordSortKeys.groupKey(wordEntry2);
                String str2 = WordSortKeys.groupKey(wordEntry22);
                // Entries without a group key sort after those that have one
                if ((str.length() == 0) != (str2.length() == 0)) {
                    // For example, an empty group key on the left and a non-empty one on the right
                    // gives 1, which places the left entry later.
                    return Integer.valueOf(str.length() == 0 ? 1 : -1);
                }
                int order = str.compareTo(str2);
                if (order == 0) {
                    order = ((Comparable) WordSortKeys.normalize(wordEntry2.simplified, false)).compareTo(WordSortKeys.normalize(wordEntry22.simplified, false));
                }
                if (order == 0) {
                    order = ((Comparable) WordSortKeys.normalize(wordEntry2.pinyin, false)).compareTo(WordSortKeys.normalize(wordEntry22.pinyin, false));
                }
                if (order == 0) {
                    String note = wordEntry2.translation;
                    String otherNote = wordEntry22.translation;
                    // A null translation compares as the empty string, so null and "" tie here and
                    // the id decides.
                    order = (note == null ? "" : note).compareTo(otherNote != null ? otherNote : "");
                }
                if (order == 0) {
                    order = AppUtils5.compare(wordEntry2.id, wordEntry22.id);
                }
                return Integer.valueOf(order);
            }
            case 1:
                // Builds a comma-separated list: an empty accumulator means the first element,
                // which starts the string, and each later element is appended after ", ".
                return ((String) left).length() == 0 ? ((CoroutineContext.Element) right).toString() : ((String) left) + ", " + ((CoroutineContext.Element) right);
            case 2: {
                CoroutineContext context = (CoroutineContext) left;
                CoroutineContext.Element element = (CoroutineContext.Element) right;
                context.getClass();
                element.getClass();
                // Any element with the same key is removed first, so the new element replaces it
                // rather than appearing twice.
                CoroutineContext withoutLayer = context.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (withoutLayer != emptyCoroutineContext) {
                    // Keep the dispatcher as the outermost element
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor coroutineDispatcher2 = withoutLayer.get(interceptorKey);
                    if (coroutineDispatcher2 == null) {
                        return new CombinedContext(withoutLayer, element);
                    }
                    CoroutineContext rest = withoutLayer.minusKey(interceptorKey);
                    // For example, folding element E into [A, D], where D is the dispatcher, gives
                    // ((A, E), D), and folding E into [D] alone gives (E, D).
                    return rest == emptyCoroutineContext ? new CombinedContext(element, coroutineDispatcher2) : new CombinedContext(new CombinedContext(rest, element), coroutineDispatcher2);
                }
                // When nothing else remains, the element alone is the whole context.
                return element;
            }
            case 3: {
                boolean value = ((Boolean) left).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) right;
                // Returns the accumulator unchanged and ignores the element.
                return Boolean.valueOf(value);
            }
            case 4:
                return ((CoroutineContext) left).plus((CoroutineContext.Element) right);
            case 5:
                return ((CoroutineContext) left).plus((CoroutineContext.Element) right);
            case 6:
                return AppUtils5.areEqual(left, right);
            case 7: {
                int count = ((Integer) left).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) right;
                // Each element adds one to the running total, whatever its type.
                return Integer.valueOf(count + 1);
            }
            case 8: {
                CoroutineContext.Element element = (CoroutineContext.Element) right;
                if (element instanceof ThreadLocalContextElement) {
                    // Starting from 0, the first thread-local element becomes the result itself. A
                    // second one turns it into 2, and each later one adds one, so the result is
                    // either that single element or a count.
                    int intValue = left instanceof Integer ? ((Integer) left).intValue() : 1;
                    left = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return left;
            }
            case 9: {
                ThreadLocalContextElement found = (ThreadLocalContextElement) left;
                CoroutineContext.Element element = (CoroutineContext.Element) right;
                Object result = null;
                // Keeps the first thread-local element found and ignores any later ones.
                if (found != null) {
                    result = found;
                } else if (element instanceof ThreadLocalContextElement) {
                    result = (ThreadLocalContextElement) element;
                }
                return result;
            }
            default: {
                ThreadContextState state = (ThreadContextState) left;
                CoroutineContext.Element element = (CoroutineContext.Element) right;
                if (element instanceof ThreadLocalContextElement) {
                    ThreadLocalContextElement threadElement = (ThreadLocalContextElement) element;
                    CoroutineContext context = state.context;
                    ThreadLocal threadLocal = threadElement.threadLocal;
                    // The previous thread-local value is saved at the same index as its element,
                    // so each saved value can be paired with its element later. The index must
                    // stay below both arrays' length.
                    Object previous = threadLocal.get();
                    threadLocal.set(threadElement.value);
                    Object[] values = state.values;
                    int index = state.index;
                    values[index] = previous;
                    ThreadLocalContextElement[] elements = state.elements;
                    // The index advances once per installed element, so it ends equal to the
                    // number of thread-local elements seen.
                    state.index = index + 1;
                    elements[index] = threadElement;
                }
                return state;
            }
        }
    }
}
