package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The data access (AppDataAccess) as the lesson list reaches it: the lessons of this app, the
 * lessons holding a word, and the counts behind the lesson trophies.
 */
public interface DataManager {

    /** A new list of the active lessons that hold the word. */
    static ArrayList getLessonsContainingWord(Context context, String word) {
        ArrayList<Lesson2> lessons = new ArrayList<>();
        AppDataAccess.searchLessons(context, word, lessons);
        return lessons;
    }

    /** Every active lesson, in lesson order, replacing what out held. */
    static void loadAllLessons(Context context, ArrayList out) {
        AppDataAccess.loadDictionaryLessons(context, out);
    }

    /** The active lessons made for the app version (the Lessons table's app column), replacing what out held. */
    static void loadLessonsForApp(Context context, int appVersion, ArrayList out) {
        AppDataAccess.loadLessonsForApp(context, appVersion, out);
    }

    static boolean isProVersionPurchased(Context context) {
        return AppDataAccess.isProVersionPurchased(context);
    }

    static int countLessonsRead(Context context) {
        return AppDataAccess.getReadLessonCount(context);
    }

    static int countLessons(Context context) {
        return AppDataAccess.getLessonCount(context);
    }
}
