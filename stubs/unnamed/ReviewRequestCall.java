package unnamed;

/**
 * Stand-in for Play Core's review-flow request. The Play Store decides whether a review may be
 * shown; here the request is granted with a ReviewInfo for the app, as the real service does
 * while the quota allows.
 */
public final class ReviewRequestCall implements Runnable {
    public final ReviewServiceClient client;
    public final CallbackResult source;

    public ReviewRequestCall(ReviewServiceClient client, CallbackResult source, CallbackResult resultSource) {
        this.client = client;
        this.source = resultSource;
    }

    @Override
    public void run() {
        ReviewServiceClient.logger.info("requestInAppReview granted (%s)", new Object[]{client.packageName});
        source.onSuccess(new ReviewInfo(client.packageName));
    }
}
