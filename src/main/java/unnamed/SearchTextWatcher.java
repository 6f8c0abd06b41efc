/*
 * Sends the full current text of the lesson list's search field to LessonListView.searchLessons
 * after every edit; the two earlier TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

/** The lesson list's search field (kind 2): each change of the text searches the lessons again. */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final LessonListView view;

    public SearchTextWatcher(int kind, LessonListView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // A null Editable is sent as the empty string, so searchLessons always gets a non-null
        // query.
        view.searchLessons(text != null ? text.toString() : "");
    }
}
