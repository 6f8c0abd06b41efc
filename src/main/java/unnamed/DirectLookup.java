package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Looks a query up in the full Chinese dictionary (the chinese table, ChineseWordDb), for text
 * longer than the HSK words or when the vocabulary databases found nothing. A secondary query is
 * looked up as well; a word already in the results is not added twice.
 */
public final class DirectLookup {

    public static void addMatches(Context context, String query, boolean traditional, List results, String secondaryQuery) {
        HashSet<Integer> seen = new HashSet<>();
        for (Object result : results) {
            if (result instanceof WordEntry2) {
                seen.add(((WordEntry2) result).id);
            }
        }
        addNew(results, seen, ChineseWordDb.search(context, query != null ? query.trim() : "", traditional));
        if (secondaryQuery != null && !StringUtils.isBlank(secondaryQuery) && !secondaryQuery.equals(query)) {
            addNew(results, seen, ChineseWordDb.search(context, secondaryQuery.trim(), traditional));
        }
    }

    private static void addNew(List results, HashSet<Integer> seen, ArrayList found) {
        for (Object entry : found) {
            if (seen.add(((WordEntry2) entry).id)) {
                results.add(entry);
            }
        }
    }
}
