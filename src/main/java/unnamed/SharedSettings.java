package unnamed;

/**
 * The settings shared by every viewer, as one instance.
 */
public final class SharedSettings {
    private static final SharedSettings INSTANCE = new SharedSettings();

    private SharedSettings() {
    }

    public static SharedSettings getInstance() {
        return INSTANCE;
    }
}
