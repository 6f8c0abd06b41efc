/*
 * When invoked, sets the overlay's button so that a tap closes the achievement overlay through
 * TapHandler.closeOverlay, passing the trophy and the overlay given to the constructor.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The achievement detail overlay of the achievements list, its last step once shown: its button
 * closes it.
 */
public final class SentenceHandler implements ActionTask {
    public final Button button;
    public final AchievementTrophy trophy;
    public final RelativeLayout overlay;
    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    public SentenceHandler(Button button, AchievementTrophy trophy, RelativeLayout overlay, RelativeLayout container,
            ImageView icon, TextView title, TextView description) {
        this.button = button;
        this.trophy = trophy;
        this.overlay = overlay;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke() {
        // A null button is skipped, and invoke returns UnitValue.INSTANCE either way.
        if (button != null) {
            // The listener captures these fields, so each tap closes this overlay with this
            // trophy.
            button.setOnClickListener(view -> TapHandler.closeOverlay(trophy, overlay));
        }
        return UnitValue.INSTANCE;
    }
}
