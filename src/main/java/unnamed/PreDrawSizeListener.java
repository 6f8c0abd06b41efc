/*
 * Pre-draw listener that waits until a view has a usable size, then reports it to the queued size
 * callbacks of one of two resolver kinds. Which constructor built it selects the kind. It holds
 * the resolver only weakly, so a pending listener does not keep the target alive. On each pass it
 * resolves width and height from the view size, layout params and padding. Once both are valid it
 * notifies a copy of the callback list, unregisters the resolver's stored listener from the view
 * tree and empties the queue.
 */
package unnamed;

import com.bumptech.glide.request.target.SizeReadyCallback;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
        public final int mode;
        /**
         * Weak, so if the resolver has been collected, later passes do nothing.
         */
        public final WeakReference targetRef;

        public PreDrawSizeListener(ImageSizeResolver target) {
            this.mode = 0;
            this.targetRef = new WeakReference(target);
        }

        public PreDrawSizeListener(ViewSizeResolver target) {
            this.mode = 1;
            this.targetRef = new WeakReference(target);
        }

        @Override
        public final boolean onPreDraw() {
            switch (mode) {
                case 0:
                    if (Log.isLoggable("CustomViewTarget", 2)) {
                        Log.v("CustomViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                    }
                    ImageSizeResolver target = (ImageSizeResolver) targetRef.get();
                    if (target != null) {
                        ArrayList cbs = target.sizeCallbacks;
                        View view = target.view;
                        // Nothing is waiting for a size, so the pass ends without measuring.
                        if (cbs.isEmpty()) return true;
                        // Sum of left and right padding, given to the resolver with the current
                        // width and the layout width.
                        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams lp = view.getLayoutParams();
                        // Without layout params, the requested size is taken as 0.
                        int layoutParamSize = lp != null ? lp.width : 0;
                        int currentWidth = target.resolveDimension(view.getWidth(), layoutParamSize, paddingLeft);
                        int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
                        ViewGroup.LayoutParams lp2 = view.getLayoutParams();
                        int layoutParamSizeHeight = lp2 != null ? lp2.height : 0;
                        int currentHeight = target.resolveDimension(view.getHeight(), layoutParamSizeHeight, paddingTop);
                        // A dimension is accepted when positive or equal to Integer.MIN_VALUE,
                        // which Glide uses as Target.SIZE_ORIGINAL. Any other value keeps the
                        // listener registered to try again on a later pass.
                        if ((currentWidth > 0 || currentWidth == Integer.MIN_VALUE) && (currentHeight > 0 || currentHeight == Integer.MIN_VALUE)) {
                            // Iterates over a copy, so a callback that changes the list while
                            // being notified cannot break the loop.
                            for (Object cb : new ArrayList(cbs)) {
                                ((SizeReadyCallback) cb).onSizeReady(currentWidth, currentHeight);
                            }
                            ViewTreeObserver vto = view.getViewTreeObserver();
                            // ViewTreeObserver methods throw on an observer that is no longer
                            // alive, hence the check before removing.
                            if (vto.isAlive()) {
                                vto.removeOnPreDrawListener(target.pendingCallback);
                            }
                            // Dropping the stored listener and emptying the queue means the same
                            // callbacks are never notified twice.
                            target.pendingCallback = null;
                            cbs.clear();
                            break;
                        }
                    }
                    break;
                default:
                    // Same steps for the ViewSizeResolver kind, which keeps its queue in callbacks
                    // and its listener in sizeCallback.
                    if (Log.isLoggable("ViewTarget", 2)) {
                        Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                    }
                    ViewSizeResolver target2 = (ViewSizeResolver) targetRef.get();
                    if (target2 != null) {
                        ArrayList cbs2 = target2.callbacks;
                        View view2 = target2.view;
                        if (cbs2.isEmpty()) return true;
                        int paddingLeft2 = view2.getPaddingLeft() + view2.getPaddingRight();
                        ViewGroup.LayoutParams lp3 = view2.getLayoutParams();
                        int layoutParamSize2 = lp3 != null ? lp3.width : 0;
                        int currentWidth2 = target2.resolveDimension(view2.getWidth(), layoutParamSize2, paddingLeft2);
                        int paddingTop2 = view2.getPaddingTop() + view2.getPaddingBottom();
                        ViewGroup.LayoutParams lp4 = view2.getLayoutParams();
                        int layoutParamSizeHeight2 = lp4 != null ? lp4.height : 0;
                        int currentHeight2 = target2.resolveDimension(view2.getHeight(), layoutParamSizeHeight2, paddingTop2);
                        if ((currentWidth2 > 0 || currentWidth2 == Integer.MIN_VALUE) && (currentHeight2 > 0 || currentHeight2 == Integer.MIN_VALUE)) {
                            for (Object cb2 : new ArrayList(cbs2)) {
                                ((SizeReadyCallback) cb2).onSizeReady(currentWidth2, currentHeight2);
                            }
                            ViewTreeObserver vto2 = view2.getViewTreeObserver();
                            if (vto2.isAlive()) {
                                vto2.removeOnPreDrawListener(target2.sizeCallback);
                            }
                            target2.sizeCallback = null;
                            cbs2.clear();
                            break;
                        }
                    }
                    break;
            }
            // Returning true lets the frame draw whether or not a size was ready.
            return true;
        }
    }
