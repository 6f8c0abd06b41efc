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

import com.cyrodor.baselibrary.mvp.view.games.FlashcardsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.SentencesGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.MultiCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseGameActivity;

/** The sentence games and the picture-card games menu (issue 25). */
@RunWith(RobolectricTestRunner.class)
public class SentenceGamesTest {

  @Before
  public void startProcess() {
    Host.start();
  }

  private static void frame(Activity activity) {
    activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** The menus take one click per half second (canTriggerClick, on the wall clock). */
  private static void waitForClickInterval() {
    try {
      Thread.sleep(510);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  private static String started(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("no screen was started", next);
    return next.getComponent().getClassName();
  }

  private static void touch(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
  }

  @SuppressWarnings("unchecked")
  private static <T extends BaseGameActivity> T play(Activity menu, View card) {
    waitForClickInterval();
    card.performClick();
    frame(menu);
    Intent next = shadowOf(menu).getNextStartedActivity();
    assertNotNull("no game was started", next);
    try {
      T game = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next)
          .setup().get();
      frame(game);
      frame(game);
      return game;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  private static SentencesGameMenuView sentencesMenu() {
    SentencesGameMenuView menu = Robolectric.buildActivity(SentencesGameMenuView.class).setup().get();
    frame(menu);
    return menu;
  }

  @Test
  public void theSentencesMenuOpensItsFourGames() {
    SentencesGameMenuView menu = sentencesMenu();
    View[] cards = {menu.binding.optionCard1, menu.binding.optionCard2, menu.binding.optionCard3,
        menu.binding.optionCard4};
    Class<?>[] games = {FillTheGapGameView.class, TrueOrFalseGameView.class, OrderSentenceGameView.class,
        SpeakingGameView.class};
    for (int i = 0; i < cards.length; i++) {
      waitForClickInterval();
      cards[i].performClick();
      frame(menu);
      assertEquals(games[i].getName(), started(menu));
    }
  }

  @Test
  public void fillTheGapScoresTheRightPartAndCountsAWrongOne() {
    FillTheGapGameView game = play(sentencesMenu(), sentencesMenu().binding.optionCard1);
    String sentence = game.sentenceView.getText().toString();
    assertTrue("a shipped sentence with its gap: " + sentence, sentence.contains("__"));
    Button right = game.randomButtonIndex == 1 ? game.answerButton1 : game.answerButton2;
    Button wrong = right == game.answerButton1 ? game.answerButton2 : game.answerButton1;

    touch(wrong);
    frame(game);
    assertEquals(1, game.accumulatedFailures);
    assertEquals(-5, game.characterScore);

    touch(right);
    frame(game);
    assertEquals(1, game.accumulatedHits);
    // 10 points for the sentence, 5 lost to the wrong part; the gap is filled in.
    assertEquals(5, game.characterScore);
    assertFalse(game.sentenceView.getText().toString().contains("__"));
  }

  @Test
  public void trueOrFalseJudgesTheWrittenSentenceAgainstTheSpokenOne() {
    TrueOrFalseGameView game = play(sentencesMenu(), sentencesMenu().binding.optionCard2);
    // "True" is the first button: the right one when the written sentence is the spoken one.
    touch(game.trueResponse ? game.answerButton2 : game.answerButton1);
    frame(game);
    assertEquals(1, game.accumulatedFailures);
    touch(game.trueResponse ? game.answerButton1 : game.answerButton2);
    frame(game);
    assertEquals(1, game.accumulatedHits);
  }

  @Test
  public void aNewSentenceIsNotAnsweredByItself() {
    OrderSentenceGameView game = play(sentencesMenu(), sentencesMenu().binding.optionCard3);
    assertTrue(game.contentId > 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(0, game.accumulatedHits);
    assertEquals(0, game.accumulatedFailures);
  }

  @Test
  public void theCardsMenuOpensTheMultiCardGame() {
    FlashcardsGameMenuView menu = Robolectric.buildActivity(FlashcardsGameMenuView.class).setup().get();
    frame(menu);
    menu.binding.firstGameButton.performClick();
    frame(menu);
    assertEquals(MultiCardGameView.class.getName(), started(menu));
  }

  @Test
  public void cardGamesTwoToFourStayLockedWithoutEnoughCards() {
    org.robolectric.android.controller.ActivityController<FlashcardsGameMenuView> screen =
        Robolectric.buildActivity(FlashcardsGameMenuView.class).setup();
    FlashcardsGameMenuView menu = screen.get();
    frame(menu);
    // Coming back to the menu (from a game) counts the cards again.
    screen.pause().stop().restart().start().resume();
    android.widget.TextView cta = menu.findViewById(R.id.text_progress_multi);
    for (int i = 0; i < 50 && cta.getText().length() == 0; i++) {
      frame(menu);
      waitForBackgroundWork();
    }
    // No picture card is unlocked yet: games two to four stay dimmed, and their call to action
    // explains how many cards are missing instead of opening the game.
    assertEquals(0.65f, menu.binding.secondGameButton.getAlpha(), 0.001f);
    assertEquals(0.65f, menu.binding.fourthGameButton.getAlpha(), 0.001f);
    assertEquals(View.VISIBLE, cta.getVisibility());
    waitForClickInterval();
    cta.performClick();
    frame(menu);
    assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    assertEquals(null, shadowOf(menu).getNextStartedActivity());
  }

  private static void waitForBackgroundWork() {
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }
}
