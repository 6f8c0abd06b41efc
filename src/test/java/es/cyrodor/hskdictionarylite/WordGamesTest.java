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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.MultiOptionGameDictionaryAppView;
import com.cyrodor.baselibrary.mvp.view.games.WordsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProOnBoardingView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityActionTask;
import unnamed.AppDataAccess;
import unnamed.BaseGameActivity;
import unnamed.BillingClient;
import unnamed.BillingManager;
import unnamed.Difficulty;
import unnamed.Point2;
import unnamed.ProgressFragment;
import unnamed.ProgressRange;
import unnamed.ViewUtils;
import unnamed.WritingState;

/** The word games: the practice tab, the word games menu and its eight games. */
@RunWith(RobolectricTestRunner.class)
public class WordGamesTest {
  /** The paywall's lifetime plan card. */
  private static final int LIFETIME = 2131298229;

  private DictionaryAppHomeView home;
  private ActivityController<WordsGameMenuView> menuScreen;

  @Before
  public void start() {
    Host.start();
    home = Screens.home();
  }

  @After
  public void freshStore() throws Exception {
    // The store and the PRO flag are process-wide: each test starts with nothing bought.
    Field purchases = BillingClient.class.getDeclaredField("PURCHASES");
    purchases.setAccessible(true);
    ((List<?>) purchases.get(null)).clear();
    BillingManager.purchaseList.clear();
    ViewUtils.cache = null;
    ViewUtils.snapshotCache = null;
    DictionaryApplication.isPremium = false;
  }

  private static void frame(Activity activity) {
    activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** The home's "play word games" action (the picture cards' unlock flow) opens the menu. */
  private WordsGameMenuView menu() {
    new ActivityActionTask(home, 19).invoke();
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(WordsGameMenuView.class.getName(), next.getComponent().getClassName());
    menuScreen = Robolectric.buildActivity(WordsGameMenuView.class, next).setup();
    frame(menuScreen.get());
    return menuScreen.get();
  }

  /**
   * A free user taps a locked game, buys PRO on the paywall it opens, and comes back to the games. (A
   * purchase of an earlier test may still be stored in this process: then the user is PRO already.)
   */
  private WordsGameMenuView proMenu() {
    WordsGameMenuView menu = menu();
    if (menu.canNavigate) {
      return menu;
    }
    Screens.tap(menu.binding.toneButton);
    buyOn(shadowOf(menu).getNextStartedActivity());
    return menu();
  }

