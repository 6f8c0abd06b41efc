package unnamed;

import java.util.LinkedHashSet;

/** The forms a starred word's pinyin is looked up by (ProgressDatabase.buildSearchTerms): as written, as audio, toneless. */
public final class SearchTerms {
    public final LinkedHashSet pinyinTerms;
    public final LinkedHashSet audioTerms;
    public final LinkedHashSet tonelessTerms;

    public SearchTerms(LinkedHashSet pinyinTerms, LinkedHashSet audioTerms, LinkedHashSet tonelessTerms) {
        this.pinyinTerms = pinyinTerms;
        this.audioTerms = audioTerms;
        this.tonelessTerms = tonelessTerms;
    }
}
