package unnamed;

import android.content.Context;

/**
 * Builds the course of one level ("1", "4", "5") and vocabulary version ("v2", "v3"), and the ids
 * of its parts. The ids are stable and tell the level, version and position of each part: the
 * course "hsk1_v3", its modules "hsk1_v3_module_3", units "hsk1_v3_unit_3_1" and lessons
 * "hsk1_v3_task_3_1_2" (the form FeedbackEmails.taskPattern reads a module number from). A
 * module's key, also the name of its picture, is "ch1m3".
 */
public abstract class CourseProvider {
    public final String code;
    public final String version;

    public CourseProvider(String code, String version) {
        this.code = code;
        this.version = version;
    }

    /** A new course tree on every call, its texts read from context. */
    public abstract Course2 buildCourse2(Context context);

    public final String getVersionId() {
        return "hsk" + code + "_" + version;
    }

    /** The id of module number module. */
    public final String getCourseId(int module) {
        return getVersionId() + "_module_" + module;
    }

    /** The key of module number module: its picture's name. */
    public final String getChapterId(int module) {
        return "ch" + code + "m" + module;
    }

    public final String getUnitId(int module, int unit) {
        return getVersionId() + "_unit_" + module + "_" + unit;
    }

    public final String getLessonId(int module, int unit, int lesson) {
        return getVersionId() + "_task_" + module + "_" + unit + "_" + lesson;
    }
}
