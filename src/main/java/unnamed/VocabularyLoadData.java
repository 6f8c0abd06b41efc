/*
 * Pairs a sentence list with a character entry that may be null, and compares and hashes by both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class VocabularyLoadData {
    public final ArrayList sentences;
    public final WordEntry2 chineseCharacter;

    public VocabularyLoadData(ArrayList sentences, WordEntry2 chineseCharacter) {
        this.sentences = sentences;
        this.chineseCharacter = chineseCharacter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VocabularyLoadData) {
                VocabularyLoadData data = (VocabularyLoadData) other;
                // sentences must be non-null, as equals and hashCode call it directly;
                // chineseCharacter is compared null-safely, so two null entries count as equal.
                if (this.sentences.equals(data.sentences) && Intrinsics.areEqual(this.chineseCharacter, data.chineseCharacter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a sentences hash of 7 and a null character give 7 * 31 + 0 = 217.
        int result = this.sentences.hashCode() * 31;
        WordEntry2 chineseCharacter = this.chineseCharacter;
        return result + (chineseCharacter == null ? 0 : chineseCharacter.hashCode());
    }

    @Override
    public final String toString() {
        return "VocabularyLoadData(sentences=" + this.sentences + ", chineseCharacter=" + this.chineseCharacter + ")";
    }
}
