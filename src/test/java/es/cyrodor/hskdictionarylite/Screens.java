package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppDataAccess;
import unnamed.BaseGameActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app's screens in the tests: the start, taps, the next screen, the texts that show. */
final class Screens {
  private Screens() {
  }

  /** The start as the device runs it: the startup provider, the splash, the content, then the home the splash opens. */
  static DictionaryAppHomeView home() {
    // The device runs the manifest's startup provider (WorkManager, process lifecycle); Robolectric does not.
    STARTED.clear();
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
        "es.cyrodor.hskdictionarylite.androidx-startup");
    Activity splash = started(Robolectric.buildActivity(SplashScreenView.class).setup());
    // a frame: the splash moves on from its draw listener
    splash.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    idle();
    // The start-up task that builds the vocabulary's databases.
    ((DictionaryApplication) RuntimeEnvironment.getApplication()).prepareContent();
    assertTrue("the start has not built the vocabulary databases",
        AppDataAccess.isDatabaseBuilt(RuntimeEnvironment.getApplication()));
    Intent intent = shadowOf(splash).getNextStartedActivity();
    assertNotNull(intent);
    DictionaryAppHomeView home = started(Robolectric.buildActivity(DictionaryAppHomeView.class, intent).setup());
    idle();
    return home;
  }

  /** Lets posted work run. */
  static void idle() {
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
  }

  /** Waits ms of wall-clock time (work on other threads, the click guard), then lets posted work run. */
  static void pause(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }

  /** A tap, a second after the last: the screens take one click a second, by the wall clock. */
  static void tap(View view) {
    pause(1050);
    view.performClick();
    idle();
  }

  /** Opens the drawer with the home's menu button and taps one of its rows. */
  static void drawer(DictionaryAppHomeView home, int rowId) {
    tap(home.binding.header.menuButton);
    tap(home.findViewById(rowId));
  }

  /** Launches the screen that activity started, with the intent it built. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T next(Activity activity, Class<T> expected) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertNotNull("no screen started by " + activity.getClass().getSimpleName(), intent);
    org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
    T screen = started(Robolectric.buildActivity(expected, intent).setup());
    idle();
    layout(screen.getWindow().getDecorView());
    return screen;
  }

  private static final List<ActivityController<?>> STARTED = new ArrayList<>();

  private static <T extends Activity> T started(ActivityController<T> controller) {
    STARTED.add(controller);
    return controller.get();
  }

  /** The user leaves the app: its screens stop, and the process is in the background. */
  static void background() {
    for (ActivityController<?> controller : STARTED) {
      controller.pause().stop();
    }
    STARTED.clear();
    idle();
  }

  /** Launches a screen with the intent a screen of the app builds for it. */
  static <T extends Activity> T launch(Intent intent, Class<T> screen) {
    T activity = started(Robolectric.buildActivity(screen, intent).setup());
    idle();
    return activity;
  }

  /** A layout pass on a tall view, so a list binds all its rows. */
  static void layout(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 20000);
  }

  /** The visible texts under view, in order. */
  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** The option of the question shown that is right, or wrong, and still open. */
  static Button option(BaseGameActivity game, boolean right) {
    int[] ids = {game.randomId1, game.randomId2, game.randomId3, game.randomId4};
    Button[] buttons = {game.answerButton1, game.answerButton2, game.answerButton3, game.answerButton4};
    for (int i = 0; i < 4; i++) {
      if ((ids[i] == game.contentId) == right && buttons[i].isClickable()) {
        return buttons[i];
      }
    }
    throw new AssertionError("no such option");
  }
}
