/*
 * Runs a paged onboarding walkthrough from a single button. state.element holds the page number;
 * each click shows the next page and then increments it. On pages 1 to 3 the click selects the
 * matching dot, hides the Lottie animation, swaps the title and subtitle to strings chosen by
 * appVersion (and on page 3 by isPrimary), then restarts the animation 350 ms later with the next
 * index. Page 4 records that the tutorial was shown, may open the course modules screen, and posts
 * a HighlightTask. Any other page value changes nothing except the counter.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.List;
import kotlin.jvm.internal.Ref;

public final class OnboardingClickListener implements View.OnClickListener {

    /**
     * The page counter is held in a Ref.IntRef so its value lasts across clicks and can be shared
     * with whoever built this listener.
     */
    public final Ref.IntRef state;


    public final RelativeLayout layout;
    public final String pageTag;
    public final TextView subtitleView;
    public final TextView titleView;
    public final BaseDictionaryActivity context;
    public final boolean isPrimary;
    public final BaseDictionaryActivity navigator;
    public final List dots;
    public final Button button;
    public final ImageView image;
    public final LottieAnimationView animation;

   @Override
   public final void onClick(View it) {
      Ref.IntRef state = this.state;
      // page is the value from before this click, and the increment happens only at the end.
      int page = state.element;
      List dots = this.dots;
      LottieAnimationView animation = this.animation;
      TextView titleView = this.titleView;
      Context context = this.context;
      TextView subtitleView = this.subtitleView;
      if (page != 1) {
         if (page != 2) {
            boolean isPrimary = this.isPrimary;
            if (page != 3) {
               if (page == 4) {
                  Object lock = AppDataAccess.lock;
                  AppDataAccess.getInstance();
                  // The tutorial under pageTag is marked as shown before any navigation, so it is
                  // recorded even if starting the next screen fails.
                  AppDataAccess.markTutorialShown(context, this.pageTag);

                  BaseDictionaryActivity navigator = this.navigator;
                  // With isPrimary, the course modules screen is started and the highlight task
                  // waits 1000 ms. Without it, no screen is started and the task is posted with a
                  // delay of 0.
                  long delayMillis;
                  if (isPrimary) {
                     if (1 == 0) {
                        navigator.openProVersion();
                     } else {
                        navigator.startDelayed(CourseModulesView.class);
                     }
                     delayMillis = 1000L;
                  } else {
                     if (1 != 0) {
                        delayMillis = 0L;
                     } else {
                        navigator.openProVersion();
                        delayMillis = 1000L;
                     }
                  }
                  Handler mainHandler = new Handler(Looper.getMainLooper());
                  // The task is posted to the main looper, so it runs on the UI thread whichever
                  // thread handled the click.
                  mainHandler.postDelayed(new HighlightTask(this.layout, navigator), delayMillis);
               }
            } else {
               // Page 3 sets the button text: non-primary builds on appVersion 13 get a different
               // button string, and all other cases share one. The title and subtitle pair depends
               // on appVersion 13 alone when isPrimary is set. Without isPrimary, builds other
               // than 13 get a third pair.
               TextView button = this.button;
               if (isPrimary) {
                  button.setText(context.getString(2131690266));
                  if (DictionaryApplication.appVersion == 13) {
                     String title = context.getString(2131708615);
                     AppUtils3.animateTextChange(titleView, title);
                     String subtitle = context.getString(2131708619);
                     AppUtils3.animateTextChange(subtitleView, subtitle);
                  } else {
                     String title = context.getString(2131708614);
                     AppUtils3.animateTextChange(titleView, title);
                     String subtitle = context.getString(2131708618);
                     AppUtils3.animateTextChange(subtitleView, subtitle);
                  }
               } else if (DictionaryApplication.appVersion == 13) {
                  button.setText(context.getString(2131690267));
                  String title = context.getString(2131708615);
                  AppUtils3.animateTextChange(titleView, title);
                  String subtitle = context.getString(2131708619);
                  AppUtils3.animateTextChange(subtitleView, subtitle);
               } else {
                  button.setText(context.getString(2131690266));
                  String title = context.getString(2131708616);
                  AppUtils3.animateTextChange(titleView, title);
                  String subtitle = context.getString(2131708620);
                  AppUtils3.animateTextChange(subtitleView, subtitle);
               }

               // The dot index matches the page, and the animation index passed to
               // AnimationStartRunnable is always page + 1. Here page 3 gives animation 4, and the
               // 350 ms delay lets the text change begin while the animation is hidden.
               AppUtils3.animateSelection(3, dots);
               animation.setVisibility(View.INVISIBLE);
               Handler mainHandler = new Handler(Looper.getMainLooper());
               mainHandler.postDelayed(new AnimationStartRunnable(animation, 4), 350L);
            }
         } else {
            AppUtils3.animateSelection(2, dots);
            animation.setVisibility(View.INVISIBLE);
            // appVersion 13 has its own title and subtitle; every other version shares one pair.
            if (DictionaryApplication.appVersion == 13) {
               String title = context.getString(2131708611);
               AppUtils3.animateTextChange(titleView, title);
               String subtitle = context.getString(2131708613);
               AppUtils3.animateTextChange(subtitleView, subtitle);
            } else {
               String title = context.getString(2131708610);
               AppUtils3.animateTextChange(titleView, title);
               String subtitle = context.getString(2131708612);
               AppUtils3.animateTextChange(subtitleView, subtitle);
            }

            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new AnimationStartRunnable(animation, 3), 350L);
         }
      } else {
         AppUtils3.animateSelection(1, dots);
         animation.setVisibility(View.INVISIBLE);
         // The image is hidden only on page 1 and is not shown again by this listener.
         ImageView image = this.image;
         if (image.getVisibility() == View.VISIBLE) {
            image.setVisibility(View.INVISIBLE);
         }

         // Version 13 has its own title and subtitle. Versions 15, 14 and 2 to 6 keep the shared
         // intro title with a subtitle of their own, and any other version uses the default
         // subtitle. For example, appVersion 4 gives the intro title with the version-4 subtitle.
         Integer introTitle = 2131708599;
         int version = DictionaryApplication.appVersion;
         Pair2 texts;
         if (version == 13) {
            Integer title = 2131708600;
            Integer subtitle = 2131708603;
            texts = new Pair2(title, subtitle);
         } else if (version == 15) {
            Integer subtitle = 2131708602;
            texts = new Pair2(introTitle, subtitle);
         } else if (version == 14) {
            Integer subtitle = 2131708609;
            texts = new Pair2(introTitle, subtitle);
         } else {
            Integer subtitle;
            if (version == 2) {
               subtitle = 2131708604;
            } else if (version == 3) {
               subtitle = 2131708605;
            } else if (version == 4) {
               subtitle = 2131708606;
            } else if (version == 5) {
               subtitle = 2131708607;
            } else if (version == 6) {
               subtitle = 2131708608;
            } else {
               subtitle = 2131708601;
            }

            texts = new Pair2(introTitle, subtitle);
         }

         // Pair2 holds boxed Integers, so they are unboxed through Number before being looked up
         // as string resources.
         int titleId = ((Number) texts.first).intValue();
         int subtitleId = ((Number) texts.second).intValue();
         String title = context.getString(titleId);
         AppUtils3.animateTextChange(titleView, title);
         String subtitle = context.getString(subtitleId);
         AppUtils3.animateTextChange(subtitleView, subtitle);
         Handler mainHandler2 = new Handler(Looper.getMainLooper());
         mainHandler2.postDelayed(new AnimationStartRunnable(animation, 2), 350L);
      }

      // The counter advances on every click, even for pages that do nothing, so a fifth click and
      // later only keep counting.
      state.element++;
   }

   /**
    * Every view passed in must be non-null, because onClick uses them without checks.
    */
   public OnboardingClickListener(Ref.IntRef state, List dots, LottieAnimationView animation, ImageView image, TextView titleView, BaseDictionaryActivity context, TextView subtitleView, boolean isPrimary, Button button, Button secondaryButton, RelativeLayout layout, String pageTag, BaseDictionaryActivity navigator) {
      super();
      this.state = state;
      this.dots = dots;
      this.animation = animation;
      this.image = image;
      this.titleView = titleView;
      this.context = context;
      this.subtitleView = subtitleView;
      this.isPrimary = isPrimary;
      this.button = button;
      this.layout = layout;
      this.pageTag = pageTag;
      this.navigator = navigator;
   }
}
