/*
 * Presents a lesson detail view on top of the account and purchase presenter, and tests whether a
 * lesson matches the running app version.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

public final class LessonDetailPresenter extends AccountPurchasePresenter {
    public final LessonDetailView view;
    public Lesson2 lesson;

    public LessonDetailPresenter(LessonDetailView detailView) {
        super(detailView);
        this.view = detailView;
        // Starts out as already connected and registers its simple class name as the screen name.
        this.connectedOnce = true;
        this.screenName = LessonDetailPresenter.class.getSimpleName();
    }

    // 13 matches every lesson; 21 to 24 are checked against toVersion, other values against fromVersion
    public static boolean shouldMarkRead(Lesson2 lesson) {
        if (DictionaryApplication.appVersion != 13) {
            int appVersion = DictionaryApplication.appVersion;
            // For example, version 22 compares lesson.yct and version 5 compares lesson.app; any
            // mismatch returns false.
            if (appVersion != 21 && appVersion != 22 && appVersion != 23 && appVersion != 24
                    ? lesson.app != DictionaryApplication.appVersion
                    : lesson.yct != DictionaryApplication.appVersion) {
                return false;
            }
        }

        return true;
    }
}
