package unnamed;

import android.content.Context;

/**
 * The last step of the speaking game's text normalising: recognised speech carries punctuation of
 * its own, so marks that the key sentence doesn't hold are dropped from the text, and the text can
 * be compared with the key as written.
 */
public final class SpeechTextConverter {

    public String convert(Context context, String key, String text, boolean traditional) {
        if (text == null) {
            return "";
        }
        String result = text;
        for (String mark : TextFormatter.PUNCTUATION) {
            if (key == null || !key.contains(mark)) {
                result = result.replace(mark, "");
            }
        }
        return result;
    }
}
