package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.R;

/**
 * Base of the screens that show the PRO purchase buttons (the help legend): the icon tint, the
 * texts, the button animations and the day/night switch.
 */
public abstract class BasePurchaseActivity extends BaseDictionaryActivity {
    /** Tint of the screen's icons, the theme's accent colour. */
    public int iconColor;

    private boolean nightMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nightMode = isNightMode();
        iconColor = accentColor;
        setupTexts();
        setupAnimations();
    }

    /**
     * The header title in the medium font; subclasses add their own captions after it.
     */
    public void setupTexts() {
        TextView title = findViewById(R.id.tvHelp);
        if (title != null) {
            title.setTypeface(AppUtils.fontMedium);
        }
    }

    public abstract void setupAnimations();

    public abstract void onPauseView();

    /** A switch to the dark theme; HelpView recolours its bars in onConfigurationChangedState. */
    public void onDarkModeChanged(boolean isDarkMode) {
        onConfigurationChangedState(isDarkMode);
    }

    public abstract void onLightModeChanged(boolean isLightMode);

    @Override
    public void onPause() {
        super.onPause();
        onPauseView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean night = isNightMode();
        if (night != nightMode) {
            nightMode = night;
            if (night) {
                onDarkModeChanged(true);
            } else {
                onLightModeChanged(true);
            }
        }
    }
}
