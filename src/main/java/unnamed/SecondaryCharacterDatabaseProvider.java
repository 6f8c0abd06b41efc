package unnamed;

/**
 * Hands out the one SecondaryCharacterDatabase of the app.
 */
public final class SecondaryCharacterDatabaseProvider {
    private static final SecondaryCharacterDatabase INSTANCE = new SecondaryCharacterDatabase();

    public static SecondaryCharacterDatabase getInstance() {
        return INSTANCE;
    }
}
