package unnamed;

/**
 * Hands out the one HskCharacterDatabase of the app.
 */
public final class HskCharacterDatabaseProvider {
    private static final HskCharacterDatabase INSTANCE = new HskCharacterDatabase();

    public static HskCharacterDatabase getInstance() {
        return INSTANCE;
    }
}
