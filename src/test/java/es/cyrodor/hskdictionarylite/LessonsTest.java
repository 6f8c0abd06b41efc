/*
 * Starts the app through its splash screen and builds the databases. Then, as Robolectric
 * activities, it builds the lessons tab, a lesson's page, the video player and the home from the
 * intents the app would start, checking each intent started in turn. Local helpers draw a frame
 * and run the main looper, tap a view through touch events, and read a lesson card's title and the
 * result count. The word-page test reuses the dictionary search helpers, and the read-lesson count
 * is checked through AppDataAccess.
 */
package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonVideoPlayerView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;
import com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AppDataAccess;

/** Lessons: the lessons tab's catalogue, its search, a lesson's page and video, a word's lessons, the PRO lock. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
  /**
   * The splash from setup: the context for the intents built here, and the source of the
   * ConnectivityManager the video test changes.
   */
  private SplashScreenView splash;
  /**
   * The first intent the splash started, kept so the word-page test can build the home from it.
   */
  private Intent homeIntent;

  @Before
  public void start() {
    Host.start();
    splash = Robolectric.buildActivity(SplashScreenView.class).setup().get();
    // Draws a frame and runs a second of the main looper, so the splash's posted work has run
    // before the content is prepared.
    frame(splash);
    // What the start's tasks do before the home shows (runStartupTasks): the databases are built.
    ((DictionaryApplication) splash.getApplication()).prepareContent();
    // the home the splash opened
    homeIntent = shadowOf(splash).getNextStartedActivity();
    // Drains whatever else the splash started, so later reads of the started-activity queue return
    // only what a test itself starts.
    while (shadowOf(splash).getNextStartedActivity() != null) {
      // nothing else
    }
  }

  /** The lessons tab: the intent DictionaryAppHomeView.openTab builds. */
  private LessonListView openLessonsTab() {
    Intent tab = new Intent(splash, LessonListView.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    LessonListView lessons = Robolectric.buildActivity(LessonListView.class, tab).setup().get();
    frame(lessons);
    return lessons;
  }

  private static void frame(Activity activity) {
    // Dispatching a draw runs the window's draw listeners; idling the main looper for a second
    // then runs the tasks posted or delayed within that second.
    activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static void tap(View view) {
    long now = SystemClock.uptimeMillis();
    // A down and an up at the same point go through the view's touch handling, including touch
    // listeners that performClick would bypass.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
  }

  private static String cardTitle(RecyclerView list, int position) {
    // The row is the child at that position among the rows laid out, and the title is found in it
    // by a numeric view id.
    return ((TextView) list.getChildAt(position).findViewById(2131297745)).getText().toString();
  }

  private static String count(Activity lessons) {
    // The count text leads with the number of lessons listed, which the tests read as a prefix
    // such as "2 ".
    return ((TextView) lessons.findViewById(R.id.lessonResultCount)).getText().toString();
  }

  @Test
  public void lessonsTabListsTheShippedLessons() {
    LessonListView lessons = openLessonsTab();
    RecyclerView list = lessons.findViewById(R.id.contentList);
    // Both shipped lessons fit on screen, so the child count equals the number of lessons listed.
    assertEquals(2, list.getChildCount());
    assertEquals("Hello, I am a student", cardTitle(list, 0));
    assertEquals("Eating and drinking", cardTitle(list, 1));
    assertTrue(count(lessons).startsWith("2 "));
  }

  /** A lesson is found by a word it teaches (学生 in lesson 1, 吃 and 水 in lesson 2), in hanzi, pinyin or meaning. */
  @Test
  public void searchFindsTheLessonOfAWordAndZzzNone() {
    LessonListView lessons = openLessonsTab();
    // This tap shows the tab's search container and its field.
    tap(lessons.findViewById(R.id.progressButton));
    frame(lessons);
    EditText field = lessons.findViewById(R.id.lessonSearchInput);
    assertEquals(View.VISIBLE, lessons.findViewById(R.id.lessonSearchContainer).getVisibility());
    RecyclerView list = lessons.findViewById(R.id.contentList);
    field.setText("zzz");
    frame(lessons);
    assertEquals(0, list.getChildCount());
    assertTrue(count(lessons).startsWith("0 "));
    assertEquals(View.VISIBLE, lessons.findViewById(R.id.noResultsContainer).getVisibility());
    assertTrue(((TextView) lessons.findViewById(R.id.lessonListTitleText)).getText().toString().contains("'zzz'"));

    // Each pair is a search text and the one lesson it must find: hanzi, pinyin without tones,
    // pinyin with a tone mark, and an English meaning.
    String[][] searches = {{"学生", "Hello, I am a student"}, {"xuesheng", "Hello, I am a student"},
        {"chī", "Eating and drinking"}, {"water", "Eating and drinking"}};
    for (String[] search : searches) {
      field.setText(search[0]);
      frame(lessons);
      assertEquals(search[0], 1, list.getChildCount());
      assertEquals(search[0], search[1], cardTitle(list, 0));
      assertTrue(count(lessons).startsWith("1 "));
    }

    // Leaving the search lists each lesson once, not after the last search's.
    Screens.pause(1050);
    // Tapping the same button again leaves the search, and the list goes back to both lessons.
    tap(lessons.findViewById(R.id.progressButton));
    frame(lessons);
    assertEquals(2, list.getChildCount());
    assertTrue(count(lessons).startsWith("2 "));
  }

  @Test
  public void theWordPageListsTheLessonsOfItsWord() {
    // The home is built from the intent the splash started, so it opens as the app would open it.
    DictionaryAppHomeView home = Robolectric.buildActivity(DictionaryAppHomeView.class, homeIntent).setup().get();
    Screens.idle();
    DictionaryWordView page = DictionarySearchTest.open(home, DictionarySearchTest.search(home, "学生"), 0);
    assertEquals("学生", page.binding.wordText.getText().toString());
    assertTrue(page.binding.sensesContainer.isShown());
    assertTrue(Screens.texts((View) page.binding.senseRow0.container).contains("Hello, I am a student"));
    // 学生 is taught in lesson 1 only, so the second lesson row stays hidden.
    assertTrue(!((View) page.binding.senseRow1.container).isShown());
  }

  @Test
  public void openingAFreeLessonShowsItsPageAndCountsItRead() {
    LessonListView lessons = openLessonsTab();
    // The count is read before opening, so the checks below are relative to it.
    int read = AppDataAccess.getReadLessonCount(lessons);
    ((RecyclerView) lessons.findViewById(R.id.contentList)).getChildAt(0).performClick();
    // A free lesson's row starts its page directly, with the lesson id as an extra.
    Intent open = shadowOf(lessons).getNextStartedActivity();
    assertEquals(LessonDetailView.class.getName(), open.getComponent().getClassName());
    assertEquals(1, open.getIntExtra("LESSON_DETAIL_ID", 0));

    LessonDetailView detail = Robolectric.buildActivity(LessonDetailView.class, open).setup().get();
    frame(detail);
    WebView page = (WebView) detail.binding.webView;
    assertEquals("file:///android_asset/lessons/", shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
    assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<title>Hello, I am a student</title>"));
    assertEquals(read + 1, AppDataAccess.getReadLessonCount(lessons));

    // Opening it again doesn't count it twice.
    frame(Robolectric.buildActivity(LessonDetailView.class, open).setup().get());
    assertEquals(read + 1, AppDataAccess.getReadLessonCount(lessons));
  }

  /** Lesson 1 carries a video: once its page has loaded online, the video row shows and opens the player with the video's id. */
  @Test
  public void aLessonsVideoRowOpensThePlayerWithItsVideo() {
    ConnectivityManager cm = splash.getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    // Giving the active network the validated capability makes the device count as online for the
    // lesson page.
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    LessonListView lessons = openLessonsTab();
    ((RecyclerView) lessons.findViewById(R.id.contentList)).getChildAt(0).performClick();
    LessonDetailView detail = Robolectric.buildActivity(LessonDetailView.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
    frame(detail);
    View row = detail.findViewById(R.id.lessonDetailVideoRow);
    // Until the page reports it has finished loading, the video row stays gone.
    assertEquals(View.GONE, row.getVisibility());
    // The web view has drawn the lesson's page.
    WebView page = (WebView) detail.binding.webView;
    // The shadowed WebView does not render pages, so the client's onPageFinished is called by hand
    // with the lesson's file address.
    shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/lessons/course_1_en.html");
    assertTrue(row.isShown());

    Screens.tap(row);
    // The warning before a video, then its continue button.
    assertTrue(detail.findViewById(R.id.contentViewA).isShown());
    Screens.tap(detail.findViewById(R.id.captionView));
    Intent play = shadowOf(detail).getNextStartedActivity();
    assertEquals(LessonVideoPlayerView.class.getName(), play.getComponent().getClassName());
    // The player gets the video's id as its url extra and the lesson id as its id extra.
    assertEquals("hskLesson01", play.getStringExtra("url"));
    assertEquals(1, play.getIntExtra("id", 0));
  }

  @Test
  public void aProLessonOpensThePaywallForAFreeUser() {
    LessonListView lessons = openLessonsTab();
    ((RecyclerView) lessons.findViewById(R.id.contentList)).getChildAt(1).performClick();
    Intent next = shadowOf(lessons).getNextStartedActivity();
    assertEquals(ProVersionView.class.getName(), next.getComponent().getClassName());
    // Reaching the paywall does not count the lesson as read.
    assertEquals(0, AppDataAccess.getReadLessonCount(lessons));
  }

  @Test
  public void aLessonNotFoundGoesBackToTheList() {
    // None of the shipped lessons has id 99, so the page cannot find the lesson.
    Intent open = new Intent(splash, LessonDetailView.class).putExtra("LESSON_DETAIL_ID", 99);
    LessonDetailView detail = Robolectric.buildActivity(LessonDetailView.class, open).setup().get();
    frame(detail);
    assertEquals(LessonListView.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    assertTrue(detail.isFinishing());
  }

  @Test
  public void aLessonVideoPlaysAndABlankUrlCloses() {
    Class<LessonVideoPlayerView> screen = LessonVideoPlayerView.class;
    Intent play = new Intent(splash, screen).putExtra("id", 1).putExtra("title", "Hello, I am a student");
    // Each player gets its own copy of the base intent, so the url extra set for one does not
    // carry over to the other.
    Activity player = Robolectric.buildActivity(screen, new Intent(play).putExtra("url", "abc123XYZ")).setup().get();
    frame(player);
    assertTrue(!player.isFinishing());
    // A url of only a space counts as blank, so this player finishes.
    Activity blank = Robolectric.buildActivity(screen, new Intent(play).putExtra("url", " ")).setup().get();
    frame(blank);
    assertTrue(blank.isFinishing());
  }
}
