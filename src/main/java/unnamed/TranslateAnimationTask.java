/*
 * Runnable that slides a view up out of sight once it has not been dismissed and more than 3.4
 * seconds have passed since timing.timestamp, tagging the view FALSE first.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import kotlin.jvm.internal.Ref;

public final class TranslateAnimationTask implements Runnable {
   public final Ref.BooleanRef dismissState;
   public final AnimationUtil timing;
   public final View view;
   public final int startY;
   public final View targetView;

   @Override
   public final void run() {
      Ref.BooleanRef state = this.dismissState;
      // For example, when the timestamp is 1000 ms before now nothing happens, but at 3401 ms the
      // view animates over 500 ms from startY to minus targetView's height.
      if (!state.element && System.currentTimeMillis() - this.timing.timestamp > 3400L) {
         Boolean visible = Boolean.FALSE;
         View animatedView = this.view;
         animatedView.setTag(visible);
         ObjectAnimator.ofFloat(animatedView, "translationY", this.startY, (float)(-this.targetView.getHeight())).setDuration(500L).start();
      }
   }

   public TranslateAnimationTask(Ref.BooleanRef dismissState, AnimationUtil timing, View view, int startY, View targetView) {
      this.dismissState = dismissState;
      this.timing = timing;
      this.view = view;
      this.startY = startY;
      this.targetView = targetView;
   }
}
