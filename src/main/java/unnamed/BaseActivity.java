package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Root of every screen: the stored app locale, screen tracking and closing.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Applies the stored app locale to this activity. Screens call it before inflating, so the
     * layout's strings come in the chosen language.
     */
    public void applyLocale() {
        AppDataAccess.applyLocale(this, AppDataAccess.getLocale(this));
    }

    public void trackScreen(String screenName) {
        trackScreen(screenName, false);
    }

    /**
     * Logs a screen view. A null name falls back to the class name; rootScreen marks the screens
     * that start a flow (the home, the starred lists).
     */
    public void trackScreen(String screenName, boolean rootScreen) {
        Map<String, Object> params = new HashMap<>();
        params.put("screen_name", screenName != null ? screenName : getClass().getSimpleName());
        params.put("screen_class", getClass().getSimpleName());
        params.put("root_screen", rootScreen);
        AnalyticsLogger.logEvent(this, "screen_view", params);
    }

    /**
     * Opens another screen with the standard forward transition.
     */
    public void openScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(2130772007, 2130772011);
    }

    /**
     * Closes the screen with the standard backward transition.
     */
    public void closeScreen() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Finds a view of a hand-bound layout; a missing one fails at once, naming its id.
     */
    protected static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /** Before the state is saved, pending fragment transactions run, so the saved state holds them. */
    public void prepareForSave() {
        getSupportFragmentManager().executePendingTransactions();
    }
}
