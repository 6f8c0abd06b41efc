/*
 * Handles a click by picking one of three navigation paths from the stored context, course and
 * lesson. If modules should open and the course's fromMenu flag is unset, it starts
 * CourseModulesView, finishes the current screen and sets a transition. Otherwise, a set lesson
 * fromMessage flag makes it schedule LessonListView or CourseMenuView, depending on
 * isExtendedMode, and then finish. Failing both, it calls goBack. Every path casts the context to
 * BaseDictionaryActivity, so it must be one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.course.CourseMenuView;
import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

public final class CourseNavigationClickListener implements View.OnClickListener {
    public final Course courseProgress;
    public final Context context;
    public final Lesson lessonState;
    public final boolean openModules;

    public CourseNavigationClickListener(Lesson lesson, Course course, Context context, boolean openModules) {
        this.courseProgress = course;
        this.openModules = openModules;
        this.context = context;
        this.lessonState = lesson;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Course course = this.courseProgress;
        boolean lessonCompleted = false;
        // A null course counts as fromMenu false, so openModules alone decides the first branch.
        boolean courseCompleted = course != null ? course.fromMenu : false;
        boolean openModules = this.openModules;
        Context context = this.context;
        if (openModules && !courseCompleted) {
            Intent intent = new Intent(context, CourseModulesView.class);
            intent.addFlags(603979776);
            BaseDictionaryActivity baseDictionaryActivity = (BaseDictionaryActivity) context;
            baseDictionaryActivity.startActivity(intent);
            baseDictionaryActivity.finish();
            ((Activity) context).overridePendingTransition(2130772008, 2130772012);
            return;
        }
        Lesson lesson = this.lessonState;
        if (lesson != null) {
            // A null lesson leaves the flag false, which sends control to goBack.
            lessonCompleted = lesson.fromMessage;
        }
        if (lessonCompleted) {
            BaseDictionaryActivity baseDictionaryActivity2 = (BaseDictionaryActivity) context;
            baseDictionaryActivity2.startDelayed(BaseDictionaryActivity.isExtendedMode() ? LessonListView.class : CourseMenuView.class);
            baseDictionaryActivity2.finish();
            return;
        }
        ((BaseDictionaryActivity) context).goBack();
    }
}
