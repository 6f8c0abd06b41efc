package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Best scores by exam type, collected row by row and then read; build() gives the finished map. */
public final class ScoreMapBuilder {
    private final Map<Integer, Integer> scores;

    public ScoreMapBuilder() {
        this.scores = new LinkedHashMap<>();
    }

    private ScoreMapBuilder(Map<Integer, Integer> scores) {
        this.scores = scores;
    }

    public final void put(int type, int score) {
        scores.put(type, score);
    }

    public final ScoreMapBuilder build() {
        return new ScoreMapBuilder(Collections.unmodifiableMap(new LinkedHashMap<>(scores)));
    }

    /** The best score of the type; null when no exam of it was completed. */
    public final Integer get(Object type) {
        return scores.get(type);
    }
}
