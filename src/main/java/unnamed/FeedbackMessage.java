package unnamed;

/**
 * A tip the speaking game shows after an attempt.
 */
public final class FeedbackMessage {
    public final String message;

    public FeedbackMessage(String message) {
        this.message = message;
    }
}
