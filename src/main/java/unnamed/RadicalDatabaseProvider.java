package unnamed;

/**
 * Hands out the one RadicalDatabase of the app.
 */
public final class RadicalDatabaseProvider {
    private static final RadicalDatabase INSTANCE = new RadicalDatabase();

    public static RadicalDatabase getInstance() {
        return INSTANCE;
    }
}
