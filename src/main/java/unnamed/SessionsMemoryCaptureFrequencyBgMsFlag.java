/*
 * Supplies two fixed key strings through getDetail and getLabel, and passes 0 to the AppUtils
 * constructor.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyBgMsFlag extends AppUtils {
    public static SessionsMemoryCaptureFrequencyBgMsFlag instance;

    public SessionsMemoryCaptureFrequencyBgMsFlag() {
        super(0);
    }

    @Override
    public final String getDetail() {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    @Override
    public final String getLabel() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }
}
