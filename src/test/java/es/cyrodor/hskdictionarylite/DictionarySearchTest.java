package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDataAccess;
import unnamed.MasteryGridFragment;

/** Search the dictionary and read a word's page, from the home's dictionary tab. */
@RunWith(RobolectricTestRunner.class)
public class DictionarySearchTest {

  /** Types text in the home's search field; the texts of the results shown, row by row. */
  static RecyclerView search(DictionaryAppHomeView home, String text) {
    ((EditText) home.findViewById(R.id.et_search)).setText(text);
    Screens.idle();
    RecyclerView results = home.findViewById(R.id.contentList);
    Screens.layout(results);
    return results;
  }

  static List<String> row(RecyclerView results, int index) {
    return Screens.texts(results.getChildAt(index));
  }

  /** Opens the result at index: the word page the list starts, with its intent. */
  static DictionaryWordView open(DictionaryAppHomeView home, RecyclerView results, int index) {
    Screens.tap(results.getChildAt(index));
    return Screens.next(home, DictionaryWordView.class);
  }

  @Test
  public void searchByHanziPinyinAndMeaning() {
    DictionaryAppHomeView home = Screens.home();
    for (String text : new String[] {"你好", "nihao", "ni3 hao3", "hello"}) {
      RecyclerView results = search(home, text);
      assertTrue(text, results.isShown());
      assertEquals(text, "你好", row(results, 0).get(0));
      assertTrue(text, row(results, 0).contains("hello"));
    }
    // A word outside the HSK lists is found in the dictionary.
    assertEquals("渴", row(search(home, "thirsty"), 0).get(0));
    // A tag lists the words it stands for: @HSK1 the HSK 1 words.
    RecyclerView tagged = search(home, "@HSK1");
    assertTrue(tagged.getChildCount() > 1);
    for (int i = 0; i < tagged.getChildCount(); i++) {
      assertTrue(row(tagged, i).contains("HSK 1"));
    }
    // A text no word matches shows the empty state instead of the list.
    RecyclerView results = search(home, "xyzzy");
    assertFalse(results.isShown());
    assertTrue(home.findViewById(R.id.noResultsContainer).isShown());
  }

