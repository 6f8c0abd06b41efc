package es.cyrodor.hskdictionarylite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a launcher would, under Robolectric (its host here): `mvn -q test -Dtest=StartApp`.
 * Launches SplashScreenView, follows each screen it starts, and prints the texts each one shows. The launcher is
 * found by name, so that this runs while the start's files are still outside the build (outside-build.txt):
 * it then prints which of them are missing.
 */
public class StartApp {
  @Test
  public void start() {
    String[] start = {SPLASH, HOME, "es.cyrodor.hskdictionarylite.DictionaryApplication"};
    if (Arrays.stream(start).anyMatch(name -> load(name) == null)) {
      System.out.println("The start's classes are not all in the build yet (see outside-build.txt):");
      for (String name : start) {
        System.out.println("   " + name + (load(name) == null ? "  (missing)" : ""));
      }
      return;
    }
    Result result = JUnitCore.runClasses(Run.class);
    result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
    Assert.assertTrue(result.wasSuccessful());
  }

  /** The start itself, in Robolectric's sandbox, which creates DictionaryApplication from the manifest. */
  @RunWith(RobolectricTestRunner.class)
  public static class Run {
    @Test
    public void start() {
      Host.start();
      Activity activity = Robolectric.buildActivity(classOf(SPLASH)).setup().get();
      for (int hop = 0; hop < 4; hop++) {
        // A frame: the draw listeners run, then what they posted for the next animation frame.
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
          break;
        }
        activity = Robolectric.buildActivity(classOf(next.getComponent().getClassName()), next).setup().get();
      }
    }
  }

  private static final String SPLASH = "com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView";
  private static final String HOME = "com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView";

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> classOf(String name) {
    return (Class<? extends Activity>) load(name);
  }

  private static Class<?> load(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  private static void print(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("   " + ((TextView) view).getText());
    } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
      System.out.println("   [" + ((TextView) view).getHint() + "]");
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
