package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.exam.ExamFinishView;
import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateShareView;
import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamMenuView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.DoTheCardMatchGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;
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
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppDataAccess;
import unnamed.BaseGameActivity;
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
    TextView startButton = start.findViewById(R.id.examStartButton);
    assertEquals("the start button the user taps", "Start", startButton.isShown() ? startButton.getText().toString() : "");
    startButton.performClick();
    StoriesTest.idle(start);
    return shadowOf(start).getNextStartedActivity();
  }

  @Test
  public void basicExamStoresAndShowsTheSumOfItsSectionsPointsAndTheCertificateReadsIt() throws Exception {
    Intent next = startBasicExam();
    // Questions answered right first in each section, the others wrong: listening (the pictures,
    // then the sentences), reading (the meanings, then the gaps), writing (the pinyin).
    int[] rights = {4, 1, 4, 0, 1};
    List<String> sections = new ArrayList<>();
    List<Integer> answeredRight = new ArrayList<>();
    while (next != null && !next.getComponent().getClassName().equals(ExamFinishView.class.getName()) && sections.size() < 6) {
      Activity section = StoriesTest.open(next);
      next = playSection(section, sections.size() < rights.length ? rights[sections.size()] : 0, answeredRight);
      sections.add(section.getClass().getSimpleName());
      if (sections.size() == 2) {
        // the true-or-false section hands on its three wrong sentences as failed, not the right one
        List<Integer> failed = TextFormatter2.getExamProgress(next.getExtras(), "EXAM_PROGRESS").failedSentences;
        assertEquals(3, failed.size());
        assertFalse(failed.contains(answeredRight.get(4)));
      }
    }
    assertEquals(Arrays.asList("ExamGame1View", "ExamGame3View", "ExamGame6View", "ExamGame8View", "ExamGame10View"), sections);
    assertEquals(ExamFinishView.class.getName(), next.getComponent().getClassName());
    assertFalse(next.hasExtra("TIME_IS_UP"));

    // Shown and stored: 5 listening, 4 reading and 1 writing point of 20.
    Activity finish = StoriesTest.open(next);
    assertEquals("Score: 10/20", ((TextView) finish.findViewById(R.id.examFinishText4c1)).getText().toString());
    LatestExamResult stored = AppDataAccess.findLatestExam(app, 1);
    assertEquals(10, stored.score);
    assertEquals(Arrays.asList(5, 4, 1), Arrays.asList(stored.listeningScore, stored.readingScore, stored.writingScore));
    // the word written right is not among the failed ones
    int written = answeredRight.get(answeredRight.size() - 1);
    assertFalse(stored.failedWords, Arrays.asList(stored.failedWords.split(",")).contains(String.valueOf(written)));
    // each failed sentence is listed once
    List<String> failedSentences = Arrays.asList(stored.failedSentences.split(","));
    assertEquals(stored.failedSentences, failedSentences.stream().distinct().count(), failedSentences.size());
    Activity menu = StoriesTest.open(new Intent(app, ExamMenuView.class));
    assertEquals("Mock exam: basic  10/20", ((TextView) menu.findViewById(R.id.examBasicCard)).getText().toString());

    // The advanced exam's full marks, as its last section hands them on: the finish screen's
    // button opens the certificate, which grades both stored results, 114 of 124 points: A+.
    ExamProgress advanced = new ExamProgress();
    advanced.type = 3;
    advanced.listeningScore = 40;
    advanced.readingScore = 32;
    advanced.writingScore = 32;
    advanced.score = 104;
    Intent done = new Intent(app, ExamFinishView.class);
    TextFormatter2.attachExamProgress(done, advanced);
    ExamFinishView best = (ExamFinishView) StoriesTest.open(done);
    assertTrue(best.binding.primaryButton.isShown());
    best.binding.primaryButton.performClick();
    MyCertificateView certificate = (MyCertificateView) StoriesTest.open(shadowOf(best).getNextStartedActivity());
    Thread.sleep(1100);
    certificate.binding.shareLink.performClick();
    StoriesTest.idle(certificate);
    Intent share = shadowOf(certificate).getNextStartedActivity();
    assertTrue(share.getStringExtra("KEY_CERTIFICATE_QUALIFICATION_TEXT"),
        share.getStringExtra("KEY_CERTIFICATE_QUALIFICATION_TEXT").contains("\u2066A+\u2069"));
    // its image is saved to the pictures
    MyCertificateShareView view = (MyCertificateShareView) StoriesTest.open(share);
    Screens.layout(view.getWindow().getDecorView());
    Screens.tap((View) view.binding.save);
    boolean saved = false;
    for (ShadowContentResolver.InsertStatement insert : shadowOf(view.getContentResolver()).getInsertStatements()) {
      saved |= insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
          && insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("certificate_\\d+\\.png");
    }
    assertTrue(saved);
  }

  @Test
  public void aWrongPinyinInTheWritingSectionAddsNoPointToTheScoreShown() throws Exception {
    // the listening and reading sections, one question of each right
    Intent next = startBasicExam();
    for (int i = 0; i < 4; i++) {
      next = playSection(StoriesTest.open(next), 1, new ArrayList<>());
    }
    int handedOn = TextFormatter2.getExamProgress(next.getExtras(), "EXAM_PROGRESS").score;
    WritePinyinGameView writing = (WritePinyinGameView) StoriesTest.open(next);
    writing.findViewById(R.id.captionView).performClick();
    StoriesTest.idle(writing);
    typePinyin(writing, "a");
    assertTrue(writing.pointsText.isShown());
    assertEquals(String.valueOf(handedOn), writing.pointsText.getText().toString());
  }

  @Test
  public void examEndsWhenItsTimeRunsOut() throws Exception {
    Activity first = StoriesTest.open(startBasicExam());
    first.findViewById(R.id.captionView).performClick();
    StoriesTest.idle(first);
    answerOnce(first, first.findViewById(R.id.orderTheStoryGameAnswerButton1), R.id.messageText);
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

  /** Answers the question shown with an option (touched, as the games take it) and then its next button, if one shows. */
  static void answerOnce(Activity view, View answer, int nextId) throws Exception {
    touch(answer);
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    // the games take a tap a second at most
    Thread.sleep(1100);
    View next = view.findViewById(nextId);
    if (next != null && next.isShown()) {
      next.performClick();
      ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
  }

  /**
   * Starts a section from its panel, then answers its questions until it opens the next screen: the
   * first rights of them right (their contents go to answeredRight), the others wrong.
   */
  static Intent playSection(Activity view, int rights, List<Integer> answeredRight) throws Exception {
    view.findViewById(R.id.captionView).performClick();
    StoriesTest.idle(view);
    BaseGameActivity section = (BaseGameActivity) view;
    int asked = 0;
    for (int i = 0; i < 20 && shadowOf(view).peekNextStartedActivity() == null; i++) {
      boolean right = asked < rights;
      int content = section.contentId;
      if (view instanceof WritePinyinGameView) {
        typePinyin((WritePinyinGameView) view, right ? WritePinyinGameView.numberedPinyin(section.chineseCharacterState.pinyin) : "a");
        View next = view.findViewById(R.id.messageText);
        if (next.isShown()) {
          next.performClick();
          ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
      } else {
        answerOnce(view, option(section, right), section.nextButton.getId());
      }
      if (right) {
        answeredRight.add(content);
      }
      asked++;
    }
    return shadowOf(view).getNextStartedActivity();
  }

  /** The option of the question shown that answers it right, or a wrong one. */
  static View option(BaseGameActivity section, boolean right) {
    if (section instanceof DoTheCardMatchGameView) {
      // the first button says the picture is the word's
      return ((DoTheCardMatchGameView) section).isTrueResponse == right ? section.answerButton1 : section.answerButton2;
    }
    if (section instanceof TrueOrFalseGameView) {
      return ((TrueOrFalseGameView) section).trueResponse == right ? section.answerButton1 : section.answerButton2;
    }
    if (section instanceof FillTheGapGameView) {
      return (((FillTheGapGameView) section).randomButtonIndex == 1) == right ? section.answerButton1 : section.answerButton2;
    }
    return Screens.option(section, right);
  }
}
