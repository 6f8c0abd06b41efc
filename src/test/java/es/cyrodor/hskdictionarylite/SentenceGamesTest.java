/*
 * Robolectric tests play the four sentence games and the picture-card games through their real
 * screens. They check the hit, failure and score counters each game exposes, and the progress bars
 * the menus show afterwards. Most sentence tests build a menu and tap one of its cards with play,
 * which starts the game from the intent the menu fired; answers are then given with touch, and
 * each step settles with frame. Card games other than the multi-card one are started directly with
 * cardGame after the vocabulary databases are built. Results that need real time are polled with
 * short sleeps between frames, for at most fifty rounds.
 */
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

/** The sentence games and the picture-card games menu. */
@RunWith(RobolectricTestRunner.class)
public class SentenceGamesTest {

  /**
   * Host.start runs before each test in this class, before any screen is built.
   */
  @Before
  public void startProcess() {
    Host.start();
  }

  /**
   * Fires the draw listeners first, so screen logic hooked to a draw runs. It then idles the main
   * looper for one second of fake time, which runs work posted or delayed up to that point.
   */
  private static void frame(Activity activity) {
    activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** The menus take one click per half second (canTriggerClick, on the wall clock). */
  private static void waitForClickInterval() {
    // 510 ms is 10 ms over the menus' half-second guard, so the next click is not dropped. A real
    // sleep is needed because the guard reads the wall clock, which idling the looper's fake time
    // does not move. An interrupt fails the test.
    try {
      Thread.sleep(510);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Pops the next intent the activity started and returns the class it targets. It fails when
   * nothing was started, so it also proves that the click launched a screen.
   */
  private static String started(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("no screen was started", next);
    return next.getComponent().getClassName();
  }

  /**
   * A touch at (1, 1): down at now, up 50 ms later in event time. It goes through
   * dispatchTouchEvent, so any touch listener and the view's own touch handling see it.
   * performClick would only run the click listener.
   */
  private static void touch(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
  }

  /**
   * Waits out the click interval, clicks the menu card and lets the menu settle. It then builds
   * the activity named by the fired intent, passing that intent so the game gets its extras. The
   * cast to T is unchecked, so a wrong T only fails where the caller assigns the result.
   */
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
      // Two frames, so work the game posts while handling the first one also runs before the test
      // reads the question.
      frame(game);
      frame(game);
      return game;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * A new sentences menu, taken through setup to resumed and given one frame.
   */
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
    // Card i must start games[i]; both arrays are in the same order. Each click's intent is popped
    // by started before the next click, so every check reads the intent of its own card.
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
    // randomButtonIndex 1 puts the right part on the first button, and any other value is read as
    // the second. Only these two buttons take part here.
    Button right = game.randomButtonIndex == 1 ? game.answerButton1 : game.answerButton2;
    Button wrong = right == game.answerButton1 ? game.answerButton2 : game.answerButton1;

    touch(wrong);
    frame(game);
    // The wrong touch comes first: failures go from 0 to 1 and the score from 0 to -5.
    assertEquals(1, game.accumulatedFailures);
    assertEquals(-5, game.characterScore);

    touch(right);
    frame(game);
    assertEquals(1, game.accumulatedHits);
    // 10 points for the sentence, 5 lost to the wrong part; the gap is filled in.
    assertEquals(5, game.characterScore);
    assertFalse(game.sentenceView.getText().toString().contains("__"));

    // Back in the menu, the game's bar shows the sentence practised; the others stay empty.
    SentencesGameMenuView menu = sentencesMenu();
    // Polls for up to 50 rounds of a 20 ms sleep and a frame, about a second of wall time plus
    // fake time, until the fill-the-gap bar moves off 0.
    for (int i = 0; i < 50 && menu.binding.rvProgressFillBlank.progress == 0; i++) {
      waitForBackgroundWork();
      frame(menu);
    }
    assertTrue(menu.binding.rvProgressFillBlank.progress > 0);
    // The true-or-false bar stays at 0, so only the game that was played counts.
    assertEquals(0, menu.binding.rvProgressTrueFalse.progress);
  }

  @Test
  public void trueOrFalseJudgesTheWrittenSentenceAgainstTheSpokenOne() {
    TrueOrFalseGameView game = play(sentencesMenu(), sentencesMenu().binding.optionCard2);
    // "True" is the first button: the right one when the written sentence is the spoken one.
    touch(game.trueResponse ? game.answerButton2 : game.answerButton1);
    frame(game);
    // The wrong choice is touched first, so the failure and hit counters are each checked at
    // exactly 1.
    assertEquals(1, game.accumulatedFailures);
    touch(game.trueResponse ? game.answerButton1 : game.answerButton2);
    frame(game);
    assertEquals(1, game.accumulatedHits);
  }

  @Test
  public void aNewSentenceIsNotAnsweredByItself() {
    OrderSentenceGameView game = play(sentencesMenu(), sentencesMenu().binding.optionCard3);
    // A contentId above 0 shows that a sentence was loaded.
    assertTrue(game.contentId > 0);
    // Three seconds of fake time pass with no touch, and neither counter may move.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(0, game.accumulatedHits);
    assertEquals(0, game.accumulatedFailures);
  }

  /** The order game's part buttons in the order of the parts they show (1, 2, ...). */
  private static java.util.List<Button> partsInOrder(OrderSentenceGameView game) {
    // Tries part numbers 1 to 4 in turn and collects each button showing that part, skipping parts
    // with empty text. For example, randomButton values {3, 1, 4, 2} with texts for parts 1 to 3
    // give [button2, button4, button1].
    Button[] buttons = {game.answerButton1, game.answerButton2, game.answerButton3, game.answerButton4};
    int[] parts = {game.randomButton1, game.randomButton2, game.randomButton3, game.randomButton4};
    java.util.List<Button> ordered = new java.util.ArrayList<>();
    for (int part = 1; part <= 4; part++) {
      for (int i = 0; i < 4; i++) {
        if (parts[i] == part && game.getPartText(part).length() > 0) {
          ordered.add(buttons[i]);
        }
      }
    }
    return ordered;
  }

  @Test
  public void orderSentenceScoresThePartsInOrderAndCountsAnotherOrder() {
    OrderSentenceGameView game = play(sentencesMenu(), sentencesMenu().binding.optionCard3);
    java.util.List<Button> parts = partsInOrder(game);
    // At least two parts are needed, so that swapping the first two below gives a different order.
    assertTrue("a shipped sentence in parts", parts.size() >= 2);
    // Each part waits out the click interval first, so no touch falls inside the half-second
    // guard.
    for (Button part : parts) {
      waitForClickInterval();
      touch(part);
      frame(game);
    }
    assertEquals(1, game.accumulatedHits);
    assertEquals(0, game.accumulatedFailures);
    // The right order shows the sentence's pinyin and meaning.
    assertEquals(View.VISIBLE, game.meaningText.getVisibility());
    assertEquals(game.adapter.translation, game.meaningText.getText().toString());
    assertEquals(game.getPhonetic(game.adapter), game.pinyinText.getText().toString());

    // A second game, touched with its first two parts swapped. For example, parts 1, 2, 3 are
    // touched as 2, 1, 3, which must give one failure and no hit.
    OrderSentenceGameView other = play(sentencesMenu(), sentencesMenu().binding.optionCard3);
    parts = partsInOrder(other);
    java.util.Collections.swap(parts, 0, 1);
    for (Button part : parts) {
      waitForClickInterval();
      touch(part);
      frame(other);
    }
    assertEquals(0, other.accumulatedHits);
    assertEquals(1, other.accumulatedFailures);
  }

  /** The recognizer (a device) answers the game's request with what it heard. */
  private static void say(SpeakingGameView game, String heard) {
    waitForClickInterval();
    // Tapping the first button makes the game ask for speech with startActivityForResult. The test
    // answers as the recognizer would, with RESULT_OK and an EXTRA_RESULTS list holding only
    // heard.
    game.answerButton1.performClick();
    frame(game);
    // Pops the request; the same intent is passed back to receiveResult so the result reaches the
    // game under the request code it used.
    Intent asked = shadowOf(game).getNextStartedActivityForResult().intent;
    assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
    Intent result = new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS,
        new java.util.ArrayList<>(java.util.Arrays.asList(heard)));
    shadowOf(game).receiveResult(asked, Activity.RESULT_OK, result);
    frame(game);
  }

  @Test
  public void speakingGradesWhatTheRecognizerHeardAgainstTheSentence() {
    SpeakingGameView game = play(sentencesMenu(), sentencesMenu().binding.optionCard4);
    assertNotNull("a shipped sentence", game.adapter);
    // The sentence to say shows in hanzi.
    String sentence = game.formatWordText(game.adapter, false);
    assertTrue(sentence.length() > 0);
    assertEquals(sentence, game.sentenceTop.getText().toString());
    assertEquals(View.VISIBLE, game.sentenceTop.getVisibility());
    // A heard string that is not the sentence gives one failure and no hit.
    say(game, "狗狗狗狗狗狗狗狗");
    assertEquals(1, game.accumulatedFailures);
    assertEquals(0, game.accumulatedHits);
    // Then the sentence itself is heard word for word, which gives the hit.
    say(game, sentence);
    assertEquals(1, game.accumulatedHits);
    // The right answer shows its pinyin and meaning under it.
    assertEquals(View.VISIBLE, game.pinyinText.getVisibility());
    assertEquals(game.getPinyinText(game.adapter), game.pinyinText.getText().toString());
    assertEquals(game.adapter.translation, game.meaningText.getText().toString());
  }

  @Test
  public void theCardsMenuOpensTheMultiCardGame() {
    // No prepareContent here: the test only checks which game the first button starts.
    FlashcardsGameMenuView menu = Robolectric.buildActivity(FlashcardsGameMenuView.class).setup().get();
    frame(menu);
    menu.binding.firstGameButton.performClick();
    frame(menu);
    assertEquals(MultiCardGameView.class.getName(), started(menu));
  }

  @Test
  public void cardGamesTwoToFourStayLockedWithoutEnoughCards() {
    // The start builds the databases before a menu opens; the menu's start (which dims games two
    // to four) runs from onResume only once they are there.
    ((DictionaryApplication) org.robolectric.RuntimeEnvironment.getApplication()).prepareContent();
    // The controller is kept so the menu can be taken through its lifecycle again.
    org.robolectric.android.controller.ActivityController<FlashcardsGameMenuView> screen =
        Robolectric.buildActivity(FlashcardsGameMenuView.class).setup();
    FlashcardsGameMenuView menu = screen.get();
    frame(menu);
    // Coming back to the menu (from a game) counts the cards again.
    screen.pause().stop().restart().start().resume();
    android.widget.TextView cta = menu.findViewById(R.id.text_progress_multi);
    // (the menu's start dims games two to four; the count then sets the call to action)
    for (int i = 0; i < 50 && (cta.getText().length() == 0 || menu.binding.secondGameButton.getAlpha() == 1f); i++) {
      frame(menu);
      waitForBackgroundWork();
    }
    // No picture card is unlocked yet: games two to four stay dimmed, and their call to action
    // explains how many cards are missing instead of opening the game.
    assertEquals(0.65f, menu.binding.secondGameButton.getAlpha(), 0.001f);
    assertEquals(0.65f, menu.binding.fourthGameButton.getAlpha(), 0.001f);
    assertEquals(View.VISIBLE, cta.getVisibility());
    waitForClickInterval();
    // The tap must show a dialog and start no screen, so the popped intent is null.
    cta.performClick();
    frame(menu);
    assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    assertEquals(null, shadowOf(menu).getNextStartedActivity());
  }

  /** A card game as the progress page's row opens it (HomeActionListener). */
  private static <T extends BaseGameActivity> T cardGame(Class<T> game) {
    // Builds the vocabulary databases, then starts the game from a bare intent with no extras, as
    // the progress row does. It gives the game two frames before returning.
    android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
    ((DictionaryApplication) app).prepareContent();
    T screen = Robolectric.buildActivity(game, new Intent(app, game)).setup().get();
    frame(screen);
    frame(screen);
    return screen;
  }

  @Test
  public void multiCardScoresThePictureOfTheWordAndCountsAWrongOne() {
    // The controller is kept so that, after the game, the menu can be taken through pause, stop,
    // restart, start and resume.
    org.robolectric.android.controller.ActivityController<FlashcardsGameMenuView> screen =
        Robolectric.buildActivity(FlashcardsGameMenuView.class).setup();
    FlashcardsGameMenuView menu = screen.get();
    frame(menu);
    MultiCardGameView game = play(menu, menu.binding.firstGameButton);
    assertTrue("a shipped card is asked", game.contentId > 0);
    android.widget.ImageView[] views = {game.firstCardView, game.secondCardView, game.thirdCardView,
        game.fourthCardView};
    unnamed.CardImage[] cards = {game.firstCard, game.secondCard, game.thirdCard, game.fourthCard};
    // Scans all four dealt cards. right keeps the last index whose answer id is the asked word, or
    // stays at -1 if no card matches.
    int right = -1;
    for (int i = 0; i < 4; i++) {
      right = cards[i].answer.id == game.contentId ? i : right;
    }
    assertTrue("the asked word's card is dealt", right >= 0);
    waitForClickInterval();
    // (right + 1) % 4 always picks another card: right 3 gives 0, and right 1 gives 2.
    touch(views[(right + 1) % 4]);
    frame(game);
    assertEquals(1, game.accumulatedFailures);
    waitForClickInterval();
    touch(views[right]);
    frame(game);
    assertEquals(1, game.accumulatedHits);

    // The right card is recorded as practised (off the main thread); back in the menu, the game's
    // bar shows it.
    for (int i = 0; i < 50 && !unnamed.AppDataAccess.isFlagSet(game.contentId, game, "Multi_Card"); i++) {
      waitForBackgroundWork();
      frame(game);
    }
    assertTrue(unnamed.AppDataAccess.isFlagSet(game.contentId, game, "Multi_Card"));
    // Takes the menu back through onResume, as when returning from a game, so it reads the
    // progress again.
    screen.pause().stop().restart().start().resume();
    for (int i = 0; i < 50 && menu.binding.multiCardProgress.progress == 0; i++) {
      waitForBackgroundWork();
      frame(menu);
    }
    assertTrue(menu.binding.multiCardProgress.progress > 0);
    // The pair-card bar stays at 0, so only the game that was played counts.
    assertEquals(0, menu.binding.pairCardProgress.progress);
  }

  @Test
  public void pinyinCardScoresThePinyinOfThePicture() {
    com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView game =
        cardGame(com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView.class);
    // The expected pinyin is the game's own subtitle for the asked word.
    String pinyin = game.getWordSubtitle(game.chineseCharacterState);
    Button[] buttons = {game.answerButton1, game.answerButton2, game.answerButton3, game.answerButton4};
    Button right = null;
    Button wrong = null;
    // right is the button whose text equals the pinyin; wrong ends as the last button whose text
    // differs.
    for (Button button : buttons) {
      if (button.getText().toString().equals(pinyin)) {
        right = button;
      } else {
        wrong = button;
      }
    }
    assertNotNull("the picture's pinyin is an option: " + pinyin + " " + buttons[0].getText() + "," + buttons[1].getText() + "," + buttons[2].getText() + "," + buttons[3].getText(), right);
    touch(wrong);
    frame(game);
    assertEquals(1, game.accumulatedFailures);
    touch(right);
    frame(game);
    assertEquals(1, game.accumulatedHits);
  }

  @Test
  public void hanziCardBuildsTheHanziOfThePicture() {
    com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView game =
        cardGame(com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView.class);
    String hanzi = game.chineseCharacterState.simplified;
    // The eight buttons hold the word's characters and characters of other words.
    for (Button button : game.answerButtons) {
      // Every button's first code point must be an ideographic character.
      assertTrue(button.getText().toString(), Character.isIdeographic(button.getText().toString().codePointAt(0)));
    }
    java.util.List<Button> buttons = java.util.Arrays.asList(game.answerButtons);
    // For each character of the word in turn, touches the first clickable, unused button showing
    // it, then breaks. A character repeated in the word therefore uses two different buttons; for
    // example, 谢谢 takes two buttons that both show 谢.
    for (int i = 0; i < hanzi.length(); i++) {
      for (Button button : buttons) {
        if (button.isClickable() && button.getText().toString().equals(hanzi.substring(i, i + 1))
            && !game.usedButtons.contains(button)) {
          waitForClickInterval();
          touch(button);
          frame(game);
          break;
        }
      }
    }
    // The built answer equals the word and counts one hit.
    assertEquals(hanzi, game.userAnswer);
    assertEquals(1, game.accumulatedHits);

    // Another card built from the wrong characters is counted as a failure.
    com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView other =
        cardGame(com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView.class);
    String expected = other.chineseCharacterState.simplified;
    // Touches only buttons whose character is not in the word, and stops once as many are used as
    // the word has characters. The answer then has the right length but the wrong characters.
    for (Button button : other.answerButtons) {
      if (other.usedButtons.size() < expected.length()
          && !expected.contains(button.getText().toString())) {
        waitForClickInterval();
        touch(button);
        frame(other);
      }
    }
    assertEquals(0, other.accumulatedHits);
    assertEquals(1, other.accumulatedFailures);
  }

  @Test
  public void doTheCardMatchJudgesThePictureAgainstTheWord() {
    com.cyrodor.baselibrary.mvp.view.games.flashcard.DoTheCardMatchGameView game =
        cardGame(com.cyrodor.baselibrary.mvp.view.games.flashcard.DoTheCardMatchGameView.class);
    // A contentId above 0 shows that a card was dealt.
    assertTrue(game.contentId > 0);
    // The first button says the picture is the word's, the second that it is not.
    touch(game.isTrueResponse ? game.answerButton2 : game.answerButton1);
    frame(game);
    assertEquals(1, game.accumulatedFailures);
    touch(game.isTrueResponse ? game.answerButton1 : game.answerButton2);
    frame(game);
    assertEquals(1, game.accumulatedHits);
    // 5 points for the card, one lost to the wrong pick.
    assertEquals(4, game.characterScore);
  }

  @Test
  public void pairCardScoresAPictureWithItsWordAndCountsAWrongPair() {
    com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView game =
        cardGame(com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView.class);
    // Under each picture is its word's meaning; the word cards show the same meanings, shuffled.
    String meaning = game.matchTextViews[0].getText().toString();
    // Finds the word card whose text equals the first picture's meaning; wrong ends as the last
    // card whose text differs.
    android.widget.TextView right = null;
    android.widget.TextView wrong = null;
    for (android.widget.TextView word : game.cardTextViews) {
      if (word.getText().toString().equals(meaning)) {
        right = word;
      } else {
        wrong = word;
      }
    }
    assertNotNull(meaning, right);
    waitForClickInterval();
    // A pair is made by touching the picture first and then a word card, each after the click
    // interval.
    touch(game.cardImageViews[0]);
    waitForClickInterval();
    touch(wrong);
    frame(game);
    assertEquals(1, game.accumulatedFailures);
    waitForClickInterval();
    touch(game.cardImageViews[0]);
    waitForClickInterval();
    touch(right);
    frame(game);
    assertEquals(1, game.accumulatedHits);
  }

  /**
   * A 20 ms real sleep inside the polling loops, so work that needs wall time can progress between
   * frames.
   */
  private static void waitForBackgroundWork() {
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }
}
