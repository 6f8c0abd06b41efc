/*
 * Animator listener whose behaviour is fixed by the constructor that built it, with four untyped
 * slots reused per mode. Modes 0 and 1 end a CardItemAnimator animation for one ViewHolder. On end
 * they detach themselves from the ViewPropertyAnimator, report the holder finished, drop it from
 * changeAnimations (mode 0) or addAnimations (mode 1), and then call dispatchFinishedWhenDone().
 * Mode 2 acts only on start: it collapses an icon to zero scale and makes a layout, the icon and
 * two texts visible.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

// Modes 0 and 1 finish the remove and add animations of CardItemAnimator, mode 2 reveals an icon with its texts.
public final class ViewAnimatorListener extends AnimatorListenerAdapter
{
    public final int mode;
    /**
     * In mode 2, target is the icon, extra the layout, view the first text and owner the second
     * text. In modes 0 and 1, owner is the CardItemAnimator, target the holder, extra the
     * ViewPropertyAnimator and view the item view.
     */
    public final Object target;
    public final Object extra;
    public final View view;
    public final Object owner;
    
    public ViewAnimatorListener(final ImageView icon, final RelativeLayout layout, final TextView firstText, final TextView secondText) {
        this.mode = 2;
        this.target = icon;
        this.extra = layout;
        this.view = firstText;
        this.owner = secondText;
    }
    
    public ViewAnimatorListener(final CardItemAnimator animator, final RecyclerView.ViewHolder holder, final View view, final ViewPropertyAnimator propertyAnimator) {
        this.mode = 1;
        this.owner = animator;
        this.target = holder;
        this.view = view;
        this.extra = propertyAnimator;
    }
    
    /**
     * Differs from the mode-1 constructor only in the order of its last two parameters;
     * ViewPropertyAnimator before View selects mode 0.
     */
    public ViewAnimatorListener(final CardItemAnimator animator, final RecyclerView.ViewHolder holder, final ViewPropertyAnimator propertyAnimator, final View view) {
        this.mode = 0;
        this.owner = animator;
        this.target = holder;
        this.extra = propertyAnimator;
        this.view = view;
    }
    
    @Override
    public void onAnimationCancel(final Animator animator) {
        switch (this.mode) {
            case 1: {
                // Mode 1 restores full opacity when cancelled; the other modes fall through to the
                // adapter's empty default.
                this.view.setAlpha(1.0f);
                return;
            }
            default: {
                super.onAnimationCancel(animator);
                return;
            }
        }
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        final int mode = this.mode;
        final Object target = this.target;
        final Object owner = this.owner;
        final Object extra = this.extra;
        switch (mode) {
            // Clearing the listener first stops this callback from running again when the view's
            // shared ViewPropertyAnimator starts its next animation.
            case 0: {
                ((ViewPropertyAnimator)extra).setListener(null);
                this.view.setAlpha(1.0f);
                final CardItemAnimator itemAnimator = (CardItemAnimator)owner;
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)target;
                // The holder leaves its list before dispatchFinishedWhenDone() runs, so that check
                // no longer sees it as running.
                itemAnimator.dispatchAnimationFinished(holder);
                itemAnimator.changeAnimations.remove(holder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
            }
            case 1: {
                ((ViewPropertyAnimator)extra).setListener(null);
                final CardItemAnimator itemAnimator = (CardItemAnimator)owner;
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)target;
                itemAnimator.dispatchAnimationFinished(holder);
                itemAnimator.addAnimations.remove(holder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
            }
            // Mode 2 has no work at the end of the animation.
            default: {
                return;
            }
        }
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        final int mode = this.mode;
        final Object owner = this.owner;
        switch (mode) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            default: {
                final ImageView imageView = (ImageView)this.target;
                // Zero-duration animators snap scaleX and scaleY to 0 at once, so the icon is
                // already collapsed when it becomes visible.
                ObjectAnimator.ofFloat(imageView, "scaleX", new float[] { 0.0f, 0.0f }).setDuration(0L).start();
                ObjectAnimator.ofFloat(imageView, "scaleY", new float[] { 0.0f, 0.0f }).setDuration(0L).start();
                ((RelativeLayout)this.extra).setVisibility(0);
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
                final View textView = (TextView)this.view;
                if (textView != null) {
                    textView.setVisibility(0);
                }
                final View textView2 = (TextView)owner;
                if (textView2 != null) {
                    textView2.setVisibility(0);
                }
                super.onAnimationStart(animator);
                return;
            }
        }
    }
}
