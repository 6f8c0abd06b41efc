package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

/**
 * Click listeners of several screens, chosen by kind. 0: the row of a settings switch flips the
 * switch. 2: a picture card's maximize button opens the card full screen. 3: a hidden picture
 * card's reveal button shows it. 4: a button of the help screen plays its animation.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppSettingsView settingsView = (AppSettingsView) first;
                if (settingsView.canTriggerClick()) {
                    ((SmallSettingsBinding) second).toggleSwitch.toggle();
                }
                return;
            }
            case 2:
                ((ListAdapter2) second).openDetail((PictureCardViewHolder) first);
                return;
            case 3: {
                ListAdapter2 adapter = (ListAdapter2) first;
                CardImage card = (CardImage) second;
                card.revealed = true;
                adapter.notifyItemById(card.answer != null ? card.answer.id : null);
                return;
            }
            default:
                ((LottieAnimationView) first).playAnimation();
        }
    }
}
