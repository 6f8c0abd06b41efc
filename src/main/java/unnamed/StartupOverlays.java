package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The prompts the home screen may show once its content is set up: a due study reminder, else the
 * rate prompt. The two refuse each other while one is pending, so at most one shows.
 */
public final class StartupOverlays {
    // Screens whose startup overlays were evaluated, held weakly.
    private static final Set<BaseDictionaryActivity> initialized =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private StartupOverlays() {
    }

    public static void evaluate(BaseDictionaryActivity activity) {
        ViewUtils.scheduleReminder(activity);
        // A first visit has no session yet: the rate prompt waits for one.
        ViewUtils.showPromptIfReady(activity, true, 350L);
    }

    public static boolean isInitialized(BaseDictionaryActivity activity) {
        return initialized.contains(activity);
    }

    public static void setInitialized(BaseDictionaryActivity activity, boolean value) {
        if (value) {
            initialized.add(activity);
        } else {
            initialized.remove(activity);
        }
    }
}
