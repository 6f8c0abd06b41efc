package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A pinyin syllable split for the pronunciation tips of the speaking game: vowel holds its
 * initial consonant ("" when it starts with a vowel), medial the rest of the syllable, and tone
 * the tone number ("5" for the neutral tone).
 */
public final class PinyinParts {
    /** The initials, two-letter ones first so that "zh" is not read as "z". */
    public static final List syllableTable = Arrays.asList("zh", "ch", "sh", "b", "p", "m", "f", "d", "t", "n", "l",
            "g", "k", "h", "j", "q", "x", "r", "z", "c", "s", "y", "w");
    public static final String MARKED = "āáǎàēéěèīíǐìōóǒòūúǔùǖǘǚǜ";
    public static final String PLAIN = "aeiouü";

    public final String vowel;
    public final String medial;
    public final String tone;

    public PinyinParts(String vowel, String medial, String tone) {
        this.vowel = vowel;
        this.medial = medial;
        this.tone = tone;
    }

    /**
     * Reads a syllable written with a tone number ("zhong1") or a tone mark ("zhōng"); null when
     * there is no syllable to read.
     */
    public static PinyinParts parse(String pinyin) {
        if (pinyin == null) {
            return null;
        }
        String text = pinyin.trim().toLowerCase(Locale.ROOT).replace("v", "ü").replace("u:", "ü");
        if (text.isEmpty()) {
            return null;
        }
        String tone = "5";
        char last = text.charAt(text.length() - 1);
        if (last >= '1' && last <= '5') {
            tone = String.valueOf(last);
            text = text.substring(0, text.length() - 1);
        }
        StringBuilder plain = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int marked = MARKED.indexOf(c);
            if (marked >= 0) {
                plain.append(PLAIN.charAt(marked / 4));
                tone = String.valueOf(marked % 4 + 1);
            } else {
                plain.append(c);
            }
        }
        String syllable = plain.toString();
        if (syllable.isEmpty() || !Character.isLetter(syllable.charAt(0))) {
            return null;
        }
        for (Object item : syllableTable) {
            String initial = (String) item;
            if (syllable.startsWith(initial) && syllable.length() > initial.length()) {
                return new PinyinParts(initial, syllable.substring(initial.length()), tone);
            }
        }
        return new PinyinParts("", syllable, tone);
    }
}
