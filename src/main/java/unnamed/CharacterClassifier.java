package unnamed;

import java.text.Normalizer;

/**
 * The pinyin forms the HSK id migration compares a starred word by (ProgressDatabase): the
 * written text in one Unicode form, the audio form with tone numbers and the toneless form.
 */
public final class CharacterClassifier {
    public static final CharacterClassifier PinyinConverter = new CharacterClassifier();

    private CharacterClassifier() {
    }

    /** The text in composed Unicode form, so "ǚ" typed as u + two marks compares equal; "" for null. */
    public static String normalize(String text) {
        return text == null ? "" : Normalizer.normalize(text, Normalizer.Form.NFC);
    }

    /** Pinyin as the audio column writes it: tone numbers, ü as u: ("lǜ" -> "lu:4"). */
    public String toAudioPinyin(String pinyin) {
        return TextFormatter.INSTANCE.normalizeNumbered(TextFormatter.INSTANCE.toToneNumbers(pinyin));
    }

    public String stripTones(String pinyin) {
        return TextFormatter.INSTANCE.toPlain(pinyin);
    }
}
