/*
 * Click handler for four home-dashboard buttons, chosen by mode: 0 continues the current course
 * card, 1 opens the lesson list or the course modules, 2 opens settings, and any other value opens
 * the profile or login screen. Modes other than 2 do nothing unless the view is in the foreground
 * and not busy. Modes 0 and 1 also need contentLoaded. In mode 0, a card that has no lesson
 * snapshot is resolved against the current course: the module is found by id, its lessons are
 * located by task id, and the result is opened; if any step fails, the practice card is reloaded
 * instead.
 */
package unnamed;

import java.util.Collections;
import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView;
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {
     public final int mode;
     public final HomeDashboardView view;


   private void continueToLesson(View it) {
      if (view.contentLoaded && view.isForeground && !view.isBusy()) {
         HomeCourseCardSnapshot card = view.currentCourse;
         if (card != null) {
            HomeLessonSnapshot lesson = card.lesson;
            if (lesson != null) {
               int id = lesson.id;
               String title = lesson.title;
               String subtitle = lesson.video;
               Integer iconResId = lesson.category;
               int moduleIndex = lesson.app;
               int lessonIndex = lesson.order;
               int progress = lesson.lite;
               int total = lesson.yct;
               String imageName = lesson.words;
               String colorName = lesson.sentences;
               String audioName = lesson.texts;
               String description = lesson.audios;
               int level = lesson.active;
               String code = lesson.file;
               Integer backgroundResId = lesson.image;
               // The snapshot's fields are passed positionally into a new Lesson2, so their order
               // must match that constructor's parameters; the detail screen is opened with 0 as
               // its first argument.
               view.openLessonDetail(0, new Lesson2(id, title, subtitle, iconResId, moduleIndex, lessonIndex, progress, total, imageName, colorName, audioName, description, backgroundResId, level, code));
            } else {
               HomeCourseState selection = null;
               int index = 0;
               // If no course is available, selection stays null and the practice card is
               // reloaded.
               if (CourseHelper.isCourseAvailable(view)) {
                  Course course = null;
                  Iterator courses = CourseHelper.getCurrentCourse(view).modules.iterator();
                  while (courses.hasNext()) {
                     Course candidate = (Course) courses.next();
                     // areEqual compares null ids without throwing, and the first module with a
                     // matching id wins.
                     if (Intrinsics.areEqual(candidate.id, card.moduleId)) {
                        course = candidate;
                        break;
                     }
                  }

                  if (course != null) {
                     Iterable units = course.units;
                     List lessons;
                     // Every unit's lessons are appended in unit order, so the index below counts
                     // across units. When units is null, the empty list makes the search end at
                     // -1.
                     if (units != null) {
                        ArrayList flattened = new ArrayList<>();
                        lessons = flattened;
                        for (CourseUnit unit : (Iterable<CourseUnit>) units) {
                           CollectionsKt.addAll(flattened, unit.lessons);
                        }
                     } else {
                        lessons = Collections.emptyList();
                     }

                     // Position of the card's task in the flattened lesson list, or -1.
                     Iterator lessonIterator = lessons.iterator();
                     // The counter stops at the first match. For example, with units holding [a,
                     // b] and [c], a taskId equal to c's id gives index 2; an id that matches no
                     // lesson gives -1.
                     while (true) {
                        if (!lessonIterator.hasNext()) {
                           index = -1;
                           break;
                        }
                        if (Intrinsics.areEqual(((Lesson) lessonIterator.next()).id, card.taskId)) {
                           break;
                        }
                        index++;
                     }

                     if (index >= 0) {
                        // The lesson is read back from the same flattened list, so index and
                        // lesson always agree.
                        selection = new HomeCourseState(course, (Lesson) lessons.get(index), index, card.isCourseCompleted);
                     }
                  }
               }

               if (selection == null) {
                  view.reloadPracticeCard();
               } else {
                  view.openSelection(selection);
               }
            }
         }
      }
   }

   private void startNextLesson(View it) {
      if (view.contentLoaded && view.isForeground && !view.isBusy() && CourseHelper.isCourseAvailable(view)) {
         HomeCourseCardSnapshot card = view.currentCourse;
         // A card with a lesson leads to the lesson list. Without one, the course modules screen
         // opens only when appVersion is 1; otherwise the click does nothing.
         if ((card != null ? card.lesson : null) != null) {
            view.startDelayed(LessonListView.class);
         } else if (DictionaryApplication.appVersion == 1) {
            view.startDelayed(CourseModulesView.class);
         }
      }
   }

   private void openSettings(View it) {
      // Settings opens at once through startActivity, without the foreground, busy or loaded
      // checks used by the other modes.
      Intent intent = new Intent(view, AppSettingsView.class);
      view.startActivity(intent);
   }

   private void openProfile(View it) {

      if (view.isForeground && !view.isBusy()) {
         // The lock value and the getInstance result are not used; only AppUtils.isLoggedIn
         // decides between the profile and login screens.
         Object lock = AppDataAccess.lock;
         AppDataAccess.getInstance();
         view.startDelayed(AppUtils.isLoggedIn(view) ? UserProfileView.class : LoginView.class);
      }
   }

  @Override
  public final void onClick(View clicked) {
      switch (this.mode) {
         case 0:
           continueToLesson(clicked);
           return;

         case 1:
           startNextLesson(clicked);
           return;

         case 2:
           openSettings(clicked);
           return;

         default:
           openProfile(clicked);
           return;
      }
  }

   /**
    * mode is fixed for the listener's lifetime, so each button needs its own instance.
    */
   public DashboardClickListener(HomeDashboardView homeDashboardView, int mode) {
      this.mode = mode;
      this.view = homeDashboardView;
   }
}
