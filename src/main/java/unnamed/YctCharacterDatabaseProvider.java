package unnamed;

/**
 * Hands out the one YctCharacterDatabase of the app.
 */
public final class YctCharacterDatabaseProvider {
    private static final YctCharacterDatabase INSTANCE = new YctCharacterDatabase();

    public static YctCharacterDatabase getInstance() {
        return INSTANCE;
    }
}
