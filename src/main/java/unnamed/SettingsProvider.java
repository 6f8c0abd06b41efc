package unnamed;

/** The one source of the app's crash-reporting and session settings. */
public final class SettingsProvider {
    private static final SettingsProvider INSTANCE = new SettingsProvider();

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }
}
