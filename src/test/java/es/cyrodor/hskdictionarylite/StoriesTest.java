package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.games.StoriesGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.stories.StoryListView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The story games hub. This edition (appVersion 13, the dictionary) holds no stories: the data sets import the Stories
 * table for the HSK 1, 4 and 5 editions only (HskDatabaseHelper.loadDatasets, TextFormatter2.isStoriesEnabled), so
 * its story list is empty; the hub still routes each card to its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
  @Test
  public void hubOpensTheStoryListAndTheThreeStoryGames() throws Exception {
    startApp();
    Activity menu = open(new Intent(RuntimeEnvironment.getApplication(), StoriesGameMenuView.class));
    menu.findViewById(R.id.storiesReadCard).performClick();
    idle(menu);
    Activity list = open(shadowOf(menu).getNextStartedActivity());
    assertTrue(list instanceof StoryListView);
    RecyclerView stories = list.findViewById(R.id.contentList);
    assertEquals(0, stories.getAdapter().getItemCount());

    int[] cards = {R.id.storiesListeningCard, R.id.storiesOrderCard, R.id.storiesWriteCard};
    Class<?>[] games = {ListeningStoriesGameView.class, OrderTheStoryGameView.class, WriteTheStoryGameView.class};
    for (int i = 0; i < cards.length; i++) {
      // the menu takes a tap a second at most
      Thread.sleep(1100);
      menu.findViewById(cards[i]).performClick();
      idle(menu);
      assertEquals(games[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
  }

  /** The program's start: the process's providers, the splash screen, and the content it prepares. */
  static void startApp() {
    Host.start();
    Activity splash = Robolectric.buildActivity(com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView.class).setup().get();
    idle(splash);
    ((DictionaryApplication) splash.getApplication()).prepareContent();
    // the splash opens the home; the tests go on from the screens the home and menus open
    shadowOf(splash).getNextStartedActivity();
  }

  /** Starts the screen an intent names, as the system does, and lets its start tasks run. */
  static Activity open(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
    idle(activity);
    return activity;
  }

  /** A frame: the draw listeners run, then what is due within a second. */
  static void idle(Activity a) {
    a.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }
}
