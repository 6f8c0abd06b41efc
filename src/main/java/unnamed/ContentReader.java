package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Reads and writes the entries of the preferences provider (PreferencesContentProvider) through
 * the content resolver.
 */
public final class ContentReader {
    public final Context context;

    public ContentReader(Context context) {
        this.context = context;
    }

    /** The package reader ClientHolder shares; the flag is not used by what this class reads. */
    public ContentReader(Context context, boolean unused) {
        this(context);
    }

    /** The package's info with the PackageManager flags (64 asks for signatures). */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** The entries under uri: one module, or one key of a module. */
    public ArrayList<RecordItem> query(Uri uri) throws MessageException2 {
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (RuntimeException e) {
            throw new MessageException2("could not read " + uri, e);
        }
        if (cursor == null) {
            throw new MessageException2("no provider answers " + uri);
        }
        ArrayList<RecordItem> items = new ArrayList<>();
        try {
            int module = cursor.getColumnIndexOrThrow(PreferencesContentProvider.MODULE);
            int key = cursor.getColumnIndexOrThrow(PreferencesContentProvider.KEY);
            int value = cursor.getColumnIndexOrThrow(PreferencesContentProvider.VALUE);
            while (cursor.moveToNext()) {
                items.add(new RecordItem(cursor.getString(module), cursor.getString(key), cursor.getString(value)));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /** Stores value (null allowed) under the module and key of uri; false when it was not written. */
    public boolean put(Uri uri, String value) {
        ContentValues values = new ContentValues();
        values.put(PreferencesContentProvider.VALUE, value);
        try {
            return context.getContentResolver().insert(uri, values) != null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
