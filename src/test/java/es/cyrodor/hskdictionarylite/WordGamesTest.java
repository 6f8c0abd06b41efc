package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.MultiOptionGameDictionaryAppView;
import com.cyrodor.baselibrary.mvp.view.games.WordsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityActionTask;
import unnamed.AppDataAccess;
import unnamed.BaseGameActivity;
import unnamed.DictionaryHomeClickListener;

/** The word games (issue 24): the practice tab, the word games menu and its multiple-choice game. */
@RunWith(RobolectricTestRunner.class)
public class WordGamesTest {

  @Before
  public void startProcess() {
    Host.start();
  }

  private static void frame(Activity activity) {
    activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @SuppressWarnings("unchecked")
  private static <T extends Activity> T launch(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("no screen was started", next);
    try {
      Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
      T activity = Robolectric.buildActivity(screen, next).setup().get();
      frame(activity);
      return activity;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** The home's "play word games" action opens the menu. */
  private static WordsGameMenuView menu() {
    DictionaryAppHomeView home = Robolectric.buildActivity(DictionaryAppHomeView.class).setup().get();
    frame(home);
    new ActivityActionTask(home, 19).invoke();
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(WordsGameMenuView.class.getName(), next.getComponent().getClassName());
    menuScreen = Robolectric.buildActivity(WordsGameMenuView.class, next).setup();
    frame(menuScreen.get());
    return menuScreen.get();
  }

  private static ActivityController<WordsGameMenuView> menuScreen;

  /** The menu takes one click per half second (canTriggerClick, on the wall clock). */
  private static void waitForClickInterval() {
    try {
      Thread.sleep(510);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  private static void touch(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
  }

  private static MultiOptionGameView multipleChoice(WordsGameMenuView menu) {
    menu.binding.multipleChoiceButton.performClick();
    MultiOptionGameView game = launch(menu);
    frame(game);
    return game;
  }

  private static Button option(BaseGameActivity game, boolean right) {
    int[] ids = {game.randomId1, game.randomId2, game.randomId3, game.randomId4};
    Button[] buttons = {game.answerButton1, game.answerButton2, game.answerButton3, game.answerButton4};
    for (int i = 0; i < 4; i++) {
      if ((ids[i] == game.contentId) == right && buttons[i].isClickable()) {
        return buttons[i];
      }
    }
    throw new AssertionError("no such option");
  }

  @Test
  public void practiceTabOpensThePracticeQuiz() {
    DictionaryAppHomeView home = Robolectric.buildActivity(DictionaryAppHomeView.class).setup().get();
    frame(home);
    // The tab's own listener (the home binds it in setupHome, which the start does not reach yet).
    new DictionaryHomeClickListener(home, 4).onClick(home.findViewById(R.id.homeTabThree));
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(MultiOptionGameDictionaryAppView.class.getName(), next.getComponent().getClassName());
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    MultiOptionGameDictionaryAppView game = Robolectric.buildActivity(MultiOptionGameDictionaryAppView.class, next)
        .setup().get();
    frame(game);
    // 32 random words of the 100360 of the dictionary: the quiz's size is the whole dictionary.
    assertEquals(100360, game.totalCharacters);
    assertTrue(game.contentId >= 1 && game.contentId <= 100360);
  }

  @Test
  public void multipleChoiceScoresARightAnswerAndCountsAWrongOne() {
    WordsGameMenuView menu = menu();
    MultiOptionGameView game = multipleChoice(menu);
    assertNotNull("a word of the shipped list is asked", game.chineseCharacterState);
    assertEquals(game.chineseCharacterState.simplified, game.characterText.getText().toString());

    Button wrong = option(game, false);
    touch(wrong);
    frame(game);
    assertEquals(1, game.accumulatedFailures);
    assertFalse("a wrong option can't be picked twice", wrong.isClickable());

    int word = game.contentId;
    touch(option(game, true));
    awaitNextButton(game);
    assertEquals(1, game.accumulatedHits);
    // 5 points for the word, one lost to the wrong pick.
    assertEquals(4, game.characterScore);
    assertTrue("the word is recorded as practised", AppDataAccess.isFlagSet(word, game, "Multi_Opcion"));
  }

  @Test
  public void multipleChoicePinyinScoresTheHanziOfThePrompt() {
    WordsGameMenuView menu = menu();
    menu.binding.multipleChoicePinyinButton.performClick();
    MultiOptionPinyinGameView game = launch(menu);
    frame(game);
    assertTrue("a word of the shipped list is asked", game.contentId > 0);
    touch(option(game, false));
    frame(game);
    assertEquals(1, game.accumulatedFailures);
    touch(option(game, true));
    frame(game);
    assertEquals(1, game.accumulatedHits);
  }

  @Test
  public void threeWrongPicksCloseTheQuestion() {
    MultiOptionGameView game = multipleChoice(menu());
    for (int i = 0; i < 3; i++) {
      touch(option(game, false));
      frame(game);
    }
    assertEquals(3, game.accumulatedFailures);
    assertEquals(0, game.accumulatedHits);
    // The right option is locked too, and the next button leads on.
    touch(option(game, true));
    frame(game);
    assertEquals(0, game.accumulatedHits);
    assertEquals(View.VISIBLE, game.nextButton.getVisibility());
  }

  @Test
  public void aRoundOfTenWordsEndsWithItsResult() {
    MultiOptionGameView game = multipleChoice(menu());
    for (int question = 1; question <= BaseGameActivity.DEFAULT_SESSION_LENGTH; question++) {
      assertFalse(game.isGameSessionShown);
      touch(option(game, true));
      awaitNextButton(game);
      waitForClickInterval();
      game.nextButton.performClick();
      frame(game);
    }
    assertEquals(BaseGameActivity.DEFAULT_SESSION_LENGTH, game.accumulatedHits);
    assertTrue("the result overlay shows", game.isGameSessionShown);
  }

  /** The right answer is saved on the IO dispatcher; the next button shows once it is back. */
  private static void awaitNextButton(BaseGameActivity game) {
    for (int i = 0; i < 50 && game.nextButton.getVisibility() != View.VISIBLE; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertEquals(View.VISIBLE, game.nextButton.getVisibility());
  }

  @Test
  public void proGamesOpenTheOfferForAFreeUser() {
    WordsGameMenuView menu = menu();
    View[] locked = {menu.binding.boardButton, menu.binding.strokeCountButton, menu.binding.writePinyinButton,
        menu.binding.toneButton, menu.binding.strokeWritingButton, menu.binding.simplifiedTraditionalButton};
    for (View game : locked) {
      waitForClickInterval();
      game.performClick();
      Intent next = shadowOf(menu).getNextStartedActivity();
      assertEquals(ProVersionView.class.getName(), next.getComponent().getClassName());
    }
    waitForClickInterval();
    menu.binding.multipleChoicePinyinButton.performClick();
    assertEquals(MultiOptionPinyinGameView.class.getName(),
        shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
  }
}
