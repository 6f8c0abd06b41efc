package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One module of a course: its units of tasks, the words it introduces, its chapter and who may
 * open it. fromMenu marks a module opened from the course menu; a bonus or hidden module does not
 * take part in the course's progression.
 */
public final class Course {
    public final String id;
    public final String title;
    public final String description;
    public final List<CourseUnit> units;
    public final List<String> words;
    public final String chapterId;
    public final AccessLevel access;
    public final boolean bonus;
    public final boolean hidden;
    public final boolean fromMenu;

    public Course(String id, String title, String description, List<CourseUnit> units, List<String> words,
                  String chapterId, AccessLevel access, boolean bonus, boolean hidden, boolean fromMenu) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.units = units;
        this.words = words;
        this.chapterId = chapterId;
        this.access = access;
        this.bonus = bonus;
        this.hidden = hidden;
        this.fromMenu = fromMenu;
    }

    /**
     * The course definitions' form: bit n of defaults set means argument n takes its default (no
     * words, no chapter); bonus, hidden and fromMenu always do.
     */
    public Course(String id, String title, String description, List<CourseUnit> units, List<String> words,
                  String chapterId, AccessLevel access, int defaults) {
        this(id, title, description, units,
                (defaults & 0x10) != 0 || words == null ? Collections.<String>emptyList() : words,
                (defaults & 0x20) != 0 ? null : chapterId, access, false, false, false);
    }

    /** The same module, opened from the course menu or not. */
    public Course copy(boolean fromMenu) {
        return new Course(id, title, description, units, words, chapterId, access, bonus, hidden, fromMenu);
    }
}
