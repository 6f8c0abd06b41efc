package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A pinyin syllable split into its initial and final, with the form it is shown in
 * (AppHelper.getPinyin). A syllable with no initial (an, er) has "" as its initial.
 */
public final class PinyinSyllable {
    /** The initials, each two-letter one before its one-letter prefix, so the first match is the longest. */
    public static final List<String> INITIALS = Arrays.asList("zh", "ch", "sh", "b", "p", "m", "f", "d", "t", "n",
            "l", "g", "k", "h", "j", "q", "x", "r", "z", "c", "s", "y", "w");

    public final String initial;
    public final String syllableFinal;
    public final String display;

    public PinyinSyllable(String initial, String syllableFinal, String display) {
        this.initial = initial;
        this.syllableFinal = syllableFinal;
        this.display = display;
    }
}
