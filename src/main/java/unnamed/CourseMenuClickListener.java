/*
 * Handles taps on the four course-menu tabs. Each listener carries a tab index and the menu view
 * it acts on, and on click it highlights that tab's button and icon from the view's binding and
 * opens the matching screen. Index 0 opens the modules screen, 1 the lesson list, 2 the exam menu,
 * and any other value the certificate screen. Every tab first asks the view whether a click is
 * allowed, and the modules tab also needs DictionaryApplication.appVersion to equal 1.
 */
package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateView;
import com.cyrodor.baselibrary.mvp.view.course.CourseMenuView;
import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamMenuView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

public final class CourseMenuClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed; it picks the branch in onClick, so one class serves
     * all four tabs.
     */
    public final int tabIndex;
    public final CourseMenuView view;

    public CourseMenuClickListener(CourseMenuView courseMenuView, int i) {
        this.tabIndex = i;
        this.view = courseMenuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseMenuBinding courseMenuBinding;
        int tabIndex = this.tabIndex;
        CourseMenuView courseMenuView = this.view;
        switch (tabIndex) {
            case 0: {
                int defaultIndex = CourseMenuView.defaultIndex;
                // Unlike the other tabs, modules reacts only when appVersion is 1; otherwise the
                // tap is ignored, with no highlight and no navigation.
                if (DictionaryApplication.appVersion == 1 && courseMenuView.canClick()) {
                    courseMenuBinding = courseMenuView.viewBinding;
                    // The binding must be set before any allowed click; a null binding is reported
                    // through AppUtils5.throwUninitialized, and the throw null after it ends the
                    // method even if that call returns.
                    if (courseMenuBinding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    courseMenuView.highlightOption(courseMenuBinding.modulesButton, courseMenuBinding.modulesIcon);
                    courseMenuView.openView(CourseModulesView.class);
                    return;
                }
                return;
            }
            case 1: {
                int defaultIndex = CourseMenuView.defaultIndex;
                if (courseMenuView.canClick()) {
                    courseMenuBinding = courseMenuView.viewBinding;
                    if (courseMenuBinding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    courseMenuView.highlightOption(courseMenuBinding.lessonsButton, courseMenuBinding.lessonsIcon);
                    courseMenuView.openView(LessonListView.class);
                    return;
                }
                return;
            }
            case 2: {
                int defaultIndex = CourseMenuView.defaultIndex;
                if (courseMenuView.canClick()) {
                    courseMenuBinding = courseMenuView.viewBinding;
                    if (courseMenuBinding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    courseMenuView.highlightOption(courseMenuBinding.examButton, courseMenuBinding.examIcon);
                    courseMenuView.openView(ExamMenuView.class);
                    return;
                }
                return;
            }
            // Any index other than 0, 1 or 2, including negative ones, lands here and opens the
            // certificate screen.
            default: {
                int defaultIndex = CourseMenuView.defaultIndex;
                if (courseMenuView.canClick()) {
                    courseMenuBinding = courseMenuView.viewBinding;
                    if (courseMenuBinding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    courseMenuView.highlightOption(courseMenuBinding.certificateButton, courseMenuBinding.certificateIcon);
                    courseMenuView.openView(MyCertificateView.class);
                    return;
                }
                return;
            }
        }
    }
}
