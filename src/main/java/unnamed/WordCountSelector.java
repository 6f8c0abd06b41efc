package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of a starred list for the word count orders: how many words it holds, 0 when the
 * counts have none for it. Mode 1 serves the most-words order, 0 the fewest-words one; the
 * comparator built around it sets the direction.
 */
public final class WordCountSelector implements Function1<Object, Object> {
    public final int mode;
    public final Map wordCounts;

    public WordCountSelector(int mode, Map wordCounts) {
        this.mode = mode;
        this.wordCounts = wordCounts;
    }

    @Override
    public Object invoke(Object item) {
        Object count = wordCounts.get(((StarredList) item).id);
        return count != null ? count : 0;
    }
}
