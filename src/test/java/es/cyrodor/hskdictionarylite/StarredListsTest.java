/*
 * Drives the starred-lists screen under Robolectric through the shared Screens helpers, reaching
 * it from home tab four or by starting it directly with an intent. The names and row helpers read
 * the RecyclerView's bound rows after a layout pass, and press sends a touch-down after waiting
 * out the click interval. The tests create, rename and delete a list through the name panel, and
 * check that a reload with an emptied store shows the default list again. They also check that an
 * empty name is refused, that an open list shows a starred word, that a picker returns the chosen
 * list's id, and that the sort button reorders the lists by name.
 */
package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Intent;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListNonSingleTaskView;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppDataAccess;
import unnamed.StarredList;

/** Starred word lists: home tab 4 lists them; make, rename, delete; open one; pick one for a game. */
@RunWith(RobolectricTestRunner.class)
public class StarredListsTest {

  static StarredListView openLists() {
    DictionaryAppHomeView home = Screens.home();
    Screens.tap(home.findViewById(R.id.homeTabFour));
    return Screens.next(home, StarredListView.class);
  }

  /** The names of the lists the screen shows, in order. */
  static List<String> names(StarredListView lists) {
    List<String> names = new ArrayList<>();
    RecyclerView recycler = lists.findViewById(R.id.contentList);
    // Lays the recycler out first so its rows are bound as children before they are read.
    Screens.layout(recycler);
    for (int i = 0; i < recycler.getChildCount(); i++) {
      TextView name = recycler.getChildAt(i).findViewById(R.id.starred_list_name);
      // A name view that is not shown is skipped, so only rows with a visible name are returned.
      if (name.isShown()) {
        names.add(name.getText().toString());
      }
    }
    return names;
  }

  /** A row's view: the list named name, or (name null) the row that adds a list. */
  static View row(StarredListView lists, String name, int id) {
    RecyclerView recycler = lists.findViewById(R.id.contentList);
    Screens.layout(recycler);
    for (int i = 0; i < recycler.getChildCount(); i++) {
      View item = recycler.getChildAt(i);
      TextView nameView = item.findViewById(R.id.starred_list_name);
      // The add row is told apart by its starred_list_empty view being shown.
      boolean add = item.findViewById(R.id.starred_list_empty).isShown();
      // With name null, the first add row matches; otherwise a row that is not the add row matches
      // only when its text equals name exactly.
      if (name == null ? add : !add && name.contentEquals(nameView.getText())) {
        return item.findViewById(id);
      }
    }
    // Fails with the looked-for name rather than returning null, so a missing row is reported
    // where it is looked up.
    throw new AssertionError("no row " + name);
  }

