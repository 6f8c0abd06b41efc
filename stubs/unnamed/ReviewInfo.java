package unnamed;

/** Stand-in for Play Core's ReviewInfo: the go-ahead to launch one review flow for the app. */
public final class ReviewInfo {
    public final String packageName;

    public ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
