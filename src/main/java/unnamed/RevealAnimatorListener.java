package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The end of a picture card's reveal glow (AnimationUpdateHandler kind 0 runs it on a hardware
 * layer): the card is left at full colour and opacity, without the layer.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    private final PictureCardViewHolder holder;

    public RevealAnimatorListener(ListAdapter2 adapter, PictureCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.imageView.setLayerType(View.LAYER_TYPE_NONE, null);
        holder.imageView.setAlpha(1.0f);
        holder.cardView.setAlpha(1.0f);
    }
}
