package unnamed;

import java.util.List;

/**
 * A unit of a course module: a titled group of lessons, in the order they are taken.
 */
public final class CourseUnit {
    public final String id;
    public final String title;
    public final List<Lesson> lessons;

    public CourseUnit(String id, String title, List<Lesson> lessons) {
        this.id = id;
        this.title = title;
        this.lessons = lessons;
    }
}