  /** The PRO offer opened: the user picks the lifetime plan and pays in the store. */
  private static void buyOn(Intent offer) {
    assertEquals(ProVersionView.class.getName(), offer.getComponent().getClassName());
    ProVersionView paywall = Robolectric.buildActivity(ProVersionView.class, offer).setup().get();
    Screens.pause(2000);
    paywall.findViewById(LIFETIME).performClick();
    Screens.pause(2000);
    // The user pays in the store: the test's own call, as the billing stand-in never pays by itself.
    BillingClient.addPurchase("pro_lifetime");
    Screens.pause(2000);
    Robolectric.buildActivity(ProOnBoardingView.class, shadowOf(paywall).getNextStartedActivity()).setup();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Activity> T play(Activity menu, View game) {
    Screens.tap(game);
    Intent next = shadowOf(menu).getNextStartedActivity();
    assertNotNull("no game was started", next);
    try {
      T activity = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next)
          .setup().get();
      // The window's first layout pass, which gives the views their size.
      Screens.layout(activity.getWindow().getDecorView());
      frame(activity);
      frame(activity);
      return activity;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** The games take one tap per half second (canTriggerClick, on the wall clock). */
  private static void touch(Activity game, View view) {
    Screens.pause(510);
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    frame(game);
  }

  /** The right answer is saved on the IO dispatcher; the next button shows once it is back. */
  private static void awaitNextButton(BaseGameActivity game) {
    for (int i = 0; i < 50 && game.nextButton.getVisibility() != View.VISIBLE; i++) {
      Screens.pause(20);
    }
    assertEquals(View.VISIBLE, game.nextButton.getVisibility());
  }

  /** One wrong answer is marked and counted, then the right one scores. */
  private static void wrongThenRight(BaseGameActivity game, View wrong, View right) {
    touch(game, wrong);
    assertEquals(1, game.accumulatedFailures);
    assertEquals(0, game.accumulatedHits);
    touch(game, right);
    assertEquals(1, game.accumulatedHits);
  }

  @Test
  public void practiceTabPlaysAQuizOfTheShippedWords() {
    Screens.tap(home.findViewById(R.id.homeTabThree));
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(MultiOptionGameDictionaryAppView.class.getName(), next.getComponent().getClassName());
    MultiOptionGameDictionaryAppView game = Robolectric.buildActivity(MultiOptionGameDictionaryAppView.class, next)
        .setup().get();
    frame(game);
    frame(game);
    // The 32 random words are words of the shipped list.
    assertNotNull(game.chineseCharacterState);
    assertEquals(game.chineseCharacterState.simplified, game.characterText.getText().toString());
    wrongThenRight(game, Screens.option(game, false), Screens.option(game, true));
  }

  @Test
  public void multipleChoiceScoresARightAnswerAndCountsAWrongOne() {
    MultiOptionGameView game = play(menu(), menuScreen.get().binding.multipleChoiceButton);
    assertNotNull("a word of the shipped list is asked", game.chineseCharacterState);
    assertEquals(game.chineseCharacterState.simplified, game.characterText.getText().toString());
    Button wrong = Screens.option(game, false);
    int word = game.contentId;
    wrongThenRight(game, wrong, Screens.option(game, true));
    awaitNextButton(game);
    assertFalse("a wrong option can't be picked twice", wrong.isClickable());
    // 5 points for the word, one lost to the wrong pick.
    assertEquals(4, game.characterScore);
    assertTrue("the word is recorded as practised", AppDataAccess.isFlagSet(word, game, "Multi_Opcion"));
  }

  @Test
  public void multipleChoicePinyinScoresTheHanziOfThePrompt() {
    MultiOptionPinyinGameView game = play(menu(), menuScreen.get().binding.multipleChoicePinyinButton);
    assertTrue("a word of the shipped list is asked", game.contentId > 0);
    wrongThenRight(game, Screens.option(game, false), Screens.option(game, true));
  }

  @Test
  public void threeWrongPicksCloseTheQuestion() {
    MultiOptionGameView game = play(menu(), menuScreen.get().binding.multipleChoiceButton);
    for (int i = 0; i < 3; i++) {
      touch(game, Screens.option(game, false));
    }
    assertEquals(3, game.accumulatedFailures);
    // The right option is locked too, and the next button leads on.
    touch(game, Screens.option(game, true));
    assertEquals(0, game.accumulatedHits);
    assertEquals(View.VISIBLE, game.nextButton.getVisibility());
  }

  @Test
  public void aRoundOfTenWordsEndsWithItsResultAndMovesTheMenusBar() {
    WordsGameMenuView menu = menu();
    assertEquals(0, menu.binding.multipleChoiceProgress.getProgress());
    MultiOptionGameView game = play(menu, menu.binding.multipleChoiceButton);
    for (int question = 1; question <= BaseGameActivity.DEFAULT_SESSION_LENGTH; question++) {
      assertFalse(game.isGameSessionShown);
      touch(game, Screens.option(game, true));
      awaitNextButton(game);
      Screens.tap(game.nextButton);
      frame(game);
    }
    assertEquals(BaseGameActivity.DEFAULT_SESSION_LENGTH, game.accumulatedHits);
    assertTrue("the result overlay shows", game.isGameSessionShown);
    // Back in the menu, its bars are counted again.
    menuScreen.pause().stop().restart().start().resume();
    for (int i = 0; i < 50 && menu.binding.multipleChoiceProgress.getProgress() == 0; i++) {
      Screens.pause(20);
    }
    assertTrue(menu.binding.multipleChoiceProgress.getProgress() > 0);
  }

  @Test
  public void proGamesOpenTheOfferForAFreeUser() {
    WordsGameMenuView menu = menu();
    View[] locked = {menu.binding.boardButton, menu.binding.strokeCountButton, menu.binding.writePinyinButton,
        menu.binding.toneButton, menu.binding.strokeWritingButton, menu.binding.simplifiedTraditionalButton};
    for (View game : locked) {
      Screens.tap(game);
      assertEquals(ProVersionView.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
    Screens.tap(menu.binding.multipleChoicePinyinButton);
    assertEquals(MultiOptionPinyinGameView.class.getName(),
        shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void progressRowsOpenTheProGamesOnlyForAPaidUser() {
    WordsGameMenuView menu = menu();
    touch(menu, menu.findViewById(R.id.progressButton));
    ProgressView progress = Screens.next(menu, ProgressView.class);
    progress.viewPager.setCurrentItem(1);
    Screens.pause(1100);
    View games = ((ProgressFragment) progress.progressRefresher.fragments.get(1)).rootView;
    // A free user: the board's row opens the PRO offer, the multiple choice's row its game.
    Screens.tap(games.findViewById(R.id.progressText548));
    Intent offer = shadowOf(progress).getNextStartedActivity();
    assertEquals(ProVersionView.class.getName(), offer.getComponent().getClassName());
    Screens.tap(games.findViewById(R.id.progressText54e));
    assertEquals(MultiOptionGameView.class.getName(), shadowOf(progress).getNextStartedActivity().getComponent().getClassName());
    // Once paid, the board's row opens the board.
    buyOn(offer);
    Screens.tap(games.findViewById(R.id.progressProgress661));
    assertEquals(BoardGameView.class.getName(), shadowOf(progress).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void toneScoresTheWordsTone() {
    ToneGameView game = play(proMenu(), menuScreen.get().binding.toneButton);
    String[] options = {game.option1, game.option2, game.option3, game.option4};
    Button[] buttons = {game.answerButton1, game.answerButton2, game.answerButton3, game.answerButton4};
    Button right = null;
    Button wrong = null;
    for (int i = 0; i < 4; i++) {
      if (options[i].equals(game.currentCharacter)) {
        right = buttons[i];
      } else {
        wrong = buttons[i];
      }
    }
    assertEquals(game.chineseCharacterState.pinyin, game.currentCharacter);
    wrongThenRight(game, wrong, right);
  }

  @Test
  public void simplifiedVsTraditionalJudgesTheTwoForms() {
    SimVsTraGameView game = play(proMenu(), menuScreen.get().binding.simplifiedTraditionalButton);
    boolean same = game.chineseCharacterState.simplified.equals(game.chineseCharacterState.traditional);
    // The first button says the forms are the same, the second that they differ.
    wrongThenRight(game, same ? game.answerButton2 : game.answerButton1, same ? game.answerButton1 : game.answerButton2);
  }

  @Test
  public void writePinyinChecksTheTypedSyllablesAndTones() {
    WritePinyinGameView game = play(proMenu(), menuScreen.get().binding.writePinyinButton);
    String pinyin = WritePinyinGameView.numberedPinyin(game.chineseCharacterState.pinyin);
    type(game, "zzz");
    assertEquals(1, game.accumulatedFailures);
    type(game, pinyin);
    assertEquals(1, game.accumulatedHits);
    // The word's pinyin written without spaces keeps each syllable's tone: "dàxué" is typed da4xue2.
    assertEquals("da4xue2", WritePinyinGameView.numberedPinyin("dàxué"));
    assertEquals(WritePinyinGameView.numberedPinyin("zhong1guo2"), WritePinyinGameView.numberedPinyin("Zhōngguó"));
  }

  /** Opens the game's keyboard, types text on it and checks. */
  private static void type(WritePinyinGameView game, String text) {
    Screens.tap(game.answerAnimation);
    ViewGroup keyboard = (ViewGroup) game.keyboardPopup.getContentView();
    for (char c : text.toCharArray()) {
      Screens.pause(510);
      key(keyboard, String.valueOf(c)).performClick();
    }
    Screens.pause(510);
    key(keyboard, WritePinyinGameView.KEY_CHECK).performClick();
    frame(game);
  }

  private static View key(ViewGroup keyboard, String label) {
    for (int row = 0; row < keyboard.getChildCount(); row++) {
      ViewGroup line = (ViewGroup) keyboard.getChildAt(row);
      for (int i = 0; i < line.getChildCount(); i++) {
        if (((TextView) line.getChildAt(i)).getText().toString().equals(label)) {
          return line.getChildAt(i);
        }
      }
    }
    throw new AssertionError("no key " + label);
  }

  @Test
  public void boardPairsEachHanziWithItsLabel() {
    BoardGameView game = play(proMenu(), menuScreen.get().binding.boardButton);
    assertEquals(6, game.roundWords.size());
    // Slot i shows word i's hanzi, slot i + 6 its label: word 0 with word 1's label is a wrong pair.
    touch(game, slot(game, 0));
    touch(game, slot(game, 7));
    assertEquals(1, game.accumulatedFailures);
    Screens.pause(1100);
    touch(game, slot(game, 0));
    touch(game, slot(game, 6));
    assertEquals(1, game.completedPairs);
  }

  private static View slot(BoardGameView game, int slot) {
    return game.letterButtons[game.boardPositions.get(slot)];
  }

  @Test
  public void strokeCountJudgesEachStrokeOfTheCharacter() {
    StrokeCountGameView game = play(proMenu(), menuScreen.get().binding.strokeCountButton);
    assertEquals("the first character of the level's list", game.getCurrentCharacter(),
        game.currentWord.simplified.substring(0, 1));
    // The first button says the stroke shown is right, the second that it is in the wrong order or reversed.
    touch(game, game.currentHint.correct ? game.answerButton2 : game.answerButton1);
    assertEquals(1, game.accumulatedFailures);
    for (int stroke = 0; stroke < 20 && game.accumulatedHits == 0; stroke++) {
      Screens.pause(1000);
      touch(game, game.currentHint.correct ? game.answerButton1 : game.answerButton2);
    }
    assertEquals("the character's strokes are all judged", 1, game.accumulatedHits);
    awaitScore(game, 5);
  }

  /** The character's points are stored off the main thread; a character seen first scores 5. */
  private static void awaitScore(BaseGameActivity game, int points) {
    for (int i = 0; i < 50 && game.score == 0; i++) {
      Screens.pause(20);
    }
    assertEquals(points, game.score);
  }

  @Test
  public void strokeWritingJudgesTheStrokesDrawnOnThePad() {
    // The strictest stroke tolerance of the settings.
    AppDataAccess.setWriteStrokesTolerance(home, "KEY_TOLERANCE_VERY_LOW");
    StrokeWritingGameView game = play(proMenu(), menuScreen.get().binding.strokeWritingButton);
    assertEquals(Difficulty.VERY_HARD, game.getWritingState().difficulty);
    // After the demonstration the pad waits for the first stroke of the list's first character.
    assertEquals(WritingState.WAITING_FOR_STROKE, game.writingState);
    List<ProgressRange> strokes = new ArrayList<>(game.strokeSet.strokes);
    // Drawn backwards it is wrong: a mistake, and the first stroke is still asked.
    List<Point2> backwards = line(strokes.get(0));
    Collections.reverse(backwards);
    draw(game, backwards);
    assertEquals(1, game.getWritingState().stats.wrong);
    assertEquals(1, game.accumulatedFailures);
    assertEquals(0, game.strokeIndex);
    draw(game, line(strokes.get(0)));
    assertEquals(1, game.getWritingState().stats.correct);
    assertEquals("the next stroke is asked", 1, game.strokeIndex);
    assertEquals(2, game.strokeHistory.size());
    // The character's other strokes: it is written.
    for (ProgressRange stroke : strokes.subList(1, strokes.size())) {
      draw(game, line(stroke));
    }
    assertEquals(1, game.accumulatedHits);
    awaitScore(game, 5);
  }

  /** A stroke's points from its start to its end. */
  private static List<Point2> line(ProgressRange stroke) {
    List<Point2> line = new ArrayList<>(stroke.points);
    line.add(0, stroke.start);
    line.add(stroke.end);
    return line;
  }

  /** A stroke drawn with the finger on the pad (points in the stroke data's 0..1000 square). */
  private static void draw(StrokeWritingGameView game, List<Point2> points) {
    View pad = game.drawingView;
    float scale = pad.getWidth() / 1000f;
    long now = SystemClock.uptimeMillis();
    for (int i = 0; i < points.size(); i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.size() - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, action, points.get(i).x * scale, points.get(i).y * scale, 0));
    }
    frame(game);
  }
}
