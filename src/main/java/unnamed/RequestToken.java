package unnamed;

/**
 * An answer of the stroke writing game handed to the tasks that store it. id tells the latest
 * answer from older ones still running; answered marks a word already answered before;
 * fetchCount asks for the count of characters written; clearFailure removes the character from
 * the mistakes.
 */
public final class RequestToken {
    public final int id;
    public final int contentId;
    public final boolean answered;
    public final boolean fetchCount;
    public final boolean clearFailure;

    public RequestToken(int id, int contentId, boolean answered, boolean fetchCount, boolean clearFailure) {
        this.id = id;
        this.contentId = contentId;
        this.answered = answered;
        this.fetchCount = fetchCount;
        this.clearFailure = clearFailure;
    }
}
