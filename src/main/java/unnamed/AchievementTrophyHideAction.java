/*
 * Closes an achievement trophy popup when run as a no-argument task. It stops the layout
 * animations, hides the overlay and every piece of the card, halts the Lottie animation, and
 * detaches the click listeners of the overlay, close icon and action button. Unless the popup came
 * from daily tasks, a BaseDictionaryActivity context is then asked to show its prompt. Finally the
 * trophy dismisses the layout. All views and flags are fixed at construction, so each run acts on
 * the same popup.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView;

public final class AchievementTrophyHideAction implements ActionTask {
    public final AchievementTrophy trophy;
    public final RelativeLayout layout;
    public final CardView card;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView xpGainView;
    public final TextView detailView;
    public final KhanjiRoundedProgressView progressView;
    public final Button actionButton;
    public final ImageView closeButton;
    public final LottieAnimationView lottieView;
    public final boolean isFromDailyTasks;
    public final Context context;

    public AchievementTrophyHideAction(AchievementTrophy achievementTrophy, RelativeLayout relativeLayout, CardView cardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, KhanjiRoundedProgressView khanjiRoundedProgressView, Button button, ImageView imageView, LottieAnimationView lottieAnimationView, boolean z, Context context) {
        this.trophy = achievementTrophy;
        this.layout = relativeLayout;
        this.card = cardView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.xpGainView = textView3;
        this.detailView = textView4;
        this.progressView = khanjiRoundedProgressView;
        this.actionButton = button;
        this.closeButton = imageView;
        this.lottieView = lottieAnimationView;
        this.isFromDailyTasks = z;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AchievementTrophy achievementTrophy = this.trophy;
        RelativeLayout relativeLayout = this.layout;
        // Cancels the trophy's running layout animations before any of the visibility changes
        // below.
        achievementTrophy.cancelLayoutAnimations(relativeLayout);
        relativeLayout.setVisibility(8);
        // Card, title and subtitle use 4 (INVISIBLE) and keep their space in the layout, while the
        // overlay and the remaining views use 8 (GONE) and take no space.
        this.card.setVisibility(4);
        this.titleView.setVisibility(4);
        this.subtitleView.setVisibility(4);
        this.xpGainView.setVisibility(8);
        this.detailView.setVisibility(8);
        this.progressView.setVisibility(8);
        Button button = this.actionButton;
        button.setVisibility(8);
        ImageView imageView = this.closeButton;
        imageView.setVisibility(8);
        LottieAnimationView lottieAnimationView = this.lottieView;
        // cancelAnimation is called only while the animation is running; the view is hidden either
        // way.
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        lottieAnimationView.setVisibility(8);
        // Once these three listeners are cleared, taps that reach these views after the hide run
        // no handler.
        relativeLayout.setOnClickListener(null);
        imageView.setOnClickListener(null);
        button.setOnClickListener(null);
        // When opened from daily tasks, nothing more is offered. Otherwise only a
        // BaseDictionaryActivity host may offer the rate prompt, after 350L.
        if (!this.isFromDailyTasks) {
            Context context = this.context;
            // getClass() throws NullPointerException on a null context before the type check.
            context.getClass();
            BaseDictionaryActivity baseDictionaryActivity = context instanceof BaseDictionaryActivity ? (BaseDictionaryActivity) context : null;
            if (baseDictionaryActivity != null) {
                ViewUtils.showPromptIfReady(baseDictionaryActivity, true, 350L);
            }
        }
        // Dismissal comes last, after all views are hidden and their listeners removed.
        achievementTrophy.dismissLayout(relativeLayout);
        return UnitValue.INSTANCE;
    }
}
