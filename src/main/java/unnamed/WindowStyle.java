package unnamed;

import android.content.res.Resources;

/**
 * How one system bar is styled edge to edge: the night mode it is meant for (1 light, 2 dark) and
 * the rule that tells whether its background counts as dark, which picks light or dark icons.
 */
public final class WindowStyle {
    public final int nightMode;
    public final BarStyleRule detectDarkMode;

    public WindowStyle(int nightMode, BarStyleRule detectDarkMode) {
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return detectDarkMode.invoke(resources);
    }
}
