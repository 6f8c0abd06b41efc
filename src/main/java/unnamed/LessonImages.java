package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * The header image of a lesson page.
 */
public final class LessonImages {
    private LessonImages() {
    }

    /**
     * The lesson's drawable, as the import stored it; null when it has none or the stored id no
     * longer names a drawable of this build.
     */
    public static Integer getHeaderImage(Context context, Lesson2 lesson) {
        if (lesson == null || lesson.image == 0) {
            return null;
        }
        try {
            return "drawable".equals(context.getResources().getResourceTypeName(lesson.image)) ? lesson.image : null;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
