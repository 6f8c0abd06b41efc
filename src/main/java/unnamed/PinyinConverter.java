package unnamed;

import android.text.TextUtils;

/**
 * Builds the HTML the study cards show: a term inside a text is marked in a colour.
 */
public final class PinyinConverter {
    private PinyinConverter() {
    }

    /**
     * The text as HTML with each occurrence of term in colorHex ("E53935" or "#E53935"). A null
     * text gives null; a missing or empty term leaves the text unmarked.
     */
    public static String highlight(String text, String term, String colorHex) {
        if (text == null) {
            return null;
        }
        String html = TextUtils.htmlEncode(text);
        if (term == null || term.isEmpty()) {
            return html;
        }
        String color = colorHex == null || colorHex.startsWith("#") ? colorHex : "#" + colorHex;
        String encodedTerm = TextUtils.htmlEncode(term);
        return html.replace(encodedTerm, "<font color=\"" + color + "\">" + encodedTerm + "</font>");
    }
}
