package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The words of the main vocabulary database, searched after the complete HSK list found nothing.
 */
public final class SecondaryCharacterDatabase {

    public static ArrayList search(Context context, String query, boolean traditional) {
        return CharacterRepository.searchCharacters(new HskDatabaseHelper(6, context, null), query, null, traditional, false);
    }
}
