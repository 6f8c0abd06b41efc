package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The pronunciation tips of the speaking game, by the parts PinyinParts reads (initial as vowel,
 * final as medial): initials that are often heard one for the other; j, q and x before u, which
 * is said ü; the initials whose following i is not the i of "yi"; and finals confused with a
 * near one.
 */
public final class ToneRules {
    /** Both orders of each confusable pair of initials. */
    public static final Set pairSet = new HashSet();
    public static final Set initialSet = new HashSet(Arrays.asList("j", "q", "x"));
    public static final Set finalSet = new HashSet(Arrays.asList("u", "ue", "un", "uan"));
    public static final Set vowelSet = new HashSet(Arrays.asList("zh", "ch", "sh", "r", "z", "c", "s"));
    /** A final and the near one it is mistaken for. */
    public static final Map toneMap = new HashMap();

    static {
        String[][] pairs = {{"zh", "z"}, {"ch", "c"}, {"sh", "s"}, {"n", "l"}, {"l", "r"}, {"f", "h"},
                {"j", "zh"}, {"q", "ch"}, {"x", "sh"}, {"b", "p"}, {"d", "t"}, {"g", "k"}};
        for (String[] pair : pairs) {
            pairSet.add(new Pair2(pair[0], pair[1]));
            pairSet.add(new Pair2(pair[1], pair[0]));
        }
        String[][] finals = {{"an", "ang"}, {"ang", "an"}, {"en", "eng"}, {"eng", "en"}, {"in", "ing"},
                {"ing", "in"}, {"ian", "iang"}, {"iang", "ian"}, {"uan", "uang"}, {"uang", "uan"}, {"ong", "eng"}};
        for (String[] pair : finals) {
            toneMap.put(pair[0], pair[1]);
        }
    }

    private ToneRules() {
    }
}
