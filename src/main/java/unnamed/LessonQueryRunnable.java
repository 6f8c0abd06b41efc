/*
 * Runnable for a dialog-hosting screen. Mode 0 resets strokes and reruns the character search. Any
 * other mode looks up a lesson by a title from string resources and shows it as a course message.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LessonQueryRunnable implements Runnable {
   public final int mode;
   public final DialogHost activity;

   @Override
   public final void run() {
      int mode = this.mode;
      DialogHost activity = this.activity;
      switch (mode) {
         case 0:
            activity.resetStrokes();
            activity.searchCharacters();
            return;
         default:
            {
               Object lock = AppDataAccess.lock;
               AppDataAccess dataAccess = AppContainer.getInstance();
               String title = activity.getString(2131706612);
               title.getClass();
               dataAccess.getClass();
               DescriptorKind.getInstance().getClass();
               Lesson2 lesson = null;

               try {
                  // Any exception while opening, querying, reading or closing is printed and
                  // leaves lesson null, so no message is shown.
                  SQLiteOpenHelper helper = new HskDatabaseHelper(6, activity, null);
                  SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                  Cursor cursor;
                  if (readableDatabase != null) {
                     // The title is bound as a query parameter, so its text needs no escaping.
                     cursor = readableDatabase.rawQuery("SELECT * FROM Lessons WHERE title = ?", new String[] {title});
                  } else {
                     cursor = null;
                  }

                  // A null database leaves cursor null, and readLesson then receives null.
                  if (cursor != null) {
                     cursor.moveToFirst();
                  }

                  Lesson2 row = CursorReaders.readLesson(cursor);
                  helper.close();
                  if (readableDatabase != null) {
                     readableDatabase.close();
                  }

                  if (cursor != null) {
                     cursor.close();
                  }

                  // Assigned only after every close succeeds, so a failing close also discards the
                  // row.
                  lesson = row;
               } catch (Exception e) {
                  e.printStackTrace();
               }

               if (lesson != null) {
                  activity.showCourseMessage(-1, lesson);
               }
               return;
            }
      }
   }

   public LessonQueryRunnable(DialogHost activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
