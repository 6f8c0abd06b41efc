package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Seeds the dictionary of the all-levels edition (appVersion 101): its database holds every HSK
 * level, so it is filled as the complete HSK database is (HskDatabaseHelper2.loadDatasets).
 */
public final class KotlinNameMapper {
    private KotlinNameMapper() {
    }

    public static void seedDefaults(Context context, SQLiteDatabase db) {
        new HskDatabaseHelper2(context, null).loadDatasets(db, true);
    }
}
