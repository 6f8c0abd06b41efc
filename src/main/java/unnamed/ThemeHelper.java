package unnamed;

import android.content.Context;

/** The theme's colours for screens that have no BaseDictionaryActivity fields at hand. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** The colour that marks the looked-up word in example sentences (BaseDictionaryActivity.highlightColor). */
    public static int getHighlightColor(Context context) {
        return context.getColor(2131099712);
    }
}
