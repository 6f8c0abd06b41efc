/*
 * Holds a fixed set of three excluded deck statuses and a filter over candidate ids. The filter
 * walks candidates in order and appends each positive id that is new to seenIds and whose
 * looked-up text is non-empty and new to seenTexts. It stops once result holds maxCount entries.
 * Both sets are mutated, so callers sharing them carry deduplication across calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class IdCollector {
    public static final Set EXCLUDED_STATES;

    static {
        DeckStatus[] deckStatusArr = new DeckStatus[3];
        DeckStatus failed = DeckStatus.FAILED;
        DeckStatus previousLevel = DeckStatus.PREVIOUS_LEVEL;
        deckStatusArr[0] = DeckStatus.STARRED;
        deckStatusArr[1] = failed;
        deckStatusArr[2] = previousLevel;
        EXCLUDED_STATES = ArrayUtils2.toSet(deckStatusArr);
    }

    public static final void collectValidIds(ArrayList result, int maxCount, Set seenIds, Function1 lookup, LinkedHashSet seenTexts, List candidates) {
        for (Number number : (List<Number>) candidates) {
            int intValue = number.intValue();
            // Example: maxCount 2 and candidates 3, 3, 5, 7 with distinct texts yields 3, 5; the
            // duplicate 3 is skipped and 7 is never looked up.
            if (result.size() >= maxCount) {
                return;
            }
            // The id is recorded before lookup, so an id whose text is null or empty stays marked
            // as seen.
            if (intValue > 0 && seenIds.add(intValue)) {
                String str = (String) lookup.invoke(intValue);
                if (str != null) {
                    if (str.length() <= 0) {
                        str = null;
                    }
                    if (str != null && seenTexts.add(str)) {
                        result.add(Integer.valueOf(intValue));
                    }
                }
            }
        }
    }
}
