/*
 * Sets up how the trophy overlay closes once the task is invoked. It shows the close icon and
 * points it at TapHandler.closeOverlay for this trophy and overlay. It gives the primary button
 * the same action unless gameUnlocked is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView;

import kotlin.jvm.internal.Ref;

/**
 * The picture card trophy's last step, queued once the overlay is shown: the close icon appears
 * and closes it, and so does the main button unless a game unlock gave it its own action
 * (gameUnlocked).
 */
public final class TrophyRunnable implements ActionTask {
    /**
     * Shared with the code that queued this task, so its element is read when invoke runs, not
     * when the task is built.
     */
    public final Ref.BooleanRef gameUnlocked;
    public final ImageView closeIcon;
    public final Button primaryButton;
    public final AchievementTrophy trophy;
    public final RelativeLayout overlay;
    public final CardView card;
    public final TextView title;
    public final TextView message;
    public final TextView percentage;
    public final TextView subtitle;
    public final KhanjiRoundedProgressView progressView;
    public final ImageView iconAnimation;
    public final boolean alreadyUnlocked;
    public final Context context;

    public TrophyRunnable(Ref.BooleanRef gameUnlocked, ImageView closeIcon, Button primaryButton, AchievementTrophy trophy,
            RelativeLayout overlay, CardView card, TextView title, TextView message, TextView percentage, TextView subtitle,
            KhanjiRoundedProgressView progressView, ImageView iconAnimation, boolean alreadyUnlocked, Context context) {
        this.gameUnlocked = gameUnlocked;
        this.closeIcon = closeIcon;
        this.primaryButton = primaryButton;
        this.trophy = trophy;
        this.overlay = overlay;
        this.card = card;
        this.title = title;
        this.message = message;
        this.percentage = percentage;
        this.subtitle = subtitle;
        this.progressView = progressView;
        this.iconAnimation = iconAnimation;
        this.alreadyUnlocked = alreadyUnlocked;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // A missing close icon is skipped without error.
        if (closeIcon != null) {
            closeIcon.setVisibility(View.VISIBLE);
            closeIcon.setOnClickListener(view -> TapHandler.closeOverlay(trophy, overlay));
        }
        // When a game unlock is flagged, the button keeps whatever click listener it already has,
        // and only the close icon closes the overlay.
        if (primaryButton != null && !gameUnlocked.element) {
            primaryButton.setOnClickListener(view -> TapHandler.closeOverlay(trophy, overlay));
        }
        // ActionTask needs an Object result, so the unit value is returned.
        return UnitValue.INSTANCE;
    }
}
