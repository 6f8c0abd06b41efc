package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.games.WordsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.gamification.GamificationView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;
import com.cyrodor.baselibrary.mvp.view.progress.MasteryOfWordsView;
import com.cyrodor.baselibrary.mvp.view.progress.MistakesView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AchievementEntry;
import unnamed.ActivityActionTask;
import unnamed.AppDataAccess;
import unnamed.BaseGameActivity;
import unnamed.CourseCardViewHolder;
import unnamed.MasteryGridFragment;
import unnamed.ProgressFragment;
import unnamed.WordEntry2;

/** Progress, achievements, learned words, mistakes. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
  @Before
  public void startProcess() {
    Host.start();
  }

  /** A finger on the view and off again, as the games' options and the Lottie buttons take them. */
  private static void touch(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
  }

  /** Launches the screen and lets its start-up and its pages' delayed loads run. */
  private static <T extends Activity> T open(Intent intent, Class<T> screen) {
    T activity = Screens.launch(intent, screen);
    Screens.pause(1100);
    Screens.layout(activity.getWindow().getDecorView());
    return activity;
  }

  /** Opens the screen a Lottie button of the screen starts (its touch listener, 300 ms later). */
  private static <T extends Activity> T touchOpen(Activity from, int buttonId, Class<T> screen) {
    Screens.pause(1100);
    touch(from.findViewById(buttonId));
    Screens.idle();
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("no screen started by " + from.getClass().getSimpleName(), intent);
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return open(intent, screen);
  }

  @Test
  public void gameAnswersCountInProgressAndTheLearnedWordsGrid() {
    DictionaryAppHomeView home = Screens.home();
    new ActivityActionTask(home, 19).invoke();
    WordsGameMenuView menu = Screens.next(home, WordsGameMenuView.class);
    Screens.tap(menu.binding.multipleChoiceButton);
    MultiOptionGameView game = Screens.next(menu, MultiOptionGameView.class);
    // the first word answered right, the second wrong three times
    int right = game.contentId;
    touch(Screens.option(game, true));
    for (int i = 0; i < 50 && game.nextButton.getVisibility() != View.VISIBLE; i++) {
      Screens.pause(100);
    }
    Screens.tap(game.nextButton);
    int wrong = game.contentId;
    for (int i = 0; i < 3; i++) {
      touch(Screens.option(game, false));
      Screens.idle();
    }
    assertEquals(1, game.accumulatedHits);
    assertEquals(3, game.accumulatedFailures);

    // back in the menu, its progress button opens the progress screen
    game.finish();
    ProgressView progress = touchOpen(menu, R.id.progressButton, ProgressView.class);
    int words = AppDataAccess.getCharacterCount(progress);
    ProgressFragment stats = (ProgressFragment) progress.progressRefresher.fragments.get(0);
    KhanjiRoundedProgressView hanzi = stats.rootView.findViewById(R.id.progressProgress668);
    // the hanzi games' bar: one word done of each word in 7 games and each sentence
    assertEquals(1f, hanzi.progress, 0f);
    assertEquals(words * 7 + AppDataAccess.countPhrases(progress), hanzi.max, 0f);
    // the games page: the multiple choice bar counts the word answered right
    progress.viewPager.setCurrentItem(1);
    Screens.pause(1100);
    ProgressFragment games = (ProgressFragment) progress.progressRefresher.fragments.get(1);
    KhanjiRoundedProgressView multipleChoice = games.rootView.findViewById(R.id.progressProgress66f);
    assertEquals(1f, multipleChoice.progress, 0f);
    assertEquals(words, multipleChoice.max, 0f);
    // its title: one exercise done of the 12 word games for each word and the 4 sentence games for each sentence
    float share = 100f / (words * 12 + AppDataAccess.countPhrases(progress) * 4);
    assertEquals(String.format(Locale.getDefault(), "Progress \u2066%.2f%%\u2069", share), games.titleView.getText().toString());

    // the learned words: the word answered right is marked, the one answered wrong is not
    MasteryOfWordsView learned = touchOpen(progress, R.id.floatBtn, MasteryOfWordsView.class);
    MasteryGridFragment grid = (MasteryGridFragment) learned.pagerAdapter.fragments.get(0);
    Screens.layout(grid.recyclerView);
    assertEquals(words, grid.characters.size());
    boolean[] seen = new boolean[2];
    for (int i = 0; i < grid.characters.size(); i++) {
      WordEntry2 word = (WordEntry2) grid.characters.get(i);
      if (word.id == right || word.id == wrong) {
        // the cell's colour: practised in one game, or in none
        View cell = ((CourseCardViewHolder) grid.recyclerView.findViewHolderForAdapterPosition(i)).itemHolder;
        int colour = ((ColorDrawable) cell.getBackground()).getColor();
        assertEquals(word.simplified, word.id == right ? grid.adapter4.colorOther : grid.adapter4.colorDefault, colour);
        seen[word.id == right ? 0 : 1] = true;
      }
    }
    assertTrue(seen[0] && seen[1]);
  }

  @Test
  public void mistakesListOnlyTheWordsAnsweredWrong() {
    DictionaryAppHomeView home = Screens.home();
    ProgressView progress = open(new Intent(home, ProgressView.class), ProgressView.class);
    // This edition's games (version 13) keep no mistakes; the others record them so (and a restored progress brings them).
    WordEntry2 failed = (WordEntry2) AppDataAccess.getCharacterListNoLock(AppDataAccess.getInstance(), progress).get(3);
    AppDataAccess.recordFailure(progress, 1, failed.id);
    MistakesView mistakes = touchOpen(progress, R.id.floatingAddButton, MistakesView.class);
    MasteryGridFragment grid = (MasteryGridFragment) mistakes.pagerAdapter.fragments.get(0);
    assertEquals(1, grid.characters.size());
    assertEquals(failed.id, ((WordEntry2) grid.characters.get(0)).id);
  }

  @Test
  public void achievementsMarkTheEarnedOnes() {
    DictionaryAppHomeView home = Screens.home();
    ProgressView progress = open(new Intent(home, ProgressView.class), ProgressView.class);
    // This edition's games (version 13) award no trophies; the others unlock theirs so (and a restored progress brings them).
    AppDataAccess.unlockAchievement(progress, "logroMultiOpcion");
    GamificationView achievements = touchOpen(progress, R.id.progressButton, GamificationView.class);
    int earned = 0;
    for (Object item : achievements.adapter.items) {
      AchievementEntry entry = (AchievementEntry) item;
      assertEquals(entry.achievementId, entry.achievementId.equals("logroMultiOpcion"), entry.isEarned);
      earned += entry.isEarned ? 1 : 0;
    }
    assertEquals(1, earned);
  }
}
