package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

/**
 * The lesson list's search field (kind 1): Enter searches what is typed and puts the keyboard
 * away, since the results already follow the typing.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final int kind;
    public final LessonListView view;

    public SearchKeyListener(int kind, LessonListView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final boolean onKey(View field, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        view.searchLessons(String.valueOf(((android.widget.EditText) field).getText()));
        InputMethodManager keyboard = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
        return true;
    }
}
