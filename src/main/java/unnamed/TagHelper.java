package unnamed;

public final class TagHelper {
    public final ReportQueue delegate;
    public static final SharedLock SHARED_LOCK = new SharedLock();
    public static final String TAG_PREFIX = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg",
            "");
    public static final String EMPTY_TAG = interleave("", "");
    public static final Logger2 LOGGER = new Logger2(25);

    public TagHelper(
            ReportQueue delegateReportQueue) {
        delegate = delegateReportQueue;
    }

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
                if (currentSparkle.length()
                        > numChars) {
                    finalSparkle.append(currentSparkle
                            .charAt(numChars));
                }
            }
            result = finalSparkle.toString();
        } else {
            Logger2.warning("Invalid input received");
            result = null;
        }
        return result;
    }


}
