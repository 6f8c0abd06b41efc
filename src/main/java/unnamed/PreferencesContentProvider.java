package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings store (authority "<package>.preferences"): the database "preferences.db" with
 * one table for the user's preferences and one for the stores' internal entries (their version).
 * A uri names the table, then a module, then optionally a key: .../preferences/MODULE_PREFERENCES/KEY.
 */
public final class PreferencesContentProvider extends ContentProvider {
    public static final String MODULE = "module";
    public static final String KEY = "key";
    public static final String VALUE = "value";

    private Database database;

    @Override
    public boolean onCreate() {
        database = new Database(getContext());
        return true;
    }

    /** The table of a uri: its first path segment, "preferences" or "internal_preferences". */
    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.isEmpty() || !(path.get(0).equals("preferences") || path.get(0).equals("internal_preferences"))) {
            throw new IllegalArgumentException("not a preferences uri: " + uri);
        }
        return path.get(0);
    }

    /** The where clause and its arguments for the module and key a uri names. */
    private static String where(Uri uri, List<String> args) {
        List<String> path = uri.getPathSegments();
        StringBuilder where = new StringBuilder();
        if (path.size() > 1) {
            where.append(MODULE).append(" = ?");
            args.add(path.get(1));
        }
        if (path.size() > 2) {
            where.append(" AND ").append(KEY).append(" = ?");
            args.add(path.get(2));
        }
        return where.length() == 0 ? null : where.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ArrayList<String> args = new ArrayList<>();
        String where = where(uri, args);
        return database.getReadableDatabase().query(table(uri), new String[]{MODULE, KEY, VALUE}, where,
                args.toArray(new String[0]), null, null, KEY);
    }

    /** Writes the value of values under the uri's module and key, replacing an earlier value. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<String> path = uri.getPathSegments();
        if (path.size() != 3) {
            throw new IllegalArgumentException("a value needs a module and a key: " + uri);
        }
        ContentValues row = new ContentValues();
        row.put(MODULE, path.get(1));
        row.put(KEY, path.get(2));
        row.put(VALUE, values.getAsString(VALUE));
        long id = database.getWritableDatabase().insertWithOnConflict(table(uri), null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return id == -1 ? null : uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return insert(uri, values) != null ? 1 : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ArrayList<String> args = new ArrayList<>();
        String where = where(uri, args);
        return database.getWritableDatabase().delete(table(uri), where, args.toArray(new String[0]));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static final class Database extends SQLiteOpenHelper {
        Database(Context context) {
            super(context, "preferences.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String table : new String[]{"preferences", "internal_preferences"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + MODULE + " TEXT NOT NULL, "
                        + KEY + " TEXT NOT NULL, " + VALUE + " TEXT, UNIQUE (" + MODULE + ", " + KEY + "))");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Version 1 is the only schema: there is nothing to migrate.
        }
    }
}
