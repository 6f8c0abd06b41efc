package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The Caracteres table of the main vocabulary database, as the dictionary search reads it.
 */
public final class CharacterDatabase {

    /** Runs the given SQL with its arguments. */
    public static ArrayList query(Context context, String sql, boolean traditional, String[] args) {
        return CharacterRepository.queryCharacters(context, sql, traditional, args);
    }

    /** The ranked search of CharacterRepository for query, with the raw text as its pinyin. */
    public static ArrayList search(Context context, String query, String rawQuery, boolean traditional, boolean rethrow) {
        return CharacterRepository.searchCharacters(context, query, rawQuery, traditional, rethrow);
    }
}
