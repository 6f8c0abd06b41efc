/*
 * Connects an ImageView to an image request. The current request is stored in the view's tag under
 * a fixed id, and the view's target size is measured. The lifecycle and load callbacks do nothing.
 * getSize asks the ImageSizeResolver for a width and a height based on the current size, the
 * layout params and the padding. When either value is still unknown, getSize queues the callback
 * and installs one pre-draw listener to finish the work later. clear removes that listener and
 * drops the queued callbacks, so a later getSize starts over.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SizeReadyCallback;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageViewLoadTarget implements LoadTarget {
   public final ImageView view;
   public final ImageSizeResolver sizeDetector;

   public ImageViewLoadTarget(ImageView view) {
      this.view = view;
      this.sizeDetector = new ImageSizeResolver(this.view);
   }

   @Override
   public void onResourceReady(Object resource) {
   }

   @Override
   public void onLoadStarted(Drawable placeholder) {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onLoadFailed(Drawable errorDrawable) {
   }

   @Override
   public void onStop() {
   }

   @Override
   public void onDestroy() {
   }

   @Override
   public Task getRequest() {
      // Any non-null tag that is not a Task is treated as a misuse of setTag: it is reported, and
      // no request is returned.
      Object tag = this.view.getTag(2131297174);
      Task request;
      if (tag != null) {
         if (tag instanceof Task) {
            request = (Task) tag;
         } else {
            Logger2.illegalArgument("You must not pass non-R.id ids to setTag(id)");
            request = null;
         }
      } else {
         request = null;
      }

      return request;
   }

   @Override
   public void setRequest(Task request) {
      this.view.setTag(2131297174, request);
   }

   @Override
   public void getSize(SizeReadyCallback cb) {
      ImageSizeResolver resolver = this.sizeDetector;
      ArrayList callbacks = resolver.sizeCallbacks;
      View target = resolver.view;
      int padding = target.getPaddingLeft() + target.getPaddingRight();
      ViewGroup.LayoutParams params = target.getLayoutParams();
      int requested;
      // Without layout params, the requested size counts as 0.
      if (params != null) {
         requested = params.width;
      } else {
         requested = 0;
      }

      // resolveDimension combines the measured width, the requested width and the horizontal
      // padding.
      int width = resolver.resolveDimension(target.getWidth(), requested, padding);
      padding = target.getPaddingTop() + target.getPaddingBottom();
      params = target.getLayoutParams();
      if (params != null) {
         requested = params.height;
      } else {
         requested = 0;
      }

      int height = resolver.resolveDimension(target.getHeight(), requested, padding);
      // A positive size or Integer.MIN_VALUE counts as ready. Zero and other negative values mean
      // the size is not known yet.
      if (width > 0 || width == Integer.MIN_VALUE) {
         if (height > 0 || height == Integer.MIN_VALUE) {
            cb.onSizeReady(width, height);
            return;
         }
      }

      // A callback that is already waiting is not added a second time.
      if (!callbacks.contains(cb)) {
         callbacks.add(cb);
      }

      // At most one pre-draw listener is registered, however many callbacks are waiting.
      if (resolver.pendingCallback == null) {
         ViewTreeObserver viewTreeObserver = target.getViewTreeObserver();
         PreDrawSizeListener listener = new PreDrawSizeListener(resolver);
         resolver.pendingCallback = listener;
         viewTreeObserver.addOnPreDrawListener(listener);
      }

   }

   @Override
   public void removeSizeCallback(SizeReadyCallback cb) {
      // Removes the callback from the queue only. The pre-draw listener stays registered.
      this.sizeDetector.sizeCallbacks.remove(cb);
   }

   @Override
   public void clear(Drawable placeholder) {
      ImageSizeResolver resolver = this.sizeDetector;
      ViewTreeObserver viewTreeObserver = resolver.view.getViewTreeObserver();
      // Calling removal on a dead ViewTreeObserver would throw, so removal is skipped in that
      // case. The pending reference is still cleared.
      if (viewTreeObserver.isAlive()) {
         viewTreeObserver.removeOnPreDrawListener(resolver.pendingCallback);
      }
      resolver.pendingCallback = null;
      resolver.sizeCallbacks.clear();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Target for: ").append(this.view);
      return builder.toString();
   }
}
