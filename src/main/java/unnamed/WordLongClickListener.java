/*
 * Consumes every long click, whatever its kind, by returning true and doing nothing else with the
 * view. The no-argument constructor sets kind 2, and the other constructor takes the kind from its
 * int argument and does not keep the view.
 */
package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;

public final class WordLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public WordLongClickListener() {
        this.kind = 2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                int i = DictionaryWordView.INITIAL_INDEX;
                return true;
            case 1:
                int i2 = DictionaryWordView.INITIAL_INDEX;
                return true;
            default:
                int i3 = LessonDetailView.INITIAL_STATE;
                return true;
        }
    }

    public WordLongClickListener(DictionaryWordView dictionaryWordView, int i) {
        this.kind = i;
    }
}
