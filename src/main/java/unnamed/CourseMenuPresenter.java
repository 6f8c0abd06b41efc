package unnamed;

/**
 * Presenter of the course screens: the course (its modules) is read once, on first use.
 */
public class CourseMenuPresenter extends AccountPurchasePresenter {
    private CourseBundle courseBundle;

    public CourseMenuPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }

    public final CourseBundle getCourseBundle() {
        if (courseBundle == null) {
            courseBundle = CourseUtils.loadCourseData(activity);
        }
        return courseBundle;
    }
}
