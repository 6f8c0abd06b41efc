package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one game session: the game (mode), when it started (timestamp, seconds), its
 * counters, the question ids asked (ids) with the answers given, the extra and wrong ids with the
 * fail count of each id, and the wrong answers given.
 */
public final class GameSessionState {
    public long sessionId;
    public int mode;
    public long timestamp;
    public int totalQuestions;
    public int completedRounds;
    public int correctAnswers;
    public int averageTimeMs;
    public int strokeHelpCount;
    public int strokesCompleted;
    public int pendingFailures;
    public int earnedPoints;
    public ArrayList<Integer> ids = new ArrayList<>();
    public ArrayList<String> answers = new ArrayList<>();
    public List<Integer> extraIds = new ArrayList<>();
    public List<Integer> wrongIds = new ArrayList<>();
    public List<Integer> failCounts = new ArrayList<>();
    public List<String> wrongAnswers = new ArrayList<>();

    public GameSessionState() {
    }

    public GameSessionState(int mode) {
        this.mode = mode;
    }
}
