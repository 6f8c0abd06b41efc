package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.exam.ExamFinishView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamMenuView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppDataAccess;
import unnamed.ExamProgress;
import unnamed.LatestExamResult;
import unnamed.PracticeEntryFactory;
import unnamed.ReminderType2;
import unnamed.TextFormatter2;

/** The mock exams: from the exam menu through a level's sections to the stored result. */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest {
  private Application app;

  @Before
  public void setUp() {
    StoriesTest.startApp();
    app = RuntimeEnvironment.getApplication();
  }

  /**
   * The exam menu as the progress page opens it (admin mode; in this edition the course menu hides its exam row), the
   * basic level's card and the start button: the first section's intent.
   */
  private Intent startBasicExam() throws Exception {
    Activity exams = StoriesTest.open(new Intent(app, ExamMenuView.class));
    exams.findViewById(R.id.examBasicCard).performClick();
    StoriesTest.idle(exams);
    Activity start = StoriesTest.open(shadowOf(exams).getNextStartedActivity());
    assertEquals("Time limit: 3 min", ((TextView) start.findViewById(R.id.examStartTime)).getText().toString());
    start.findViewById(R.id.examStartButton).performClick();
    StoriesTest.idle(start);
    return shadowOf(start).getNextStartedActivity();
  }

  @Test
  public void basicExamRunsItsSectionsAndIsStoredAndShown() throws Exception {
    Intent next = startBasicExam();
    List<String> sections = new ArrayList<>();
    while (next != null && !next.getComponent().getClassName().equals(ExamFinishView.class.getName()) && sections.size() < 6) {
      Activity section = StoriesTest.open(next);
      sections.add(section.getClass().getSimpleName());
      next = playSection(section);
    }
    assertEquals(Arrays.asList("ExamGame1View", "ExamGame3View", "ExamGame6View", "ExamGame8View", "ExamGame10View"), sections);
    assertEquals(ExamFinishView.class.getName(), next.getComponent().getClassName());
    assertFalse(next.hasExtra("TIME_IS_UP"));
    ExamProgress progress = TextFormatter2.getExamProgress(next.getExtras(), "EXAM_PROGRESS");

    Activity finish = StoriesTest.open(next);
    LatestExamResult stored = AppDataAccess.findLatestExam(app, 1);
    assertNotNull(stored);
    assertEquals("Score: " + stored.score + "/20",
        ((TextView) finish.findViewById(R.id.examFinishText4c1)).getText().toString());
    assertEquals(progress.listeningScore, stored.listeningScore);
    assertEquals(progress.readingScore, stored.readingScore);
    assertEquals(progress.writingScore, stored.writingScore);
    Activity menu = StoriesTest.open(new Intent(app, ExamMenuView.class));
    assertEquals("Mock exam: basic  " + stored.score + "/20",
        ((TextView) menu.findViewById(R.id.examBasicCard)).getText().toString());
  }

  @Test
  public void examEndsWhenItsTimeRunsOut() throws Exception {
    Activity first = StoriesTest.open(startBasicExam());
    first.findViewById(R.id.captionView).performClick();
    StoriesTest.idle(first);
    answerOnce(first, R.id.orderTheStoryGameAnswerButton1, R.id.messageText);
    assertNull(shadowOf(first).getNextStartedActivity());

    ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
    Intent finish = shadowOf(first).getNextStartedActivity();
    assertEquals(ExamFinishView.class.getName(), finish.getComponent().getClassName());
    assertTrue(finish.hasExtra("TIME_IS_UP"));
    ExamProgress progress = TextFormatter2.getExamProgress(finish.getExtras(), "EXAM_PROGRESS");
    assertEquals(1, progress.answerCount + progress.wrongCount);
    StoriesTest.open(finish);
    assertNotNull(AppDataAccess.findLatestExam(app, 1));
  }

  @Test
  public void anExamFromItsReminderGetsItsLevelsTimeLimit() throws Exception {
    // the exam reminder names the level only; the start screen gives it the level's time
    Intent reminder = PracticeEntryFactory.createExamEntry(app, ReminderType2.EXAM, false, 1).intent;
    Activity start = StoriesTest.open(reminder);
    assertEquals("Time limit: 3 min", ((TextView) start.findViewById(R.id.examStartTime)).getText().toString());
  }

  /** A finger on the view and off again, as the games' touch listeners take answers. */
  static void touch(View view) {
    long now = android.os.SystemClock.uptimeMillis();
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
  }

  /** Opens the pinyin keyboard, types the letters and checks them, a key a second as the keyboard takes them. */
  static void typePinyin(WritePinyinGameView view, String letters) throws Exception {
    view.findViewById(R.id.answerAnimation).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    for (String key : (letters + WritePinyinGameView.KEY_CHECK).split("")) {
      Thread.sleep(1100);
      View button = findText(view.keyboardPopup.getContentView(), key);
      button.performClick();
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    Thread.sleep(1100);
  }

  static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Answers the question shown with its option (touched, as the games take it) and then its next button, if one shows. */
  static void answerOnce(Activity view, int answerId, int nextId) throws Exception {
    touch(view.findViewById(answerId));
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    // the games take a tap a second at most
    Thread.sleep(1100);
    View next = view.findViewById(nextId);
    if (next != null && next.isShown()) {
      next.performClick();
      ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
  }

  /** Starts a section from its panel, then answers with the first option until it opens the next screen. */
  static Intent playSection(Activity view) throws Exception {
    view.findViewById(R.id.captionView).performClick();
    StoriesTest.idle(view);
    // the option and next button of the card, true-or-false, meaning and gap sections
    int[][] ids = {{R.id.orderTheStoryGameAnswerButton1, R.id.messageText}, {R.id.hanziTwoButton, R.id.checkAnswerButton},
        {R.id.answerButton1, R.id.nextButton}};
    for (int i = 0; i < 20 && shadowOf(view).peekNextStartedActivity() == null; i++) {
      if (view instanceof WritePinyinGameView) {
        typePinyin((WritePinyinGameView) view, "a");
        View next = view.findViewById(R.id.messageText);
        if (next.isShown()) {
          next.performClick();
          ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        continue;
      }
      for (int[] pair : ids) {
        View answer = view.findViewById(pair[0]);
        if (answer != null && answer.isShown()) {
          answerOnce(view, pair[0], pair[1]);
          break;
        }
      }
    }
    return shadowOf(view).getNextStartedActivity();
  }
}
