/*
 * Bundles the restored state of one game: a character entry, a sentence, a story part and a story,
 * any of which may be null. equals compares each pair with AppUtils5.equalsNullable, so null parts
 * are compared without throwing.
 */
package unnamed;

public final class RestoredGameModels {
    public final WordEntry2 chineseCharacter;

    public final ChineseSentenceState chineseSentence;

    public final ChineseStoryPartState storyPart;

    public final ChineseStoryState story;

    public RestoredGameModels(WordEntry2 chineseCharacter, ChineseSentenceState chineseSentence, ChineseStoryPartState storyPart, ChineseStoryState story) {
        super();
        this.chineseCharacter = chineseCharacter;
        this.chineseSentence = chineseSentence;
        this.storyPart = storyPart;
        this.story = story;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoredGameModels)) {
            return false;
        }

        RestoredGameModels other = (RestoredGameModels) obj;
        if (!AppUtils5.equalsNullable(this.chineseCharacter, other.chineseCharacter)) {
            return false;
        }
        if (!AppUtils5.equalsNullable(this.chineseSentence, other.chineseSentence)) {
            return false;
        }
        if (!AppUtils5.equalsNullable(this.storyPart, other.storyPart)) {
            return false;
        }
        if (!AppUtils5.equalsNullable(this.story, other.story)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-based hash, with null parts counted as 0: ((c·31 + s)·31 + p)·31 + t. With
        // only a story of hash 7 set, the result is 7; with only a character of hash 1 set, it is
        // 29791.
        int isNull = 0;
        if (this.chineseCharacter != null) {
            isNull = this.chineseCharacter.hashCode();
        }

        isNull = isNull * 31;
        if (this.chineseSentence != null) {
            isNull = isNull + this.chineseSentence.hashCode();
        }

        isNull = isNull * 31;
        if (this.storyPart != null) {
            isNull = isNull + this.storyPart.hashCode();
        }

        isNull = isNull * 31;
        if (this.story != null) {
            isNull = isNull + this.story.hashCode();
        }

        return isNull;
    }

    @Override
    public final String toString() {
        return "RestoredGameModels(chineseCharacter=" + this.chineseCharacter + ", " + "chineseSentence=" + this.chineseSentence + ", " + "storyPart=" + this.storyPart + ", " + "story=" + this.story + ")";
    }
}
