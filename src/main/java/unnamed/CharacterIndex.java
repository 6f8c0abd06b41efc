package unnamed;

import java.util.LinkedHashMap;

/** The HSK 2021 to 2026 id migration index: one LevelIndex a level ("hsk1"...), and the ids of the words of all levels. */
public final class CharacterIndex {
    public final LinkedHashMap levels;
    public final LinkedHashMap globalWords;

    public CharacterIndex(LinkedHashMap levels, LinkedHashMap globalWords) {
        this.levels = levels;
        this.globalWords = globalWords;
    }
}
