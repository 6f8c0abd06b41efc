package unnamed;

/**
 * Turns a dictionary search keyword into the form of the pinyin columns: pinyin with tone marks
 * ("nǐ hǎo") becomes tone numbers ("ni3 hao3", matched against pinyin2 once the spaces are gone);
 * a keyword without marks ("ni hao", "ni3hao3", a translation) is left as it is.
 */
public final class PinyinSearchConverter {

    private static final String MARKED = "āáǎàēéěèīíǐìōóǒòūúǔùǖǘǚǜ";

    public String convert(String keyword) {
        if (keyword == null) {
            return null;
        }
        for (int i = 0; i < keyword.length(); i++) {
            if (MARKED.indexOf(Character.toLowerCase(keyword.charAt(i))) >= 0) {
                return TextFormatter.INSTANCE.toToneNumbers(keyword);
            }
        }
        return keyword;
    }

    /** A game's pinyin in the phonetic alphabet, the pinyin display mode 4 (the board game's labels). */
    public String toPinyin(String pinyin) {
        return TextFormatter.INSTANCE.toPhonetic(pinyin);
    }

    /** The pinyin as TextFormatter.format writes it, before the hanzi are coloured by its tones. */
    public String format(String pinyin) {
        return TextFormatter.format(pinyin);
    }

    /** The settings' tone colours (#RRGGBB, tone 1 first); the formatter keeps them for all converters. */
    public void setTones(String[] colors) {
        TextFormatter.INSTANCE.setToneColors(colors);
    }
}
