package unnamed;

/**
 * Where a course's next lesson to study is: its module (course), the lesson and its position, or,
 * when exhausted, the last lesson of the last module that was looked at.
 */
public final class UnlockSearchResult {
    public final Course course;
    public final Lesson lesson;
    public final Integer index;
    public final boolean exhausted;

    public UnlockSearchResult(Course course, Lesson lesson, Integer index, boolean exhausted) {
        this.course = course;
        this.lesson = lesson;
        this.index = index;
        this.exhausted = exhausted;
    }
}
