package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Converts pinyin between its written forms: tone numbers ("lu:4", "ni3 hao3"), tone marks
 * ("lǜ", "nǐ hǎo"), plain letters, and the phonetic alphabet (zhuyin, "ㄋㄧˇ ㄏㄠˇ").
 */
public final class TextFormatter {
    public static final TextFormatter INSTANCE = new TextFormatter();
    public static final TextFormatter instance = INSTANCE;
    /** The converter under the name the list screens use. */
    public static final TextFormatter PinyinConverter = INSTANCE;
    public static final TextFormatter DEFAULT_FORMATTER = INSTANCE;
    /** The five tone colours (#RRGGBB), tone 1 first, as the settings last handed them over. */
    public String[] toneColors = new String[0];

    public void setToneColors(String[] colors) {
        this.toneColors = colors;
    }

    /** The dictionary search's keyword converter. */
    public static final PinyinSearchConverter pinyinConverter = new PinyinSearchConverter();

    /**
     * A true-or-false game's answer line (html): the sentence in simplified or traditional
     * characters with its hidden part underlined in the colour given (#RRGGBB), holding the real
     * word when correct is set and the wrong word the game offered otherwise.
     */
    public static String formatFeedback(ChineseSentenceState sentence, boolean traditional, String color, boolean correct) {
        if (sentence == null) {
            return "";
        }
        String[] parts = traditional
                ? new String[]{sentence.altFirstPart, sentence.altSecondPart, sentence.altThirdPart, sentence.altFourthPart}
                : new String[]{sentence.firstPart, sentence.secondPart, sentence.thirdPart, sentence.fourthPart};
        // As the game builds its question: parts 1 to 3 may be hidden, any other value hides the fourth.
        int hidden = sentence.hiddenPart >= 1 && sentence.hiddenPart <= 3 ? sentence.hiddenPart - 1 : 3;
        if (!correct) {
            parts[hidden] = traditional ? sentence.altFakePart : sentence.fakePart;
        }
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String part = android.text.TextUtils.htmlEncode(parts[i] != null ? parts[i] : "");
            html.append(i == hidden ? "<font color=\"" + color + "\"><u>" + part + "</u></font>" : part);
        }
        return html.toString();
    }

    /** The html with each occurrence of word set in the colour, as the word page marks it in its examples. */
    public static String highlightWord(String html, String word, int color) {
        if (word == null || word.isEmpty()) {
            return html;
        }
        String hex = String.format("#%06X", 0xFFFFFF & color);
        return html.replace(word, "<font color=\"" + hex + "\">" + word + "</font>");
    }
    /** The punctuation a story's word list holds as words of their own; the games skip them. */
    public static final String[] PUNCTUATION = {"，", "。", "！", "？", "、", "；", "：", "“", "”", "‘", "’", "（", "）",
            "《", "》", "…", "—", ",", ".", "!", "?", ";", ":", "\"", "'", "(", ")"};

    private static final String MARKED = "āáǎàēéěèīíǐìōóǒòūúǔùǖǘǚǜ";
    private static final String PLAIN = "aeiouü";
    private static final String[] TONE_SIGNS = {"", "", "ˊ", "ˇ", "ˋ", "˙"};
    private static final Map<String, String> INITIALS = new HashMap<>();
    private static final Map<String, String> FINALS = new HashMap<>();

    static {
        String[] initials = {"b", "ㄅ", "p", "ㄆ", "m", "ㄇ", "f", "ㄈ", "d", "ㄉ", "t", "ㄊ", "n", "ㄋ", "l", "ㄌ",
                "g", "ㄍ", "k", "ㄎ", "h", "ㄏ", "j", "ㄐ", "q", "ㄑ", "x", "ㄒ", "zh", "ㄓ", "ch", "ㄔ", "sh", "ㄕ",
                "r", "ㄖ", "z", "ㄗ", "c", "ㄘ", "s", "ㄙ"};
        for (int i = 0; i < initials.length; i += 2) {
            INITIALS.put(initials[i], initials[i + 1]);
        }
        String[] finals = {"a", "ㄚ", "o", "ㄛ", "e", "ㄜ", "ê", "ㄝ", "ai", "ㄞ", "ei", "ㄟ", "ao", "ㄠ", "ou", "ㄡ",
                "an", "ㄢ", "en", "ㄣ", "ang", "ㄤ", "eng", "ㄥ", "ong", "ㄨㄥ", "er", "ㄦ", "i", "ㄧ", "ia", "ㄧㄚ",
                "ie", "ㄧㄝ", "iao", "ㄧㄠ", "iu", "ㄧㄡ", "ian", "ㄧㄢ", "in", "ㄧㄣ", "iang", "ㄧㄤ", "ing", "ㄧㄥ",
                "iong", "ㄩㄥ", "u", "ㄨ", "ua", "ㄨㄚ", "uo", "ㄨㄛ", "uai", "ㄨㄞ", "ui", "ㄨㄟ", "uan", "ㄨㄢ",
                "un", "ㄨㄣ", "uang", "ㄨㄤ", "ü", "ㄩ", "üe", "ㄩㄝ", "üan", "ㄩㄢ", "ün", "ㄩㄣ"};
        for (int i = 0; i < finals.length; i += 2) {
            FINALS.put(finals[i], finals[i + 1]);
        }
    }

    private TextFormatter() {
    }

    /** Accented pinyin in the phonetic alphabet, as the phonetic display mode shows it. */
    public String convert(String pinyin) {
        return toPhonetic(pinyin);
    }

    /** Whether c can stand in a search text: a letter (Latin or Chinese), a digit, a space or an apostrophe. */
    public static boolean isValidChar(char c) {
        return Character.isLetterOrDigit(c) || Character.isWhitespace(c) || c == '\'';
    }

    /**
     * A word's pinyin as the sentences write it, from its tone-marked and toneless forms: the marked
     * one, or the toneless one for a word that has no marked pinyin.
     */
    public static String joinWords(String marked, String plain) {
        return marked.trim().isEmpty() ? plain : marked;
    }

    /** Lower case, single spaces, and "v" or "ü" written as "u:", as the data writes tone numbers. */
    public String normalizeNumbered(String pinyin) {
        if (pinyin == null) {
            return null;
        }
        return pinyin.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").replace("ü", "u:").replace("v", "u:");
    }

    /** Tone numbers to tone marks: "ni3 hao3" -> "nǐ hǎo", "lu:4" -> "lǜ"; the neutral tone has none. */
    public String toAccented(String pinyin) {
        if (pinyin == null) {
            return null;
        }
        String text = pinyin.replace("u:", "ü").replace("v", "ü");
        StringBuilder out = new StringBuilder(text.length());
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '5') {
                out.append(markSyllable(text.substring(start, i), c - '0'));
                start = i + 1;
            } else if (!Character.isLetter(c)) {
                out.append(text, start, i + 1);
                start = i + 1;
            }
        }
        out.append(text.substring(start));
        return out.toString();
    }

    // The speaking game's hints: the sentence's pinyin in tone numbers, split into syllables, each
    // shown again with its tone mark.
    /** Trimmed text with single spaces; null reads as "". */
    public static String normalize(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    /** The speaking game's formatting step: the text normalised as above. */
    public static String format(String text) {
        return normalize(text);
    }

    public String convertToPinyin(String pinyin) {
        return toToneNumbers(pinyin);
    }

    public String convertFallback(String pinyin) {
        return normalizeNumbered(pinyin);
    }

    public static String normalizePinyin(String pinyin) {
        return INSTANCE.normalizeNumbered(pinyin);
    }

    public String formatSyllable(String syllable) {
        return toAccented(syllable);
    }

    /** toAccented under the name the database readers use. */
    public String toToneMarks(String pinyin) {
        return toAccented(pinyin);
    }

    /** toPlain under the name the database readers use. */
    public String removeTones(String pinyin) {
        return toPlain(pinyin);
    }

    /**
     * Tone marks to tone numbers, syllable by syllable: "nǐ hǎo" and "nǐhǎo" -> "ni3 hao3" and
     * "ni3hao3"; a syllable without a mark gets the neutral tone 5. Text that is no pinyin, and
     * pinyin already numbered, stay as they are.
     */
    public String toToneNumbers(String pinyin) {
        if (pinyin == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(pinyin.length() + 4);
        int i = 0;
        while (i < pinyin.length()) {
            if (!Character.isLetter(pinyin.charAt(i))) {
                out.append(pinyin.charAt(i));
                i++;
                continue;
            }
            int end = i;
            while (end < pinyin.length() && Character.isLetter(pinyin.charAt(end))) {
                end++;
            }
            int next = end < pinyin.length() && pinyin.charAt(end) == ':' ? end + 1 : end;
            boolean numbered = next < pinyin.length() && pinyin.charAt(next) >= '0' && pinyin.charAt(next) <= '5';
            String word = pinyin.substring(i, end);
            out.append(numbered ? word : wordToNumbered(word));
            i = end;
        }
        return out.toString();
    }

    // Takes the longest syllable at each point, as wordToPhonetic does.
    private String wordToNumbered(String word) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < word.length()) {
            String converted = null;
            int length = Math.min(6, word.length() - i);
            for (; length > 0; length--) {
                converted = syllableToNumbered(word.substring(i, i + length));
                if (converted != null) {
                    break;
                }
            }
            if (converted == null) {
                return word;
            }
            out.append(converted);
            i += length;
        }
        return out.toString();
    }

    private String syllableToNumbered(String syllable) {
        int tone = 5;
        StringBuilder plain = new StringBuilder(syllable.length());
        for (int i = 0; i < syllable.length(); i++) {
            char c = syllable.charAt(i);
            int marked = MARKED.indexOf(Character.toLowerCase(c));
            if (marked >= 0) {
                char letter = PLAIN.charAt(marked / 4);
                plain.append(Character.isUpperCase(c) ? Character.toUpperCase(letter) : letter);
                tone = marked % 4 + 1;
            } else {
                plain.append(c);
            }
        }
        return zhuyin(plain.toString().toLowerCase(Locale.ROOT)) == null ? null : plain.toString() + tone;
    }

    /** Without tone marks or tone numbers: "nǐ hǎo" and "ni3 hao3" -> "ni hao". */
    public String toPlain(String pinyin) {
        if (pinyin == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(pinyin.length());
        for (int i = 0; i < pinyin.length(); i++) {
            char c = pinyin.charAt(i);
            int marked = MARKED.indexOf(c);
            if (marked >= 0) {
                out.append(PLAIN.charAt(marked / 4));
            } else if (c < '0' || c > '5') {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Pinyin with tone marks in the phonetic alphabet, syllable by syllable: "nǐ hǎo" -> "ㄋㄧˇ ㄏㄠˇ".
     * A run of letters that is no pinyin stays as it is.
     */
    public String toPhonetic(String pinyin) {
        if (pinyin == null) {
            return null;
        }
        String text = pinyin.toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder(text.length() * 2);
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (!Character.isLetter(c)) {
                out.append(c);
                i++;
                continue;
            }
            int end = i;
            while (end < text.length() && Character.isLetter(text.charAt(end))) {
                end++;
            }
            out.append(wordToPhonetic(text.substring(i, end)));
            i = end;
        }
        return out.toString();
    }

    // Takes the longest syllable that converts at each point, so "nǐhǎo" reads as "nǐ" + "hǎo".
    private String wordToPhonetic(String word) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < word.length()) {
            String converted = null;
            int length = Math.min(6, word.length() - i);
            for (; length > 0; length--) {
                converted = syllableToPhonetic(word.substring(i, i + length));
                if (converted != null) {
                    break;
                }
            }
            if (converted == null) {
                return word;
            }
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(converted);
            i += length;
        }
        return out.toString();
    }

    private String syllableToPhonetic(String syllable) {
        int tone = 5;
        StringBuilder plain = new StringBuilder(syllable.length());
        for (int i = 0; i < syllable.length(); i++) {
            char c = syllable.charAt(i);
            int marked = MARKED.indexOf(c);
            if (marked >= 0) {
                plain.append(PLAIN.charAt(marked / 4));
                tone = marked % 4 + 1;
            } else {
                plain.append(c);
            }
        }
        String symbols = zhuyin(plain.toString());
        return symbols == null ? null : symbols + TONE_SIGNS[tone];
    }

    private String zhuyin(String syllable) {
        if (syllable.startsWith("y") || syllable.startsWith("w")) {
            return FINALS.get(spelledFinal(syllable));
        }
        String initial = syllable.length() > 1 && INITIALS.containsKey(syllable.substring(0, 2))
                ? syllable.substring(0, 2) : syllable.substring(0, 1);
        String symbol = INITIALS.get(initial);
        if (symbol == null) {
            return FINALS.get(syllable);
        }
        String rest = syllable.substring(initial.length());
        // zhi, chi, shi, ri, zi, ci and si are written with the initial alone.
        if (rest.equals("i") && "zh ch sh r z c s".contains(initial)) {
            return symbol;
        }
        // After j, q and x a written u is ü.
        if (rest.startsWith("u") && (initial.equals("j") || initial.equals("q") || initial.equals("x"))) {
            rest = "ü" + rest.substring(1);
        }
        String finalSymbol = FINALS.get(rest);
        return finalSymbol == null ? null : symbol + finalSymbol;
    }

    // The final that a y- or w- spelling stands for: "you" -> "iu", "wei" -> "ui", "yue" -> "üe".
    private static String spelledFinal(String syllable) {
        String rest = syllable.substring(1);
        if (syllable.startsWith("y")) {
            if (rest.startsWith("u")) {
                return "ü" + rest.substring(1);
            }
            if (rest.equals("ou")) {
                return "iu";
            }
            if (rest.equals("ong")) {
                return "iong";
            }
            return rest.startsWith("i") ? rest : "i" + rest;
        }
        switch (rest) {
            case "u":
                return "u";
            case "ei":
                return "ui";
            case "en":
                return "un";
            case "eng":
                return "ong";
            default:
                return "u" + rest;
        }
    }

    // The mark goes on a or e, on the o of "ou", else on the last vowel.
    private static String markSyllable(String syllable, int tone) {
        if (tone < 1 || tone > 4) {
            return syllable;
        }
        int index = syllable.indexOf('a');
        if (index < 0) {
            index = syllable.indexOf('e');
        }
        if (index < 0) {
            index = syllable.indexOf("ou");
        }
        if (index < 0) {
            for (int i = syllable.length() - 1; i >= 0; i--) {
                if (PLAIN.indexOf(syllable.charAt(i)) >= 0) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0) {
            return syllable;
        }
        char marked = MARKED.charAt(PLAIN.indexOf(syllable.charAt(index)) * 4 + tone - 1);
        return syllable.substring(0, index) + marked + syllable.substring(index + 1);
    }
}
