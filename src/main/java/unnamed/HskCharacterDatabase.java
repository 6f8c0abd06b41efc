package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The Caracteres table of the complete HSK vocabulary database (HskDatabaseHelper2), which the
 * dictionary search reads. Rows are read as CharacterRepository reads them from the main database.
 */
public final class HskCharacterDatabase {

    /** Runs the given SQL with its arguments on the HSK database. */
    public static ArrayList query(Context context, String sql, boolean traditional, String[] args) {
        return CharacterRepository.queryCharacters(new HskDatabaseHelper2(context, null), sql, traditional, args);
    }

    /**
     * The ranked search of CharacterRepository. completeDatabase picks the HSK database over the
     * main one; with rethrow unset a failure is logged and what was found is returned.
     */
    public final ArrayList search(Context context, String query, String pinyin, boolean traditional, boolean rethrow,
                                  boolean completeDatabase) {
        HskDatabaseHelper database = completeDatabase ? new HskDatabaseHelper2(context, null) : new HskDatabaseHelper(6, context, null);
        return CharacterRepository.searchCharacters(database, query, pinyin, traditional, rethrow);
    }
}
