package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDataAccess;

/** Search the dictionary and read a word's page (issue 15), from the home's dictionary tab. */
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
      assertTrue(text, row(results, 0).contains("hello • hi"));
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
    assertEquals("好", page.binding.wordText.getText().toString());
    // its pinyin, in the marks the pinyin setting asks for
    String pinyin = page.binding.pinyinText.getText().toString();
    assertEquals("hao", java.text.Normalizer.normalize(pinyin, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", ""));
    assertEquals("good • well", page.binding.definitionsText.getText().toString());

    StarredListsTest.press(page.binding.nextButton);
    assertEquals("好吃", page.binding.wordText.getText().toString());
    assertEquals("delicious", page.binding.definitionsText.getText().toString());
    StarredListsTest.press(page.binding.previousButton);
    assertEquals("好", page.binding.wordText.getText().toString());

    Screens.tap(page.binding.copyButton);
    ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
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
    // A row is as tall as the list here: the next row shows once the list has moved to it.
    history.scrollToPosition(1);
    Screens.layout(history);
    assertEquals("好", Screens.texts(history).get(0));
  }
}
