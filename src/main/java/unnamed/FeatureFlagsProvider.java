package unnamed;

/** The data facade under the name the picture card screen asks for its settings by. */
public final class FeatureFlagsProvider {
    private FeatureFlagsProvider() {
    }

    public static AppDataAccess getInstance() {
        return AppDataAccess.INSTANCE;
    }
}
