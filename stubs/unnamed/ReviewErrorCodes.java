package unnamed;

import java.util.HashMap;

/** Stand-in for Play Core's review error codes: each code's name, and its anchor in the reference page. */
public final class ReviewErrorCodes {
    public static final HashMap names = new HashMap();
    public static final HashMap anchors = new HashMap();

    static {
        names.put(-1, "The Play Store app is missing or is not the official one");
        names.put(-2, "A review flow needs the ReviewInfo of requestReviewFlow");
        names.put(-100, "The review service failed; try again later");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
        anchors.put(-2, "INVALID_REQUEST");
        anchors.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorCodes() {
    }
}
