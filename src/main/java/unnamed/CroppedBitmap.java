/*
 * Pairs a bitmap with its own copy of a bounds rectangle, so later edits to the caller's Rect
 * don't reach it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class CroppedBitmap {

   public final Bitmap bitmap;
   public final Rect bounds;

   public CroppedBitmap(Bitmap bitmap, Rect rect) {
      this.bitmap = bitmap;
      this.bounds = new Rect(rect);
   }
}
