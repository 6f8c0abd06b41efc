/*
 * Value holder pairing a word id and level with a lesson, with equality, hashing and text output
 * over all three fields.
 */
package unnamed;

public final class RelatedLessonRecommendation {
    public RelatedLessonRecommendation(int wordId, int wordLevel, Lesson2 lesson) {
        this.wordId = wordId;
        this.wordLevel = wordLevel;
        this.lesson = lesson;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelatedLessonRecommendation)) {
            return false;
        }
        RelatedLessonRecommendation o = (RelatedLessonRecommendation) other;
        if (wordId != o.wordId) {
            return false;
        }
        if (wordLevel != o.wordLevel) {
            return false;
        }
        // The lesson is compared by identity, not with equals.
        return lesson == o.lesson;
    }

    @Override
    public int hashCode() {
        // The hash of wordId times 31 is combined with wordLevel by StringHelper.combineIntHashes,
        // and then the lesson's hash is added. lesson must be non-null here.
        int result = Integer.hashCode(wordId) * 31;
        result = StringHelper.combineIntHashes(wordLevel, result, 31);
        result += lesson.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RelatedLessonRecommendation(");
        sb.append("wordId=");
        sb.append(wordId);
        sb.append(", wordLevel=");
        sb.append(wordLevel);
        sb.append(", lesson=");
        sb.append(lesson);
        sb.append(")");
        return sb.toString();
    }

    public final int wordId;
    public final int wordLevel;
    public final Lesson2 lesson;
}
