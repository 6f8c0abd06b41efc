/*
 * Holds a ReportQueue delegate alongside shared static values, two of which are built by
 * interleave. interleave merges two strings by alternating their characters.
 */
package unnamed;

import android.util.Log;

public final class TagHelper {
    public final ReportQueue delegate;
    public static final SharedLock SHARED_LOCK = new SharedLock();
    public static final String TAG_PREFIX = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg",
            "");
    public static final String EMPTY_TAG = interleave("", "");
    public static final PayloadTransformer LOGGER = new TextPayloadTransformer();

    public TagHelper(
            ReportQueue delegateReportQueue) {
        delegate = delegateReportQueue;
    }

    /**
     * Accepts only a first string of the same length as the second or one character longer;
     * otherwise it logs a warning and returns null. For example, "ace" and "bd" give "abcde",
     * while "ab" with "abcd" gives null.
     */
    public static String interleave(String usersSparkle, String currentSparkle) {

        String result;
        int lengthDiff = usersSparkle.length() - currentSparkle.length();
        if (!(lengthDiff < 0) && !(lengthDiff > 1)) {
            StringBuilder finalSparkle = new StringBuilder(usersSparkle
                    .length() + currentSparkle.length());
            for (int numChars = 0; numChars
                    < usersSparkle.length(); numChars++) {
                finalSparkle.append(usersSparkle
                        .charAt(numChars));
                // When the first string is one longer, its last character is appended with no
                // partner.
                if (currentSparkle.length()
                        > numChars) {
                    finalSparkle.append(currentSparkle
                            .charAt(numChars));
                }
            }
            result = finalSparkle.toString();
        } else {
            Log.w("FirebaseCrashlytics", "Invalid input received");
            result = null;
        }
        return result;
    }


}
