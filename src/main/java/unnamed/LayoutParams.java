/*
 * Layout params that add a FullSpanInfo slot to ChildLayoutParams and pass each of the four
 * standard constructor forms straight to the parent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParams extends ChildLayoutParams {
   /**
    * Left null by each constructor.
    */
   public FullSpanInfo gridParams;

   public LayoutParams(int width, int height) {
      super(width, height);
   }

   public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public LayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}
