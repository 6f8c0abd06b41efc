package unnamed;

import com.cyrodor.baselibrary.mvp.view.course.CourseTasksView;

/**
 * Presenter of CourseTasksView: the course and the module (from COURSE_MODULE_ID) whose tasks are
 * listed.
 */
public final class CourseTasksPresenter extends AccountPurchasePresenter {
    public final CourseTasksView view;
    public final CourseBundle bundle;
    public Course module;

    public CourseTasksPresenter(CourseTasksView view) {
        super(view);
        this.view = view;
        this.bundle = CourseUtils.loadCourseData(view);
    }

    public final Course getModule() {
        return module;
    }
}
