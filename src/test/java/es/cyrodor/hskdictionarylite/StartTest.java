/*
 * Checks the start-up navigation under Robolectric. The splash starts the home and finishes, each
 * bottom tab from two to five starts its own screen, tab one keeps the home's pager on page 0, and
 * the drawer's tasks row opens the info screen. Host.start runs before each test. frame dispatches
 * a draw and then advances the main looper by a second. nextScreen reads the class of the next
 * started intent and fails when there is none.
 */
package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.MultiOptionGameDictionaryAppView;
import com.cyrodor.baselibrary.mvp.view.info.InfoView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the splash opens the home, whose bottom bar and drawer open their screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Before
  public void startProcess() {
    Host.start();
  }

  private static void frame(Activity activity) {
    // Draw listeners run first; then the looper clock advances one second, so tasks they posted
    // with delays of up to a second run.
    activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static String nextScreen(Activity activity) {
    // Each call takes the intent off Robolectric's queue, so repeated calls see each started
    // screen once, in order.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull("no screen was started", next);
    return next.getComponent().getClassName();
  }

  private static DictionaryAppHomeView home() {
    DictionaryAppHomeView home = Robolectric.buildActivity(DictionaryAppHomeView.class).setup().get();
    frame(home);
    return home;
  }

  @Test
  public void splashOpensTheHomeAndFinishes() {
    SplashScreenView splash = Robolectric.buildActivity(SplashScreenView.class).setup().get();
    frame(splash);
    assertEquals(DictionaryAppHomeView.class.getName(), nextScreen(splash));
    // The splash finishes once it has started the home.
    assertTrue(splash.isFinishing());
  }

  @Test
  public void eachBottomTabOpensItsScreen() {
    DictionaryAppHomeView home = home();
    int[] tabs = {R.id.homeTabTwo, R.id.homeTabThree, R.id.homeTabFour, R.id.homeTabFive};
    // The two arrays are read in parallel: tabs[i] must start screens[i].
    Class<?>[] screens = {LessonListView.class, MultiOptionGameDictionaryAppView.class, StarredListView.class,
        LoginView.class};
    for (int i = 0; i < tabs.length; i++) {
      home.findViewById(tabs[i]).performClick();
      // Lets the work posted by the click run before the started intent is read.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(screens[i].getName(), nextScreen(home));
    }
    // The dictionary tab stays on the home: its search page is the pager's first page.
    home.findViewById(R.id.homeTabOne).performClick();
    // No intent is queued, so the dictionary tab started no screen.
    assertEquals(null, shadowOf(home).getNextStartedActivity());
    assertEquals(0, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.homePager)).getCurrentItem());
  }

  @Test
  public void drawerOpensAbout() throws InterruptedException {
    DictionaryAppHomeView home = home();
    home.findViewById(R.id.homeMenuButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // A second tap within the click interval (wall-clock time) is ignored, as a user's double tap would be.
    Thread.sleep(1100);
    home.findViewById(R.id.drawerRowLabelTasks).performClick();
    // Advances the clock 300 ms so delayed work from the row's click runs before the check.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(InfoView.class.getName(), nextScreen(home));
  }
}
