package unnamed;

/**
 * Flag for whether the Perf SDK is enabled.
 */
public final class SdkEnabledFlag extends AppUtils{
    public static SdkEnabledFlag instance;

    public SdkEnabledFlag() {
        super(0);
    }

    @Override
    public String getLabel() {
        // Constant key; every instance reports the same label.
        return "com.google.firebase.perf.SdkEnabled";
    }
}
