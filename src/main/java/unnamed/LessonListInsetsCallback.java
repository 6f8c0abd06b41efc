package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

import kotlin.jvm.functions.Function1;

/**
 * Picks the insets for the lesson list screen: kind 0, the list, keeps clear of the navigation bar
 * and of the keyboard while a search is typed; kind 1, the search bar, of the system bars and the
 * display cutout.
 */
public final class LessonListInsetsCallback implements Function1<WindowInsetsCompat, Insets> {
    public final LessonListView view;
    public final int kind;

    public LessonListInsetsCallback(LessonListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Insets invoke(WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        if (kind == 0 && view.searchMode) {
            return Insets.max(bars, insets.getInsets(WindowInsetsCompat.Type.ime()));
        }
        return bars;
    }
}
