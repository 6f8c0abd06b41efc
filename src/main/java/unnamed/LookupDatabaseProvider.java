package unnamed;

/**
 * Hands out the character store the dictionary search reads when it matches characters one by
 * one: the Caracteres table of the main database.
 */
public final class LookupDatabaseProvider {
    private static final CharacterRepository INSTANCE = new CharacterRepository();

    public static CharacterRepository getInstance() {
        return INSTANCE;
    }
}
