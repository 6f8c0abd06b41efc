package unnamed;

/**
 * Presenter of the course screens: the course (its modules) is read once, on first use.
 */
public class CourseMenuPresenter extends AccountPurchasePresenter {
    private Course2 courseBundle;

    public CourseMenuPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }

    public final Course2 getCourseBundle() {
        if (courseBundle == null) {
            courseBundle = CourseHelper.getCurrentCourse(activity);
        }
        return courseBundle;
    }
}
