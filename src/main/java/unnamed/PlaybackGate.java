package unnamed;

/**
 * Decides whether a tap on a word's speaker may play its audio. Audio that can't be heard
 * (the music volume is muted) leads to the prompt to turn it up; a tap that follows the
 * previous one too closely is swallowed.
 */
public final class PlaybackGate {
    public static final PlaybackGate INSTANCE = new PlaybackGate();

    private PlaybackGate() {
    }

    /** The audio can't be heard: the same volume prompt the games show. */
    public static void handleBlocked(BaseDictionaryActivity activity) {
        AppUtils3.showRatePrompt(activity);
    }

    /** True when the tap is not to play anything, because it repeats the last one too soon. */
    public final boolean tryIntercept(BaseDictionaryActivity activity) {
        return !activity.canTriggerClick();
    }
}
