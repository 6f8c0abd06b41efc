/*
 * Static helpers that animate, tint and hide views; every public method does nothing when given
 * null. slideIn, setColorFilterWithDelay and hideView catch any exception, print its stack trace
 * and report an "animations" app error through AnalyticsLogger.logAppError. animateShow and
 * animateHide only print the stack trace. slideIn and setColorFilterWithDelay do their work in two
 * steps: one change now, then a runnable posted to the same view after 150 ms or 300 ms. A static
 * initializer builds one LogTag from KeyGenerator2(1) and publishes it under both sharedMetrics
 * and tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public final class AnimationUtil {
    public long timestamp;

    public static final LogTag sharedMetrics;
    /** The shared instance's holder under the name the tutorial overlays read. */
    public static final LogTag tag;

    /** The shared instance. */
    public static AnimationUtil getInstance() {
        return AnimationsProvider.getInstance();
    }

    /**
     * Starts the animation loaded through the view's own context. After 150 ms it runs a
     * DispatchRunnable3 built with case 0, the view and the caller's context. Any exception from
     * either step is reported with the caller's context.
     */
    public static void slideIn(Context context, View view) {
        if (view != null) {
            try {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130771984));
                view.postDelayed(new DispatchRunnable3(0, view,  context), 150L);
            } catch (Exception ex) {
                ex.printStackTrace();
                LogTag tracker = AnalyticsLogger.scheduler;
                AnalyticsLogger.logAppError(context, "animations");
            }
        }
    }

    public static void setColorFilterWithDelay(ImageView imageView, int colorFilter, int r) {
        if (imageView != null) {
            try {
                imageView.setColorFilter(colorFilter);
                // The filter is applied at once, and UiActionRunnable is posted with r to run 300
                // ms later on the view's queue. For example, highlight(image, red, grey) passes
                // grey along as r.
                imageView.postDelayed(new UiActionRunnable(imageView, r,  0), 300L);
            } catch (Exception ex) {
                ex.printStackTrace();

                LogTag tracker = AnalyticsLogger.scheduler;
                AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();

                Context context = imageView.getContext();
                AnalyticsLogger.logAppError(context, "animations");
            }
        }
    }

    /** A tapped image flashes in color and goes back to restoreColor: setColorFilterWithDelay. */
    public static void highlight(ImageView imageView, int color, int restoreColor) {
        setColorFilterWithDelay(imageView, color, restoreColor);
    }


    static {
        // Runs once when the class loads, so sharedMetrics and tag always refer to the same LogTag
        // instance.
        KeyGenerator2 keyGen = new KeyGenerator2(1);

        sharedMetrics = new LogTag(keyGen);

        tag = sharedMetrics;
    }

  public static void animateShow(View[] viewArr) {
    if (viewArr != null) {
      try {
        if (viewArr.length != 0) {
          // A single Animation, loaded with the first view's context, is shared by every view so
          // that all of them run it together. If an element is null, the exception stops the loop
          // and is caught below, so the views after it are not animated.
          Animation anim = AnimationUtils.loadAnimation(viewArr[0].getContext(), 2130771989);
          for (View view : viewArr) {
            view.startAnimation(anim);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void animateHide(View[] viewArr) {
    if (viewArr != null) {
      try {

        if (viewArr.length != 0) {
          // Works like animateShow with a different animation resource; the views' visibility is
          // not changed here.
          Animation anim = AnimationUtils.loadAnimation(viewArr[0].getContext(), 2130771990);
          for (View view : viewArr) {
            view.startAnimation(anim);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void hideView(View view) {
    if (view != null) {
      try {
        view.setVisibility(View.GONE);
      } catch (Exception ex) {
        ex.printStackTrace();
        LogTag tracker = AnalyticsLogger.scheduler;
        AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
        Context context = view.getContext();
        AnalyticsLogger.logAppError(context, "animations");
      }
    }
  }

}
