package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Colours the characters of a sentence by the tones of its pinyin, for the game summaries.
 */
public final class ChineseTextHelper {
    private static final String VOWELS = "aeiouüv";

    private ChineseTextHelper() {
    }

    /**
     * The characters as HTML, each in the colour of its syllable's tone (the tone colour
     * settings); the rest of the text as it is. Null when the pinyin's syllables can't be matched
     * one to one with the characters, or the app's context is not set yet.
     */
    public static String colorizeHanzi(String hanzi, String pinyin) {
        Context context = EntitlementManager.appContext;
        if (hanzi == null || pinyin == null || context == null) {
            return null;
        }
        ArrayList<Integer> tones = syllableTones(pinyin);
        StringBuilder html = new StringBuilder();
        int index = 0;
        for (int offset = 0; offset < hanzi.length(); ) {
            int codePoint = hanzi.codePointAt(offset);
            String character = new String(Character.toChars(codePoint));
            offset += Character.charCount(codePoint);
            if (!TextFormatter2.isChineseCharacter(codePoint)) {
                html.append(TextUtils.htmlEncode(character));
                continue;
            }
            if (index >= tones.size()) {
                return null;
            }
            html.append("<font color=\"").append(toneColor(context, tones.get(index++))).append("\">")
                    .append(TextUtils.htmlEncode(character)).append("</font>");
        }
        return index == tones.size() ? html.toString() : null;
    }

    /**
     * The tone of each syllable, 5 for the neutral tone. A syllable is a run of vowels inside a
     * word, so "xuésheng" gives 2 and 5; an apostrophe ("Xī'ān") separates two. A tone mark or a
     * tone digit after the syllable ("ni3 hao3") sets its tone.
     */
    private static ArrayList<Integer> syllableTones(String pinyin) {
        ArrayList<Integer> tones = new ArrayList<>();
        boolean inVowels = false;
        for (int i = 0; i < pinyin.length(); i++) {
            char c = Character.toLowerCase(pinyin.charAt(i));
            int marked = PinyinParts.MARKED.indexOf(c);
            if (marked >= 0 || VOWELS.indexOf(c) >= 0) {
                if (!inVowels) {
                    tones.add(5);
                    inVowels = true;
                }
                if (marked >= 0) {
                    tones.set(tones.size() - 1, marked % 4 + 1);
                }
                continue;
            }
            inVowels = false;
            if (c >= '1' && c <= '5' && i > 0 && Character.isLetter(pinyin.charAt(i - 1)) && !tones.isEmpty()) {
                tones.set(tones.size() - 1, c - '0');
            }
        }
        return tones;
    }

    private static String toneColor(Context context, int tone) {
        switch (tone) {
            case 1:
                return AppDataAccess.getColorTone1(context);
            case 2:
                return AppDataAccess.getColorTone2(context);
            case 3:
                return AppDataAccess.getColorTone3(context);
            case 4:
                return AppDataAccess.getColorTone4(context);
            default:
                return AppDataAccess.getColorTone5(context);
        }
    }
}
