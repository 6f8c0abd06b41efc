package unnamed;

/**
 * Hands out the app's shared helpers for the dictionary search.
 */
public final class InstanceProvider {
    private static final CharacterDatabase CHARACTER_DATABASE = new CharacterDatabase();

    public static CharacterDatabase getCharacterDatabase() {
        return CHARACTER_DATABASE;
    }

    public static AnalyticsLogger getAnalyticsHelper() {
        return StudyHelpers.getAnalyticsLogger();
    }
}
