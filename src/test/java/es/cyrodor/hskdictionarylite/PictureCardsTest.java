package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;
import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;
import com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppDataAccess;
import unnamed.CardImage;
import unnamed.UnlockDialogCallback;

/** Picture cards: the deck with its lock state, and the full-screen card paging through it. */
@RunWith(RobolectricTestRunner.class)
public class PictureCardsTest {
  private SplashScreenView splash;

  @Before
  public void start() {
    Host.start();
    splash = Robolectric.buildActivity(SplashScreenView.class).setup().get();
    frame(splash);
    // What the start's tasks do before the home shows (runStartupTasks): the databases are built.
    ((DictionaryApplication) splash.getApplication()).prepareContent();
    while (shadowOf(splash).getNextStartedActivity() != null) {
      // the home the splash opened
    }
  }

  /** The deck, as the progress page's picture-card button opens it (NavigationClickListener). */
  private FlashcardListView openDeck() {
    FlashcardListView deck = Robolectric.buildActivity(FlashcardListView.class, new Intent(splash, FlashcardListView.class)).setup().get();
    frame(deck);
    return deck;
  }

  private static void frame(Activity activity) {
    activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static int unlocked(FlashcardListView deck) {
    int count = 0;
    for (Object card : deck.cards) {
      count += ((CardImage) card).unlocked ? 1 : 0;
    }
    return count;
  }

  private static String progress(FlashcardListView deck) {
    return ((TextView) deck.findViewById(2131297495)).getText().toString();
  }

  @Test
  public void theDeckListsTheShippedCardsAllLocked() {
    FlashcardListView deck = openDeck();
    assertEquals(24, deck.cards.size());
    assertEquals(0, unlocked(deck));
    assertTrue(progress(deck), progress(deck).startsWith("0 / 24"));
    View first = ((RecyclerView) deck.findViewById(R.id.contentList)).getChildAt(0);
    // A card shows its word only once revealed.
    assertEquals(View.VISIBLE, first.findViewById(R.id.card_hidden_overlay).getVisibility());
    assertEquals("", ((TextView) first.findViewById(R.id.card_hanzi)).getText().toString());
  }

  @Test
  public void aCardUnlockedByAGameShowsUnlockedInTheDeck() {
    // What a game's unlock stores for the card (AchievementTrophy.showFlashcardTrophy).
    AppDataAccess.insertUnlockedFlashcard(splash, 200002);
    FlashcardListView deck = openDeck();
    assertEquals(1, unlocked(deck));
    assertTrue(((CardImage) deck.cards.get(1)).unlocked);
    assertTrue(progress(deck), progress(deck).startsWith("1 / 24"));
  }

  @Test
  public void theFullScreenCardPagesThroughTheDeck() {
    FlashcardListView deck = openDeck();
    View first = ((RecyclerView) deck.findViewById(R.id.contentList)).getChildAt(0);
    first.findViewById(R.id.card_reveal_button).performClick();
    frame(deck);
    first = ((RecyclerView) deck.findViewById(R.id.contentList)).getChildAt(0);
    assertEquals("你好", ((TextView) first.findViewById(R.id.card_hanzi)).getText().toString());
    first.findViewById(R.id.card_maximize_button).performClick();
    Intent open = shadowOf(deck).getNextStartedActivity();
    assertEquals(FlashcardFullScreenView.class.getName(), open.getComponent().getClassName());

    FlashcardFullScreenView card = Robolectric.buildActivity(FlashcardFullScreenView.class, open).setup().get();
    frame(card);
    TextView counter = (TextView) card.binding.counter;
    assertEquals("1/24", counter.getText().toString());
    assertEquals("你好", card.currentCard.answer.simplified);

    swipeLeft(card);
    assertEquals("2/24", counter.getText().toString());
    assertFalse("你好".equals(card.currentCard.answer.simplified));
  }

  @Test
  public void aLockedCardOffersTheGamesThatUnlockIt() {
    ActivityController<FlashcardListView> screen =
        Robolectric.buildActivity(FlashcardListView.class, new Intent(splash, FlashcardListView.class));
    // The screen has the window's focus, as on a device, so its panels can show.
    screen.create().start().postCreate(null).resume().visible().windowFocusChanged(true);
    FlashcardListView deck = screen.get();
    frame(deck);
    // What the button of the note on the locks does: the first locked card's unlock games.
    new UnlockDialogCallback(deck, 1).invoke();
    frame(deck);
    CardImage first = (CardImage) deck.cards.get(0);
    assertEquals(Integer.valueOf(first.answer.id), deck.lockedFlashcardId);
    // Its first game comes from the shipped locks dataset: the board game for this word.
    View row = deck.findViewById(2131297792);
    assertTrue("the unlock game's row can be played", row.isClickable());
    row.performClick();
    frame(deck);
    Intent open = shadowOf(deck).getNextStartedActivity();
    assertEquals(BoardGameView.class.getName(), open.getComponent().getClassName());
    assertEquals(first.answer.id, open.getIntExtra("id", 0));
    assertTrue(open.getBooleanExtra("KEY_FLASHCARD_UNLOCK_FLOW", false));

    // The board game records the word once it is answered right; the card's games, shown again,
    // mark that game done.
    screen.pause().stop();
    AppDataAccess.addCharacterToTable(first.answer.id, deck, "Tablero");
    screen.restart().start().resume();
    frame(deck);
    new UnlockDialogCallback(deck, 1).invoke();
    frame(deck);
    assertFalse("a game already won can't be played again", deck.findViewById(2131297792).hasOnClickListeners());
    assertTrue(deck.findViewById(2131297801).hasOnClickListeners());
  }

  @Test
  public void aHiddenCardOnARowReusedFromARevealedOneOnlyReveals() {
    FlashcardListView deck = openDeck();
    RecyclerView list = (RecyclerView) deck.findViewById(R.id.contentList);
    list.getChildAt(0).findViewById(R.id.card_reveal_button).performClick();
    frame(deck);
    // Dragged down to the end, the rows are reused for the cards below, all still hidden.
    for (int i = 0; i < 12; i++) {
      list.scrollBy(0, 200);
      frame(deck);
    }
    for (int i = 0; i < list.getChildCount(); i++) {
      View card = list.getChildAt(i);
      assertEquals(View.VISIBLE, card.findViewById(R.id.card_hidden_overlay).getVisibility());
      card.performClick();
      card.performLongClick();
      assertNull("a hidden card opens no full-screen card", shadowOf(deck).getNextStartedActivity());
    }
    // Its reveal button shows the word of the last card.
    list.getChildAt(list.getChildCount() - 1).findViewById(R.id.card_reveal_button).performClick();
    frame(deck);
    TextView hanzi = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.card_hanzi);
    assertEquals(((CardImage) deck.cards.get(23)).answer.simplified, hanzi.getText().toString());
    assertEquals(View.VISIBLE, hanzi.getVisibility());
  }

  private static void swipeLeft(Activity activity) {
    long t = SystemClock.uptimeMillis();
    activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
    activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 200, 0));
    activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 20, 200, 0));
    frame(activity);
    frame(activity);
  }
}
