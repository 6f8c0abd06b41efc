package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The Caracteres table of the YCT database (AssetDbHelper), which the YCT editions search.
 */
public final class YctCharacterDatabase {

    public static ArrayList query(Context context, String sql, boolean traditional, String[] args) {
        return CharacterRepository.queryCharacters(new AssetDbHelper(context), sql, traditional, args);
    }

    public static ArrayList search(Context context, String query, String rawQuery, boolean traditional) {
        return CharacterRepository.searchCharacters(new AssetDbHelper(context), query, rawQuery, traditional, false);
    }
}
