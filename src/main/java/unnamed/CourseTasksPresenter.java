package unnamed;

import com.cyrodor.baselibrary.mvp.view.course.CourseTasksView;

/**
 * Presenter of CourseTasksView: the course and the module (from COURSE_MODULE_ID) whose tasks are
 * listed.
 */
public final class CourseTasksPresenter extends AccountPurchasePresenter {
    public final CourseTasksView view;
    public final Course2 bundle;
    public Course module;

    public CourseTasksPresenter(CourseTasksView view) {
        super(view);
        this.view = view;
        this.bundle = CourseHelper.getCurrentCourse(view);
    }

    public final Course getModule() {
        return module;
    }
}
