package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

public final class CourseProgressStore extends CursorReaders {

    /**
     * Shared instance holder.
     */
    public final static LogTag optionsHolder = new LogTag(new FactoryConfig(7));

    /* Lock */
    public final Object lock = new Object();

    /**
     * Ensure that the given task id exists inside the CourseProgress table.
     * Inserts the record if needed and returns whether the task id is present.
     *
     * @param context the Android context.
     * @param taskId  the identifier of the task to check for and insert into the CourseProgress table.
     * @return {@code true} if the task id is present after execution, {@code false} otherwise.
     */
    public static boolean insertTaskIfAbsent(@NonNull final Context context, @NonNull final String taskId) {
        // Unlike containsTask, exceptions here propagate to the caller; the finally block still
        // closes both resources.
        boolean setStoreId;
        HskDatabaseHelper helper = null;
        SQLiteDatabase db = null;
        try {
            // A fresh helper and connection are opened for each call and closed before returning.
            helper = new HskDatabaseHelper(6, context, null);
            db = helper.getWritableDatabase();

            /* Check if the task id exists in database */
            if (!hasTask(db, taskId)) {
                /* Insert task id into database */
                final ContentValues values = new ContentValues();
                values.put("task_id", taskId);
                // CONFLICT_IGNORE makes a duplicate insert a no-op rather than an error. A row
                // added between the check and this insert therefore does not throw, and the second
                // lookup decides the result.
                db.insertWithOnConflict("CourseProgress", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                /* Check again */
                setStoreId = hasTask(db, taskId);
            } else {
                setStoreId = true;
            }
        } finally {
            if (db != null) {
                db.close();
            }

            if (helper != null) {
                helper.close();
            }
        }
        return setStoreId;
    }

    /**
     * The caller owns db and must close it; only the cursor is closed here.
     */
    public static boolean hasTask(@NonNull final SQLiteDatabase db, @NonNull final String taskId) {
        Cursor cursor = null;
        try {
            cursor = db.query("CourseProgress", new String[]{"task_id"}, "task_id = ?", new String[]{taskId}, null, null, null);
            // A null cursor counts as no rows.
            return (cursor != null ? cursor.getCount() : 0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Return whether the given task id is stored in the CourseProgress table.
     * Errors are printed and reported as {@code false}.
     *
     * @param context the Android context.
     * @param taskId  the identifier of the task to look up.
     * @return {@code true} if the task exists in the store, {@code false} otherwise.
     */
    public final boolean containsTask(@NonNull final Context context, @NonNull final String taskId) {

        Cursor cursor = null;
        SQLiteDatabase db = null;
        HskDatabaseHelper helper = null;

        try {
            helper = new HskDatabaseHelper(6, context, null);
            /* open database */
            db = getReadableDatabaseWithRetry(this, helper);

            // Same lookup as hasTask, but on a connection opened by getReadableDatabaseWithRetry.
            cursor = db.query("CourseProgress", new String[]{"task_id"}, "task_id = ?", new String[]{taskId}, null, null, null);
            final int size = cursor != null ? cursor.getCount() : 0;

            return size > 0;

        } catch (final Exception e) {

            /* Debug */
            e.printStackTrace();

        } finally {

            /* Close connection */
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                db.close();
            }

            if (helper != null) {
                helper.close();
            }
        }
        // Reached only when an exception was caught; any failure, including opening the database,
        // reads as not stored.
        return false;
    }
}
