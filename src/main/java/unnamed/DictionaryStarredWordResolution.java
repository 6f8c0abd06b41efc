/*
 * Holds a word id and a source string as an immutable value whose equality and hash use both
 * fields.
 */
package unnamed;

public final class DictionaryStarredWordResolution {
    public final int wordId;
    public final String source;

    public DictionaryStarredWordResolution(int wordId, String source) {
        this.wordId = wordId;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DictionaryStarredWordResolution) {
                DictionaryStarredWordResolution other = (DictionaryStarredWordResolution) obj;
                // source must be non-null, or equals and hashCode throw.
                if (this.wordId == other.wordId && this.source.equals(other.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine; e.g. wordId 2 gives 62 plus the source's hash.
        return (Integer.hashCode(this.wordId) * 31) + this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "DictionaryStarredWordResolution(wordId=" + this.wordId + ", source=" + this.source + ")";
    }
}
