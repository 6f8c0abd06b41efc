package unnamed;

import android.content.Context;

/** Local data a progress reset may drop: the history of study reminders already shown. */
public final class LocalCaches {
    private LocalCaches() {
    }

    public static void clear(Context context) {
        AppDataAccess.execSQL(context, "DELETE FROM AppTaskReminderHistory");
        ModulePreferences preferences = new ModulePreferences(context);
        preferences.remove("KEY_APP_TASK_REMINDER_LAST_CONTENT_KEY_HASH");
        preferences.remove("KEY_APP_TASK_REMINDER_LAST_CONTENT_REPEAT_COUNT");
        preferences.remove("KEY_APP_TASK_REMINDER_LAST_EXAM_DIFFICULTY_INDEX");
        preferences.remove("KEY_APP_TASK_REMINDER_LAST_TYPE_INDEX");
    }
}
