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
 * Study reminders, word examples and the other homes (issue 28): the reminder alarm, the screens a reminder's
 * notification opens, VocabularyView's sentences of a word, and the dashboard home.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
  private SplashScreenView splash;
  private Context app;

  @Before
  public void start() {
    Host.start();
    splash = Robolectric.buildActivity(SplashScreenView.class).setup().get();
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

  @Test
  public void aWordGameReminderOpensTheGameOnAShippedWord() throws Exception {
    ReminderPayload reminder = PracticeEntryFactory.createPayload(app, ReminderType2.MULTI_OPTION, false, false, null);
    assertNotNull(reminder);
    assertEquals(MultiOptionGameDictionaryAppView.class.getName(), reminder.intent.getComponent().getClassName());
    assertEquals("你好", reminder.intent.getStringExtra("CARACTERER_TO_OPEN"));
    assertTrue(reminder.message.contains("你好"));
    Activity game = Robolectric.buildActivity(MultiOptionGameDictionaryAppView.class, reminder.intent).setup().get();
    frame(game);
    assertTrue(!game.isFinishing());
  }

  @Test
  public void aLessonReminderOpensTheNextUnreadLesson() throws Exception {
    ReminderPayload reminder = PracticeEntryFactory.createPayload(app, ReminderType2.LESSON, false, false, null);
    assertEquals(LessonDetailView.class.getName(), reminder.intent.getComponent().getClassName());
    assertEquals(1, reminder.intent.getIntExtra("LESSON_DETAIL_ID", 0));
    assertEquals("lesson:1", reminder.contentKey);
  }

  @Test
  public void vocabularyViewListsTheSentencesOfAWord() {
    // The intent a vocabulary reminder builds: the word's id (你好, the first shipped HSK 1 word).
    Intent open = new Intent(app, VocabularyView.class).putExtra("wordId", 200001);
    VocabularyView words = Robolectric.buildActivity(VocabularyView.class, open).setup().get();
    frame(words);
    View root = words.getWindow().getDecorView();
    assertTrue(shows(root, "你好"));
    assertTrue(shows(root, "你好，我是学生。"));
    assertTrue(shows(root, "Hello, I am a student."));
  }

  @Test
  public void theDashboardHomeStarts() {
    // The other variants' home (SplashScreenView.createNextIntent with the module flag set).
    HomeDashboardView home = Robolectric.buildActivity(HomeDashboardView.class, new Intent(app, HomeDashboardView.class)).setup().get();
    frame(home);
    assertTrue(((TextView) home.findViewById(R.id.homeDashboardTitleText)).getText().toString().startsWith("Home dashboard"));
  }
}
