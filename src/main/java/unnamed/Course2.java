package unnamed;

import java.util.List;

/**
 * A whole course of one level and vocabulary version: its modules (Course) in order, each made of
 * units (CourseUnit) of lessons. CourseProvider.buildCourse2 builds it.
 */
public final class Course2 {
    public final String id;
    public final String name;
    public final String description;
    public final List<Course> modules;
    /** The modules, under the name the course searches (AppNavigator) read them by. */
    public final List<Course> courses;

    public Course2(String id, String name, String description, List<Course> modules) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.modules = modules;
        this.courses = modules;
    }
}
