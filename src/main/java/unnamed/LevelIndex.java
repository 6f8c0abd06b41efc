package unnamed;

import java.util.LinkedHashMap;

/** Old to new ids of one HSK level's words, sentences and starred words (the HSK 2021 to 2026 migration). */
public final class LevelIndex {
    public final LinkedHashMap words;
    public final LinkedHashMap sentences;
    public final LinkedHashMap starredWords;

    public LevelIndex(LinkedHashMap words, LinkedHashMap sentences, LinkedHashMap starredWords) {
        this.words = words;
        this.sentences = sentences;
        this.starredWords = starredWords;
    }
}
