package unnamed;

/**
 * Presenter of CourseModulesView: the module list of the course.
 */
public final class CourseModulesPresenter extends CourseMenuPresenter {
    public CourseModulesPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
