package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Decides whether a game's tip banner may show a message. A game keeps showing the same tip while
 * its condition holds (a finished lesson, a completed level): the message is shown once, and again
 * only after another message of that game has been shown in between.
 */
public final class AchievementManager {
    // The last message id shown, by game table name.
    private static final HashMap<String, Integer> lastShown = new HashMap<>();

    private AchievementManager() {
    }

    /** True when messageId may be shown for game now; the message then counts as shown. */
    public static boolean shouldShow(int messageId, Context context, String game) {
        synchronized (lastShown) {
            Integer previous = lastShown.get(game);
            if (previous != null && previous == messageId) {
                return false;
            }
            lastShown.put(game, messageId);
            return true;
        }
    }

    public static boolean checkAchievement(int messageId, Context context, String game) {
        return shouldShow(messageId, context, game);
    }
}