  /** Needs AppDataAccess.getHskRadicalByHanzi to find a character that is not a radical (好吃's 好): see CROSS-NOTES [J1]. */
  @Test
  public void wordPageShowsTheWordAndMovesThroughTheResults() {
    DictionaryAppHomeView home = Screens.home();
    RecyclerView results = search(home, "hao");
    assertEquals("好", row(results, 0).get(0));
    assertEquals("好吃", row(results, 1).get(0));
    DictionaryWordView page = open(home, results, 0);
    // no message panel stands over the page: the databases are set up
    assertFalse(page.findViewById(R.id.contentViewA).isShown());
    assertEquals("好", page.binding.wordText.getText().toString());
    // its pinyin in the pinyin setting's mode; unset it is mode 1, tone numbers
    assertEquals("hao3", page.binding.pinyinText.getText().toString());
    assertEquals("good; well", page.binding.definitionsText.getText().toString());
    // an HSK word's page shows the example sentences that hold it
    assertTrue(page.binding.examplesText.isShown());
    assertTrue(page.binding.examplesText.getText().toString().contains("你好，我是学生"));

    StarredListsTest.press(page.binding.nextButton);
    assertEquals("好吃", page.binding.wordText.getText().toString());
    assertEquals("delicious", page.binding.definitionsText.getText().toString());
    StarredListsTest.press(page.binding.previousButton);
    assertEquals("好", page.binding.wordText.getText().toString());

    Screens.tap(page.binding.copyButton);
    ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  /** The page's strokes button replays the word's stroke order; its examples buttons open the word's example sentences. */
  @Test
  public void strokesAndExamplesButtons() {
    DictionaryAppHomeView home = Screens.home();
    DictionaryWordView page = open(home, search(home, "hao"), 0);
    assertFalse(page.isPlaying);
    Screens.pause(1050);
    page.binding.strokeOrderButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    assertTrue(page.isPlaying);
    assertTrue(page.drawingView.isShown());

    for (View button : new View[] {page.binding.examplesButton, page.binding.moreExamplesButton}) {
      Screens.tap(button);
      Intent examples = shadowOf(page).getNextStartedActivity();
      assertEquals(VocabularyView.class.getName(), examples.getComponent().getClassName());
      assertEquals(page.currentWord.id, examples.getIntExtra("wordId", 0));
    }
  }

  /** The picture card of a word whose card is still locked: the page says how to unlock it instead of opening it. */
  @Test
  public void aLockedPictureCardShowsTheUnlockNote() {
    DictionaryAppHomeView home = Screens.home();
    DictionaryWordView page = open(home, search(home, "hao"), 0);
    StarredListsTest.press(page.binding.cardButton);
    Screens.pause(600);
    assertNull(shadowOf(page).getNextStartedActivity());
    assertTrue(page.findViewById(R.id.contentViewA).isShown());
    assertEquals(page.getString(R.string.dictionary_word_message), ((TextView) page.findViewById(R.id.bodyView)).getText().toString());
  }

  @Test
  public void starOnTheWordPageStoresTheWordInTheDefaultList() {
    DictionaryAppHomeView home = Screens.home();
    DictionaryWordView page = open(home, search(home, "hao"), 0);
    int wordId = page.currentWord.id;
    assertFalse(AppDataAccess.isWordStarred(page, wordId));

    StarredListsTest.press(page.binding.likeButton);
    StarredListView picker = Screens.next(page, StarredListView.class);
    Screens.tap(StarredListsTest.row(picker, picker.getString(R.string.starred_list_text_2cf), R.id.starred_list_card));
    assertTrue(AppDataAccess.isWordStarred(page, wordId));
  }

  /** The home's mastery grid lists the HSK words; a tap opens that word's page. */
  @Test
  public void aCharacterOfTheMasteryGridOpensItsPage() {
    DictionaryAppHomeView home = Screens.home();
    MasteryGridFragment grid = null;
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof MasteryGridFragment) {
        grid = (MasteryGridFragment) fragment;
      }
    }
    Screens.layout(grid.recyclerView);
    View cell = grid.recyclerView.getChildAt(0);
    String hanzi = Screens.texts(cell).get(0);
    Screens.tap(cell);
    DictionaryWordView page = Screens.next(home, DictionaryWordView.class);
    assertEquals(hanzi, page.binding.wordText.getText().toString());
  }

  @Test
  public void anEmptySearchShowsTheHistory() throws InterruptedException {
    DictionaryAppHomeView home = Screens.home();
    // Opening a result keeps its word in the search history, off the main thread.
    open(home, search(home, "good"), 0).finish();
    Thread.sleep(500);
    RecyclerView results = search(home, "");
    assertFalse(results.isShown());
    assertTrue(home.findViewById(R.id.noResultsContainer).isShown());

    StarredListsTest.press(home.findViewById(R.id.tile1));
    RecyclerView history = home.findViewById(R.id.list);
    Screens.layout(history);
    assertTrue(history.isShown());
    assertEquals(home.getString(R.string.back_action), Screens.texts(history).get(0));
    assertEquals("好", Screens.texts(history).get(1));
  }

  @Test
  public void aCharacterWrittenOnTheStrokePadGoesIntoTheSearch() {
    DictionaryAppHomeView home = Screens.home();
    View overlay = home.findViewById(R.id.overlayLayout);
    assertFalse(overlay.isShown());
    StarredListsTest.press(home.findViewById(R.id.tile2));
    Screens.pause(400);
    assertTrue(overlay.isShown());
    // 一 written as its stroke data has it (points 0..1000 of the window's width)
    float scale = home.getWindowManager().getCurrentWindowMetrics().getBounds().width() / 1000f;
    int[][] stroke = {{118, 495}, {188, 516}, {407, 486}, {808, 455}, {898, 487}};
    View pad = home.findViewById(R.id.drawing);
    for (int i = 0; i < stroke.length; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      pad.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, action, stroke[i][0] * scale, stroke[i][1] * scale, 0));
    }
    Screens.idle();
    RecyclerView candidates = home.findViewById(R.id.dialogHostRecyclerView6bd);
    Screens.layout(candidates);
    List<String> texts = Screens.texts(candidates);
    assertTrue(texts.toString(), texts.contains("一"));
    Screens.tap(candidates.getChildAt(texts.indexOf("一")));
    assertFalse(overlay.isShown());
    assertEquals("一", ((EditText) home.findViewById(R.id.et_search)).getText().toString());
  }
}
