/*
 * Platform insets listener that converts incoming insets to the compat type and passes them to a
 * compat listener, with extra steps on releases before API 30.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
   public final View view;
   public final OnApplyWindowInsetsListener listener;
   public WindowInsetsCompat lastInsets;

   public InsetsApplier(View view, OnApplyWindowInsetsListener listener) {
      this.view = view;
      this.listener = listener;
      this.lastInsets = null;
   }

   @Override
   public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
      WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
      // Below API 30 the helper gets the raw insets first. If they equal the last ones seen, the
      // listener's answer is returned without recording the insets or asking for another pass.
      if (Build.VERSION.SDK_INT < 30) {
         WindowInsetsHelper.dispatchApplyWindowInsets(insets, this.view);
         if (compatInsets.equals(this.lastInsets)) {
            return this.listener.onApplyWindowInsets(v, compatInsets).toWindowInsets();
         }
      }

      this.lastInsets = compatInsets;
      WindowInsetsCompat modifiedInsets = this.listener.onApplyWindowInsets(v, compatInsets);
      if (Build.VERSION.SDK_INT >= 30) {
         return modifiedInsets.toWindowInsets();
      } else {
         // touches ViewSupport so that its static state is set up
         WeakHashMap weakMap = ViewSupport.weakMap;
         // On older releases each new set of insets asks for a fresh pass. The equality check
         // above ends that cycle once a pass brings equal insets.
         v.requestApplyInsets();
         return modifiedInsets.toWindowInsets();
      }
   }
}
