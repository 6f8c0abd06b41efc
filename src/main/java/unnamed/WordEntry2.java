package unnamed;

/**
 * One word of the vocabulary: a row of Caracteres (HSK lists), of the asset dictionary table
 * chinese, or of Radicals. Column names of Caracteres: _id, nivel_hsk, caracter, tradicional,
 * pinyin, tono, significado, audio, pinyin_sin_tono; the JSON datasets call the same values
 * simplified, traditional, pinyin, tones, translationKey, pinyinNumbers and pinyinNoTone.
 */
public class WordEntry2 {
    public int id;
    /** nivel_hsk: 1-7 the HSK level, 14 numbers, 15 classifiers, 30-32 words outside HSK, 33 radicals, 0 dictionary. */
    public int level;
    public String simplified = "";
    public String traditional = "";
    /** Pinyin with tone marks. */
    public String pinyin = "";
    /** Pinyin with tone numbers ("ni3 hao3"): names the recorded audio. */
    public String audio = "";
    public String pinyinNoTone = "";
    /** Senses separated by "|" in the data. */
    public String translation = "";
    /** One tone digit per character ("32" for 你好). */
    public int tones;
    /** Frequency in the dictionary table; 0 for the HSK lists. */
    public double freq;
    /** Whether the word is shown in traditional characters. */
    public boolean isTraditional;
    /** When the word was starred or searched (ms), where the query joins that date. */
    public long date;
    /** The radical's variant form (Radicals.variant); "" for other words. */
    public String variant = "";
    /** Index of the word's recorded audio, -1 when it has none. */
    public int audioIndex = -1;
    /** Mistakes made on the word in the current game. */
    public int failCount;
    /** Mastery level computed on first display; negative until then. */
    public int status = -1;

    public WordEntry2() {
    }

    public WordEntry2(int id, int level, String simplified, String traditional, String pinyin, String audio,
                      String pinyinNoTone, String translation, int tones, double freq, boolean isTraditional) {
        this.id = id;
        this.level = level;
        this.simplified = simplified;
        this.traditional = traditional;
        this.pinyin = pinyin;
        this.audio = audio;
        this.pinyinNoTone = pinyinNoTone;
        this.translation = translation;
        this.tones = tones;
        this.freq = freq;
        this.isTraditional = isTraditional;
    }

    public WordEntry2(int id, int level, String simplified, String traditional, String pinyin, String audio,
                      String pinyinNoTone, String translation, int tones, double freq, boolean isTraditional, long date) {
        this(id, level, simplified, traditional, pinyin, audio, pinyinNoTone, translation, tones, freq, isTraditional);
        this.date = date;
    }
}