  /** A press on a button that acts on touch. */
  static void press(View view) {
    try {
      // Waits just over a second of wall-clock time so the press falls outside the click interval
      // that drops quick repeated taps.
      Thread.sleep(1050);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    // Only ACTION_DOWN is sent, at (0, 0) with time 0, because these buttons act on touch rather
    // than on click.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    // Lets the work the touch posted run before the caller asserts.
    Screens.idle();
  }

  @Test
  public void makeRenameAndDeleteAList() {
    StarredListView lists = openLists();
    // A fresh store holds only the default list, shown under its string-resource name.
    assertEquals(List.of(lists.getString(R.string.starred_list_text_2cf)), names(lists));

    assertFalse(lists.findViewById(R.id.namePanel).isShown());
    // The add row opens the name panel instead of adding a list at once.
    Screens.tap(row(lists, null, R.id.starred_list_empty));
    assertTrue(lists.findViewById(R.id.namePanel).isShown());
    ((EditText) lists.findViewById(R.id.nameInput)).setText("Food");
    Screens.tap(lists.findViewById(R.id.createButton));
    assertTrue(names(lists).contains("Food"));
    assertFalse(lists.findViewById(R.id.namePanel).isShown());

    // Pressing edit fills the input with the list's current name, which the update then replaces.
    press(row(lists, "Food", R.id.starred_list_edit));
    assertEquals("Food", ((EditText) lists.findViewById(R.id.nameInput)).getText().toString());
    ((EditText) lists.findViewById(R.id.nameInput)).setText("Fruit");
    Screens.tap(lists.findViewById(R.id.updateButton));
    assertTrue(names(lists).contains("Fruit"));
    assertFalse(names(lists).contains("Food"));

    press(row(lists, "Fruit", R.id.starred_list_delete));
    assertFalse(names(lists).contains("Fruit"));
    // After Fruit is deleted, only the default list is left.
    assertEquals(1, names(lists).size());
  }

  @Test
  public void withNoListStoredAReloadShowsTheDefaultList() {
    StarredListView lists = openLists();
    // the lists gone from the store under the open screen, as a reset that deletes them leaves it
    AppDataAccess.execSQL(lists, "DELETE FROM StarredLists");
    // Pressing progressButton makes the screen read the store again, and with no rows it shows the
    // default list.
    press(lists.findViewById(R.id.progressButton));
    assertEquals(List.of(lists.getString(R.string.starred_list_text_2cf)), names(lists));
  }

  @Test
  public void anEmptyNameIsRefused() {
    StarredListView lists = openLists();
    Screens.tap(row(lists, null, R.id.starred_list_empty));
    Screens.tap(lists.findViewById(R.id.createButton));
    // The count stays at 1, the default list, and the panel stays open for a name.
    assertEquals(1, AppDataAccess.countStarredLists(lists));
    assertTrue(lists.findViewById(R.id.namePanel).isShown());
  }

  /** Stars the first result for text on its word page, in the default list the star's picker offers. */
  static void star(DictionaryAppHomeView home, String text) {
    DictionaryWordView page = DictionarySearchTest.open(home, DictionarySearchTest.search(home, text), 0);
    press(page.binding.likeButton);
    StarredListView picker = Screens.next(page, StarredListView.class);
    // Tapping the default list's card in the picker that the star opens puts the word in that
    // list.
    Screens.tap(row(picker, picker.getString(R.string.starred_list_text_2cf), R.id.starred_list_card));
  }

  @Test
  public void aListShowsTheWordsStarredInIt() {
    DictionaryAppHomeView home = Screens.home();
    star(home, "hao");
    Screens.tap(home.findViewById(R.id.homeTabFour));
    StarredListView lists = Screens.next(home, StarredListView.class);
    Screens.tap(row(lists, lists.getString(R.string.starred_list_text_2cf), R.id.starred_list_card));
    DictionaryListNonSingleTaskView words = Screens.next(lists, DictionaryListNonSingleTaskView.class);
    // The failure message lists every text on the screen, to show what appeared instead of 好.
    assertTrue(Screens.texts(words.getWindow().getDecorView()).toString(), Screens.texts(words.getWindow().getDecorView()).contains("好"));
  }

  @Test
  public void aGamePicksAListThatHasWords() {
    DictionaryAppHomeView home = Screens.home();
    star(home, "hao");
    AppDataAccess.addStarredList(home, "Food");
    ArrayList<StarredList> all = new ArrayList<>();
    AppDataAccess.loadStarredLists(home, all);
    // The default list's id is found through isDefaultList; get() throws if no stored list is the
    // default.
    int defaultId = all.stream().filter(list -> AppDataAccess.isDefaultList(home, list.id)).findFirst().get().id;
    // As a game opens it (ButtonClickListener): pick a list, for its result.
    Intent intent = new Intent(home, StarredListView.class).putExtra("STARRED_LIST_SELECTION", true);
    StarredListView picker = Robolectric.buildActivity(StarredListView.class, intent).setup().get();
    Screens.idle();
    // Food holds no words, so picking it leaves the picker open.
    Screens.tap(row(picker, "Food", R.id.starred_list_card));
    assertFalse(picker.isFinishing());
    Screens.tap(row(picker, picker.getString(R.string.starred_list_text_2cf), R.id.starred_list_card));
    assertTrue(picker.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
    // The -1 fallback can never equal a stored id, so a missing extra fails here.
    assertEquals(defaultId, Shadows.shadowOf(picker).getResultIntent().getIntExtra("STARRED_LIST_ID", -1));
  }

  @Test
  public void theSortButtonOrdersTheListsByName() {
    StarredListView lists = openLists();
    AppDataAccess.addStarredList(lists, "banana");
    AppDataAccess.addStarredList(lists, "Apple");
    String starred = lists.getString(R.string.starred_list_text_2cf);
    // Each press takes the next order (KEY_ORDER_STARRED_LIST): 6 by date, 7 by name, 8 by name backwards.
    press(lists.findViewById(R.id.progressButton));
    press(lists.findViewById(R.id.progressButton));
    // Two presses give ascending name order: Apple, banana, then the default name.
    assertEquals(List.of("Apple", "banana", starred), names(lists));
    press(lists.findViewById(R.id.progressButton));
    // A third press gives the same three names in reverse.
    assertEquals(List.of(starred, "banana", "Apple"), names(lists));
  }
}
