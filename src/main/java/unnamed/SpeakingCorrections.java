package unnamed;

/** The speaking game's pinyin corrections (speaking_pronunciation_corrections.json), one set per script. */
public final class SpeakingCorrections {
    public final CorrectionMaps simplified;
    public final CorrectionMaps traditional;

    public SpeakingCorrections(CorrectionMaps simplified, CorrectionMaps traditional) {
        this.simplified = simplified;
        this.traditional = traditional;
    }
}
