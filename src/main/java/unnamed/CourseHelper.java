package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The course the app follows: the one of its level (DictionaryApplication.appVersion) in the
 * vocabulary version the user selected, and the lookups the home screen and course screens make
 * in it. Only levels with a CourseVersion have one; for the others the course is empty.
 */
public final class CourseHelper {
    public static final CourseHelper INSTANCE = new CourseHelper();

    private static final CourseVersion[] PROVIDERS = {
            CourseVersion.HSK1_V2, CourseVersion.VERSION_3, CourseVersion.VERSION_2,
            CourseVersion.HSK4_V3, CourseVersion.HSK5_V2, CourseVersion.HSK5_V3};

    private CourseHelper() {
    }

    /** The builder of the current course, or null when the app's level has no course. */
    public static CourseProvider getProvider(Context context) {
        String code = String.valueOf(DictionaryApplication.appVersion);
        String version = AppDataAccess.isHsk3Vocabulary(context) ? "v3" : "v2";
        for (CourseVersion provider : PROVIDERS) {
            if (provider.code.equals(code) && provider.version.equals(version)) {
                return provider;
            }
        }
        return null;
    }

    /** A freshly built tree of the current course; without a course, one with no modules. */
    public static Course2 getCurrentCourse(Context context) {
        CourseProvider provider = getProvider(context);
        if (provider == null) {
            return new Course2("", "", "", Collections.<Course>emptyList());
        }
        return provider.buildCourse2(context);
    }

    /** Course mode: the app's level has a course with modules. */
    public static boolean isCourseAvailable(Context context) {
        return !getCurrentCourse(context).modules.isEmpty();
    }

    /** The lessons of a module, unit after unit. */
    public static List<Lesson> getTasks(Course module) {
        ArrayList<Lesson> tasks = new ArrayList<>();
        if (module != null && module.units != null) {
            for (CourseUnit unit : module.units) {
                if (unit.lessons != null) {
                    tasks.addAll(unit.lessons);
                }
            }
        }
        return tasks;
    }

    /** A task is done once CourseProgress holds its id. */
    public static boolean isTaskDone(Context context, String taskId) {
        if (taskId == null) {
            return false;
        }
        HskDatabaseHelper helper = new HskDatabaseHelper(6, context, null);
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            try {
                return CourseProgressStore.hasTask(db, taskId);
            } finally {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            helper.close();
        }
    }

    /** A module is done when each of its required tasks is. */
    public static boolean isModuleDone(Context context, Course module) {
        for (Lesson task : getTasks(module)) {
            if (!task.optional && !isTaskDone(context, task.id)) {
                return false;
            }
        }
        return true;
    }

    /** The task's title; withActivity puts the name of the activity that opens it before it. */
    public static String describeTask(Context context, Lesson task, boolean withActivity) {
        String title = task.title != null ? task.title : "";
        if (!withActivity || task.action == null) {
            return title;
        }
        return AppNavigator.getTitleForType(context, task.action) + " - " + title;
    }

    /**
     * Where the home screen's course card stands: the first module, in course order, that is
     * neither bonus nor hidden and has a required task that progress holds no entry for, that task
     * and its index among the module's tasks. When every required task is done the course is
     * finished and the last such module is given with no task.
     */
    public HomeCourseState resolveHomeTask(Context context, Course2 course, TaskProgress progress) {
        Course last = null;
        for (Course module : course.modules) {
            if (module.bonus || module.hidden) {
                continue;
            }
            last = module;
            List<Lesson> tasks = getTasks(module);
            for (int i = 0; i < tasks.size(); i++) {
                Lesson task = tasks.get(i);
                if (!task.optional && !progress.entriesById.containsKey(task.id)) {
                    return new HomeCourseState(module, task, i, false);
                }
            }
        }
        if (last == null && !course.modules.isEmpty()) {
            last = course.modules.get(course.modules.size() - 1);
        }
        return new HomeCourseState(last, null, null, true);
    }
}
