package unnamed;

import android.view.View;

/**
 * One lesson row of the word page (the lessons that contain the word): its card container, which
 * AppUtils3.bindCourseCard fills from a Lesson2.
 */
public final class LessonRowBinding {
    public final View container;

    public LessonRowBinding(View container) {
        this.container = container;
    }

    public static LessonRowBinding bind(View root) {
        return new LessonRowBinding(root);
    }
}
