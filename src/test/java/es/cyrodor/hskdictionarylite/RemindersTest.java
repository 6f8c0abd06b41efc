package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.helper.ReminderAlarmReceiver;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.MultiOptionGameDictionaryAppView;
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;
import com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView;
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppNavigator;
import unnamed.PracticeEntryFactory;
import unnamed.ReminderPayload;
import unnamed.ReminderType2;

/**
 * Study reminders, word examples and the other homes: the reminder alarm, the screens a reminder's
 * notification opens, VocabularyView's sentences of a word, and the dashboard home.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
  private org.robolectric.android.controller.ActivityController<SplashScreenView> splashController;
  private SplashScreenView splash;
  private Context app;

  @Before
  public void start() {
    Host.start();
    splashController = Robolectric.buildActivity(SplashScreenView.class).setup();
    splash = splashController.get();
    frame(splash);
    // What the start's tasks do before the home shows (runStartupTasks): the databases are built.
    ((DictionaryApplication) splash.getApplication()).prepareContent();
    while (shadowOf(splash).getNextStartedActivity() != null) {
      // the home the splash opened
    }
    app = splash.getApplication();
  }

  private static void frame(Activity activity) {
    activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static boolean shows(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return false;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void theReminderAlarmGoesToTheReminderReceiver() {
    AppNavigator.scheduleReminderAlarm(app, true);
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
    assertEquals("com.cyrodor.baselibrary.mvp.action.REMINDER_ALARM", fired.getAction());
    assertEquals(ReminderAlarmReceiver.class.getName(), fired.getComponent().getClassName());
    assertTrue(AppNavigator.isReminderScheduled(app));
  }

  /** Fires the alarm's broadcast at the manifest's receiver; returns the tap intent of the notification it posted. */
  private Intent fire(Intent alarm, android.app.NotificationManager notifications, int posted) {
    new ReminderAlarmReceiver().onReceive(app, alarm);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(posted, shadowOf(notifications).getAllNotifications().size());
    return shadowOf(shadowOf(notifications).getAllNotifications().get(posted - 1).contentIntent).getSavedIntent();
  }

  @Test
  public void firingTheAlarmPostsRemindersThatOpenAWordGameAndAWordsSentences() {
    AppNavigator.scheduleReminderAlarm(app, true);
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
    shadowOf(splash.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    // The app goes to the background, where reminders are shown.
    splashController.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // ProcessLifecycleOwner is a process singleton attached to the first test's Application only: put the process
    // in the background as it does once the last screen has stopped.
    ((androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle())
        .handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
    android.app.NotificationManager notifications =
        (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    // Three days' reminders, in the rotation's order: the multiple-choice game on the first shipped word, the
    // lesson, then the example sentences of an HSK word that has some (我).
    Intent gameTap = fire(alarm, notifications, 1);
    assertEquals(LessonDetailView.class.getName(), fire(alarm, notifications, 2).getComponent().getClassName());
    Intent wordTap = fire(alarm, notifications, 3);
    // The alarm is set again for the next day.
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

    assertEquals(MultiOptionGameDictionaryAppView.class.getName(), gameTap.getComponent().getClassName());
    assertEquals("你好", gameTap.getStringExtra("CARACTERER_TO_OPEN"));
    Activity game = Robolectric.buildActivity(MultiOptionGameDictionaryAppView.class, gameTap).setup().get();
    frame(game);
    assertTrue(!game.isFinishing());
    assertEquals(VocabularyView.class.getName(), wordTap.getComponent().getClassName());
    VocabularyView words = Robolectric.buildActivity(VocabularyView.class, wordTap).setup().get();
    View root = words.getWindow().getDecorView();
    // The sentences load off the main thread: wait for them, as a user does.
    for (int i = 0; i < 100 && !(shows(root, "我") && shows(root, "你好，我是学生")); i++) {
      Screens.pause(50);
      frame(words);
    }
    assertTrue(shows(root, "我"));
    assertTrue(shows(root, "你好，我是学生"));
  }

  @Test
  public void aLessonReminderOpensTheNextUnreadLesson() throws Exception {
    ReminderPayload reminder = PracticeEntryFactory.createPayload(app, ReminderType2.LESSON, false, false, null);
    assertEquals(LessonDetailView.class.getName(), reminder.intent.getComponent().getClassName());
    assertEquals(1, reminder.intent.getIntExtra("LESSON_DETAIL_ID", 0));
    assertEquals("lesson:1", reminder.contentKey);
  }

  @Test
  public void theDashboardHomeStarts() {
    // The other variants' home (SplashScreenView.createNextIntent with the module flag set).
    HomeDashboardView home = Robolectric.buildActivity(HomeDashboardView.class, new Intent(app, HomeDashboardView.class)).setup().get();
    frame(home);
    assertTrue(((TextView) home.findViewById(R.id.homeDashboardTitleText)).getText().toString().startsWith("Dictionary"));
  }
}
