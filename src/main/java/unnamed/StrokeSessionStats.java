/*
 * Mutable holder for a session's tallies: correct and wrong totals, current streaks, an average
 * score and sample counts. equals, hashCode and toString each cover all seven fields, so instances
 * with equal fields compare equal and hash alike. Because every field is public and mutable,
 * changing one after the object is placed in a hash-based collection changes its hash and can make
 * it unreachable there.
 */
package unnamed;

public final class StrokeSessionStats {
    public float averageScore;
    public int correct;
    public int samplesCount;
    public int samplesSinceDifficultyChange;
    public int streakCorrect;
    public int streakWrong;
    public int wrong;

    public StrokeSessionStats(int correct, int wrong, int streakCorrect, int streakWrong, float averageScore, int samplesCount, int samplesSinceDifficultyChange) {
        this.correct = correct;
        this.wrong = wrong;
        this.streakCorrect = streakCorrect;
        this.streakWrong = streakWrong;
        this.averageScore = averageScore;
        this.samplesCount = samplesCount;
        this.samplesSinceDifficultyChange = samplesSinceDifficultyChange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokeSessionStats)) {
            return false;
        }
        StrokeSessionStats strokeSessionStats = (StrokeSessionStats) obj;
        // averageScore is compared with Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f, unlike ==.
        return this.correct == strokeSessionStats.correct && this.wrong == strokeSessionStats.wrong && this.streakCorrect == strokeSessionStats.streakCorrect && this.streakWrong == strokeSessionStats.streakWrong && Float.compare(this.averageScore, strokeSessionStats.averageScore) == 0 && this.samplesCount == strokeSessionStats.samplesCount && this.samplesSinceDifficultyChange == strokeSessionStats.samplesSinceDifficultyChange;
    }

    @Override
    public final int hashCode() {
        // Fields are folded innermost first, starting from correct times 31, outward through
        // StringHelper helpers with 31 passed at each step; samplesSinceDifficultyChange is added
        // last.
        return Integer.hashCode(this.samplesSinceDifficultyChange) + StringHelper.combineIntHashes(this.samplesCount, StringHelper.combineFloatHash(this.averageScore, StringHelper.combineIntHashes(this.streakWrong, StringHelper.combineIntHashes(this.streakCorrect, StringHelper.combineIntHashes(this.wrong, Integer.hashCode(this.correct) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        int correct = this.correct;
        int wrong = this.wrong;
        int streakCorrect = this.streakCorrect;
        int streakWrong = this.streakWrong;
        float averageScore = this.averageScore;
        int samplesCount = this.samplesCount;
        int samplesSinceDifficultyChange = this.samplesSinceDifficultyChange;
        // Output follows the pattern StrokeSessionStats(correct=..., wrong=..., streakCorrect=...,
        // ...) built from these literal fragments and closed with a parenthesis.
        StringBuilder builder = Strings.startBuilder(correct, wrong, "StrokeSessionStats(correct=", ", wrong=", ", streakCorrect=");
        Strings.append(builder, streakCorrect, ", streakWrong=", streakWrong, ", averageScore=");
        builder.append(averageScore);
        builder.append(", samplesCount=");
        builder.append(samplesCount);
        builder.append(", samplesSinceDifficultyChange=");
        return Strings.appendAndBuild(samplesSinceDifficultyChange, ")", builder);
    }
}
