/*
 * Value holder for three insertion-ordered maps (words, starred words and sentences), with
 * equality and hash built from all three.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Map containing migration data.
 */
public final class MigrationLevelMap {
    public final LinkedHashMap words;
    public final LinkedHashMap starredWords;
    public final LinkedHashMap sentences;

    public MigrationLevelMap(LinkedHashMap words, LinkedHashMap starredWords, LinkedHashMap sentences) {
        this.words = words;
        this.starredWords = starredWords;
        this.sentences = sentences;
    }

    public final boolean equals(Object obj) {
        // Equal when the other object is a MigrationLevelMap whose three maps are each equal,
        // checked in the order words, starredWords, sentences.
        if (this != obj) {
            if (obj instanceof MigrationLevelMap) {
                MigrationLevelMap other = (MigrationLevelMap)obj;
                if (!this.words.equals(other.words))
                    return false;
                if (!this.starredWords.equals(other.starredWords))
                    return false;
                if (!this.sentences.equals(other.sentences))
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes as (words * 31 + starredWords) * 31 + sentences. With hashes 1, 2
        // and 3 that gives (31 + 2) * 31 + 3 = 1026.
        return sentences.hashCode() + (starredWords.hashCode() + words.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "Hsk2021To2026ProgressMigrationLevelMap(words=" + words + ", starredWords=" + starredWords + ", " +
                "sentences=" + sentences + ")";
    }
}
