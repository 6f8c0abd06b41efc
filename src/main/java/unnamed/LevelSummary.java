package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What one vocabulary level holds (AppUtils3.initVocabularyThresholds): its characters, phrases,
 * stories and lessons, the most points it gives, and the six points trophy levels 1 to 6 ask for,
 * evenly spread below the maximum (level 1 at the first point scored).
 */
public final class LevelSummary {
    public final int characterCount;
    public final int phraseCount;
    public final int storyCount;
    public final int lessonsLevel;
    public final int maxPoints;
    public final List levelPoints;

    public LevelSummary(int characterCount, int phraseCount, int storyCount, int lessonsLevel, int maxPoints) {
        this.characterCount = characterCount;
        this.phraseCount = phraseCount;
        this.storyCount = storyCount;
        this.lessonsLevel = lessonsLevel;
        this.maxPoints = maxPoints;
        ArrayList<Integer> points = new ArrayList<>(6);
        for (int level = 0; level < 6; level++) {
            points.add((int) ((long) maxPoints * level / 6));
        }
        this.levelPoints = points;
    }
}
