package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/** Sort keys of dictionary words, so that words merged from several tables sort like one pinyin-ordered list. */
public final class WordSortKeys {
    private WordSortKeys() {
    }

    /** The word's pinyin without tones; empty when the word has no pinyin. */
    public static String groupKey(WordEntry2 word) {
        String plain = word.pinyinNoTone;
        if (plain == null || plain.length() == 0) {
            plain = (String) normalize(word.pinyin, false);
        }
        return plain.toLowerCase(Locale.ROOT);
    }

    /**
     * Text in lower case, with tone marks and other accents taken off unless keepMarks; null is
     * empty. "Nǐ hǎo" gives "ni hao".
     */
    public static Comparable normalize(String text, boolean keepMarks) {
        if (text == null) {
            return "";
        }
        String result = text;
        if (!keepMarks) {
            result = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
        }
        return result.toLowerCase(Locale.ROOT);
    }
}
