/*
 * Fills one page of a view pager with learning-progress statistics: viewPagerPosition 0 builds a
 * detailed summary, and position 1 builds one rounded bar per game plus a total score in the
 * title. onCreateView inflates the layout for the position, sets fonts, wires window insets and
 * keeps the root INVISIBLE until content is loaded. onResume either shows the host activity's
 * progress bar and posts a delayed task, or fades the page in and hides that bar. setupViews,
 * gated by shouldShowContent, routes to updateDetailedStats or updateTotalProgress. Both read
 * counts through AppDataAccess and push them into bars with setRoundedProgress. Shared state lives
 * in rootView, titleView, contentLoaded and loadJob, and onDestroyView cancels the job and resets
 * the flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import static es.cyrodor.hskdictionarylite.DictionaryApplication.screenshotMode;

import java.util.Locale;
import kotlinx.coroutines.Job;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * rootView, titleView and viewPagerPosition are not declared in this class but are read and
 * written through this, so they come from DictionaryPagerFragment or its parents. Every view
 * lookup below goes through rootView or through the view passed in, so each method checks for null
 * first.
 */
public class ProgressFragment extends DictionaryPagerFragment {
   /**
    * Tells onCreateView and onResume which path to take: while false, the root stays hidden and a
    * delayed task is posted; while true, the page is faded in. onDestroyView sets it back to
    * false, so a recreated view starts hidden again.
    */
   public boolean contentLoaded;
   /**
    * Handle of the coroutine started by launchDataLoad. Only one is kept: launchDataLoad cancels
    * the previous job before storing a new one, and onDestroyView cancels it and clears the field.
    */
   public Job loadJob;

   /**
    * Shared by updateTotalProgress and updateDetailedStats for every bar, so each caller passes a
    * raw count and its ceiling. A ceiling below 1 is raised to 1, so a count of 5 against a max of
    * 0 becomes a bar with max 1 and the value clampInt returns for 5 with bounds 0 and 1.
    */
   public static void setRoundedProgress(KhanjiRoundedProgressView view, int progress, int max) {
      if (max < 1) {
         max = 1;
      }

      // The progress value is passed through clampInt with bounds 0 and the adjusted max before it
      // reaches the view, and the max is set on the view before the progress.
      int clamped = MiscUtils2.clampInt(progress, 0, max);
      // A null view is allowed because callers pass the result of findViewById on a view that may
      // itself be null. In that case the method does nothing beyond computing the clamped value.
      if (view != null) {
         view.setMax(max);
      }

      if (view != null) {
         view.setProgress(clamped);
      }
   }

   // Wraps the fraction in Unicode directional isolates so it renders correctly in RTL layouts.
   public static String formatFraction(String value, String total) {
      // For example, formatFraction("3", "10") yields the isolate opener, "3 / 10", then the
      // closer. The lesson, exam and goal labels in updateDetailedStats build their second line
      // this way.
      return Strings.concat("\u2066", value, " / ", total, "\u2069");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Runs before any inflation or getString call in this method, so the strings and views built
      // below use the locale that applyStoredLocale sets on the context.
      SpeechBaseFragment.applyStoredLocale(this.requireContext());
      BaseBundle arguments = this.getArguments();
      if (arguments != null) {
         // Each getInt falls back to the field's current value, so a missing argument key leaves
         // the field unchanged.
         this.viewPagerPosition = arguments.getInt("viewPagerPosition", this.viewPagerPosition);
         layoutTrofeoResource = arguments.getInt("layoutTrofeoResource", layoutTrofeoResource);
      }

      this.getResources().getDimensionPixelSize(2131165394);
      // Saved state is read after the arguments and overrides them. Bundle.getInt without a
      // default returns 0 for a missing key, so a saved bundle lacking "viewPagerPosition" selects
      // position 0.
      if (savedInstanceState != null) {
         this.viewPagerPosition = savedInstanceState.getInt("viewPagerPosition");
         layoutTrofeoResource = savedInstanceState.getInt("layoutTrofeoResource");
      }

      // Position 0 and position 1 each inflate their own layout. Any other position inflates
      // nothing here and leaves rootView as it already was, so the rest of the method may work on
      // a null root.
      int position = this.viewPagerPosition;
      if (position != 0) {
         if (position == 1) {
            // Inflated with a null parent, so the root is not attached to container, and its
            // layout params are not resolved against the container. The pager attaches the
            // returned view itself.
            View inflated = inflater.inflate(2131492967, null);
            this.rootView = inflated;
            // The title view gets the regular font, while the 19 label views listed next get the
            // medium font. Any id missing from the layout gives null, which setTypefaceIfPresent
            // receives as is.
            TextView[] titleViews = {inflated != null ? (TextView) inflated.findViewById(2131297490) : null};
            Typeface regular = AppUtils.fontRegular;
            MiscUtils2.setTypefaceIfPresent(titleViews[0], regular);
            TextView[] labels = {
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297614) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297615) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297608) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297627) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297609) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297622) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297621) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297635) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297626) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297625) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297613) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297617) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297619) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297610) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297629) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297612) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297616) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297636) : null,
               this.rootView != null ? (TextView) this.rootView.findViewById(2131297623) : null
            };
            Typeface medium = AppUtils.fontMedium;

            // The bound of 19 equals the number of entries in labels above. Adding or removing an
            // id in that array requires changing this count, or the loop will skip entries or
            // throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 19; i++) {
               MiscUtils2.setTypefaceIfPresent(labels[i], medium);
            }
         }
      } else {
         // Layout for position 0. Its label set includes the ids that updateDetailedStats later
         // writes, such as the level, goal, lesson and exam labels, and the views used by
         // bindPackageInfo.
         View inflated = inflater.inflate(2131492969, null);
         this.rootView = inflated;
         TextView[] titleViews = {inflated != null ? (TextView) inflated.findViewById(2131297490) : null};
         Typeface regular = AppUtils.fontRegular;
         MiscUtils2.setTypefaceIfPresent(titleViews[0], regular);
         TextView[] labels = {
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297634) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297618) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297627) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297626) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297628) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297631) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297611) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297624) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297620) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297722) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297442) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297441) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297575) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131297574) : null,
            this.rootView != null ? (TextView) this.rootView.findViewById(2131296831) : null
         };
         Typeface medium = AppUtils.fontMedium;

         // The bound of 15 equals the length of this labels array and must be kept in step with
         // it, just as the loop for position 1 uses 19.
         for (int i = 0; i < 15; i++) {
            MiscUtils2.setTypefaceIfPresent(labels[i], medium);
         }

         AppContainer.getInstance();
         Context context = this.requireContext();
         // The label with id 2131297618 gets two strings joined by "/" when getPinyinMode returns
         // 4, and a single string for any other mode. Only the string resources chosen differ
         // between the two branches.
         int pinyinMode = AppDataAccess.getPinyinMode(context);
         View root = this.rootView;
         if (pinyinMode == 4) {
            if (root != null) {
               TextView wordsViewed = (TextView) root.findViewById(2131297618);
               if (wordsViewed != null) {
                  wordsViewed.setText(this.getString(2131714058) + "/" + this.getString(2131708897));
               }
            }
         } else if (root != null) {
            TextView wordsViewed = (TextView) root.findViewById(2131297618);
            if (wordsViewed != null) {
               wordsViewed.setText(this.getString(2131708897));
            }
         }
      }

      // Read for every position, including ones that inflated nothing. With no root, titleView
      // becomes null and later title updates are skipped.
      View root = this.rootView;
      this.titleView = root != null ? (TextView) root.findViewById(2131297490) : null;
      AppContainer.getInstance();
      FragmentActivity activity = this.requireActivity();
      AppDataAccess.isTraditionalHanziGamesOn(activity);
      View content = this.rootView;
      ViewGroup group;
      // Insets are only wired when the root is a ViewGroup. A root of any other type skips the
      // whole inset block, including the title's top inset.
      if (content instanceof ViewGroup) {
         group = (ViewGroup) content;
      } else {
         group = null;
      }

      if (group != null) {
         TextView title = this.titleView;
         int childCount = group.getChildCount();

         // Every child except the title keeps its initial padding plus the window insets.
         for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            // Setting the title child to null drops it from the loop, because the title gets
            // different handling after the loop.
            if (child == title) {
               child = null;
            }

            if (child != null) {
               // The padding is captured before any listener is installed. This lets later inset
               // dispatches be applied on top of the layout's own values, rather than on top of
               // padding already changed by an earlier dispatch.
               InitialPadding padding = new InitialPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), child.getPaddingBottom());
               PaddingInsetsListener listener = new PaddingInsetsListener(padding, 2);
               WindowInsetsHelper.setWindowInsetsListener(child, listener);
               // Insets are dispatched only on request or during layout. A child that is already
               // attached asks for a new dispatch so that the listener just set receives the
               // current insets. A child that is not yet attached gets an AttachInsetsListener
               // built with it instead.
               if (child.isAttachedToWindow()) {
                  child.requestApplyInsets();
               } else {
                  child.addOnAttachStateChangeListener(new AttachInsetsListener(child, 0));
               }
            }
         }

         if (title != null) {
            // Applied to the title after the loop, so the title is the only child handled by
            // insetHelper.applyTopInsets rather than by a PaddingInsetsListener.
            ViewUtils.insetHelper.applyTopInsets(title, true);
         }
      }

      // INVISIBLE (4) keeps the root's layout space while hiding it. onResume later either keeps
      // it hidden or makes it VISIBLE through fadeInView.
      if (!this.contentLoaded) {
         int currentPosition = this.viewPagerPosition;
         if (currentPosition == 0 || currentPosition == 1) {
            View hidden = this.rootView;
            if (hidden != null) {
               hidden.setVisibility(4);
            }
         }
      }

      // Returns the root chosen above. For a position other than 0 or 1 this is whatever rootView
      // already held, which can be null.
      return this.rootView;
   }

   @Override
   public final void onDestroyView() {
      // The job is cancelled before super.onDestroyView, while this fragment still holds the
      // reference. The view lifecycle scope it was launched in would also end with the view.
      Job job = this.loadJob;
      if (job != null) {
         job.cancel(null);
      }

      this.loadJob = null;
      // Clearing the flag makes the next onCreateView and onResume treat the page as not loaded:
      // the page is hidden again and a new delayed task is posted.
      this.contentLoaded = false;
      super.onDestroyView();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The progress view is the host activity only when that activity implements ProgressView.
      // For any other activity it is null, and both branches below then skip the progress bar.
      FragmentActivity activity = this.requireActivity();
      ProgressView progressView;
      if (activity instanceof ProgressView) {
         progressView = (ProgressView) activity;
      } else {
         progressView = null;
      }

      if (!this.contentLoaded) {
         if (progressView != null) {
            // The activity's bar with id 2131297888 is made VISIBLE (0) whenever it is missing or
            // not already visible. A missing bar yields null on the second lookup as well, so
            // nothing is changed in that case.
            View progressBar = (ProgressBar) progressView.findViewById(2131297888);
            if (progressBar == null || progressBar.getVisibility() != 0) {
               View shownBar = (ProgressBar) progressView.findViewById(2131297888);
               if (shownBar != null) {
                  shownBar.setVisibility(0);
               }
            }
         }

         int position = this.viewPagerPosition;
         // For the two positions with content, the root is set fully transparent and INVISIBLE, so
         // that fadeInView can animate alpha from 0 to 1 later.
         if (position == 0 || position == 1) {
            View root = this.rootView;
            if (root != null) {
               root.setAlpha(0.0F);
            }

            View hidden = this.rootView;
            if (hidden != null) {
               hidden.setVisibility(4);
            }
         }

         View root = this.rootView;
         if (root != null) {
            // A DispatchRunnable4 built with code 8, this fragment and the progress view is posted
            // to run 80 ms later on the root's handler. If the root is null, nothing is posted and
            // the method returns with the progress bar still shown.
            root.postDelayed(new DispatchRunnable4(8, this, progressView), 80L);
            return;
         }
      } else {
         // This branch runs only when contentLoaded is already true. setupViews is called only
         // together with setting contentLoaded, and only when shouldShowContent holds.
         if (this.shouldShowContent() && !this.contentLoaded) {
            this.setupViews(this.rootView);
            this.contentLoaded = true;
         }

         int position = this.viewPagerPosition;
         // The fade runs only when the root is missing or not VISIBLE, so an already visible page
         // is not faded a second time. With a null root, fadeInView itself does nothing.
         if (position == 0 || position == 1) {
            View root = this.rootView;
            if (root == null || root.getVisibility() != 0) {
               this.fadeInView();
            }
         }

         if (progressView != null) {
            // hideProgressBar is called on the activity each time this branch runs, regardless of
            // whether the fade ran.
            progressView.hideProgressBar();
         }
      }
   }

   @Override
   public final void setupViews(View view) {
      // When shouldShowContent is false, no position gets any views updated. Position 0 maps to
      // updateDetailedStats and position 1 to updateTotalProgress, and any other position is left
      // as is.
      if (this.shouldShowContent()) {
         int position = this.viewPagerPosition;
         if (position == 0) {
            this.updateDetailedStats(view);
            return;
         }

         if (position == 1) {
            this.updateTotalProgress(view);
            return;
         }
      }
   }

   /**
    * The body is empty, so calls to this override have no effect.
    */
   @Override
   public final void onDetails(String str, String str2, String str3, String str4) {
   }

   /**
    * Alpha is reset to 0 right after the root is made VISIBLE, so the 250 ms animation always
    * starts from transparent, even if something left alpha at 1. With a null root nothing happens.
    */
   public final void fadeInView() {
      View root = this.rootView;
      if (root != null) {
         root.setVisibility(0);
         root.setAlpha(0.0F);
         root.animate().alpha(1.0F).setDuration(250L).start();
      }
   }

   public final String buildLabel(String value) {
      // The level text and the value are each wrapped in the isolate characters, so digits and
      // percent signs keep their order inside a right-to-left sentence. The level resource is
      // chosen by getLevelLabelRes from DictionaryApplication.appVersion.
      String level = Strings.concat("\u2066", this.getString(TextFormatter2.getLevelLabelRes(DictionaryApplication.appVersion)), "\u2069");
      String wrapped = Strings.concat("\u2066", value, "\u2069");
      // A layout direction of 1 is right-to-left. For value "39,57%", that case gives the
      // 2131709018 string, a space, the level, ": " and the value. Left-to-right instead puts the
      // level first, then a space and that same string.
      if (this.getResources().getConfiguration().getLayoutDirection() == 1) {
         return this.getString(2131709018) + " " + level + ": " + wrapped;
      }

      return Strings.concat(level, " ", this.getString(2131709018), ": ", wrapped);
   }

   /**
    * Returns true only when all four checks hold in order: the data is created, the database is
    * not busy, the databases are built, and no progress migration is pending. With no activity it
    * returns false.
    */
   public final boolean shouldShowContent() {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         AppContainer.getInstance();
         if (AppDataAccess.isDataCreated(activity)) {
            AppContainer.getInstance();
            if (!AppDataAccess.isDatabaseBusy()) {
               AppContainer.getInstance();
               if (AppDataAccess.isDatabaseBuilt(activity)) {
                  AppContainer.getInstance();
                  if (!AppDataAccess.needsHskProgressMigration(activity)) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Does nothing when the fragment has no activity. Otherwise it logs the
    * "user_journey_next_level_tap" event, builds the store URL for the package from getMarketUrl
    * and opens it with an ACTION_VIEW intent.
    */
   public final void openUrl(String packageName) {
      Context context = this.getActivity();
      if (context == null) {
         return;
      }

      StudyHelpers.getAnalyticsLogger();
      AnalyticsLogger.logEvent(context, "user_journey_next_level_tap", null);
      String url = AppUtils2.getMarketUrl(packageName);
      AppContainer.getInstance();
      // The download flag is recorded before the activity is started, so it is set even when
      // startActivity fails below.
      AppDataAccess.markDownloadAppFlag(context);
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the target activity starts in a new task.
      intent.setFlags(268435456);

      // An exception from startActivity, such as ActivityNotFoundException when no app handles the
      // URL, is printed and swallowed, so a tap never crashes the page.
      try {
         context.startActivity(intent);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Called from updateTotalProgress before the bars are filled. Each label and bar id wired here
    * also appears among the bars that updateTotalProgress fills or the labels that onCreateView
    * styles for position 1.
    */
   public final void setupClickListeners(FragmentActivity activity, View view) {
      // Outside the full edition, three label-and-bar pairs are set GONE (8). The same three pairs
      // are also hidden at the start of updateTotalProgress.
      if (!TextFormatter2.isFullEdition()) {
         if (view != null) {
            View target = (TextView) view.findViewById(2131297612);
            if (target != null) {
               target.setVisibility(8);
            }
         }

         if (view != null) {
            View target = (KhanjiRoundedProgressView) view.findViewById(2131297900);
            if (target != null) {
               target.setVisibility(8);
            }
         }

         if (view != null) {
            View target = (TextView) view.findViewById(2131297616);
            if (target != null) {
               target.setVisibility(8);
            }
         }

         if (view != null) {
            View target = (KhanjiRoundedProgressView) view.findViewById(2131297905);
            if (target != null) {
               target.setVisibility(8);
            }
         }

         if (view != null) {
            View target = (TextView) view.findViewById(2131297636);
            if (target != null) {
               target.setVisibility(8);
            }
         }

         if (view != null) {
            View target = (KhanjiRoundedProgressView) view.findViewById(2131297931);
            if (target != null) {
               target.setVisibility(8);
            }
         }
      }

      // The 38 views below each get a HomeActionListener with this activity and fragment and a
      // distinct code from 0 to 37. The code is what tells them apart. Views hidden above still
      // get a listener, but being GONE they receive no taps.
      if (view != null) {
         View target = view.findViewById(2131297614);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 33));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297903);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 6));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297615);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 17));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297904);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 26));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297608);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 27));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297889);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 28));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297627);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 29));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297921);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 30));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297609);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 31));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297895);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 32));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297622);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 34));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297913);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 35));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297635);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 36));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297930);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 37));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297626);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 0));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297919);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 1));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297625);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 2));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297918);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 3));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297623);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 4));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297915);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 5));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297613);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 7));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297902);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 8));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297617);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 9));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297906);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 10));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297619);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 11));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297909);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 12));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297610);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 13));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297897);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 14));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297621);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 15));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297912);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 16));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297629);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 18));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297925);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 19));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297612);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 20));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297900);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 21));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297616);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 22));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297905);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 23));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297636);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 24));
         }
      }

      if (view != null) {
         View target = view.findViewById(2131297931);
         if (target != null) {
            target.setOnClickListener(new HomeActionListener(activity, this, 25));
         }
      }
   }

   // Shows the promotion for the next package once the overall progress reaches 75%.
   public final void bindPackageInfo(View view, float progressPercent) {
      // With a null view, or a layout lacking the package section, the method changes nothing.
      if (view != null) {
         View packageSection = view.findViewById(2131297030);
         if (packageSection != null) {
            // Below the threshold the section is set GONE and the method returns before computing
            // the package name or touching any child view.
            if (progressPercent < 75.0F) {
               packageSection.setVisibility(8);
               return;
            }

            // The next package comes from nextLevelPackage, and its display name from getAppName.
            // Both the icon choice and both click listeners below use this one package name.
            String packageName = TextFormatter2.nextLevelPackage();
            String packageTitle = TextFormatter2.getAppName(this.requireContext(), packageName);
            packageSection.setVisibility(0);
            ImageView iconView = (ImageView) view.findViewById(2131297323);
            if (iconView != null) {
               int iconRes;
               // Each known package name, with its two editions listed side by side, selects one
               // icon. Any name not listed falls through to the default icon, the same one used
               // for the last two named cases.
               switch (packageName) {
                  case "es.cyrodor.hsknumberspro":
                  case "es.cyrodor.hsknumberslite":
                     iconRes = 2131558414;
                     break;
                  case "es.cyrodor.hskdictionarylite":
                  case "es.cyrodor.hskdictionarypro":
                     iconRes = 2131558410;
                     break;
                  case "es.cyrodor.hsk6":
                     iconRes = 2131558405;
                     break;
                  case "es.cyrodor.hskcllite":
                  case "es.cyrodor.hskclpro":
                     iconRes = 2131558408;
                     break;
                  case "es.cyrodor.yct1lite":
                  case "es.cyrodor.yct1pro":
                     iconRes = 2131558418;
                     break;
                  case "es.cyrodor.yct2lite":
                  case "es.cyrodor.yct2pro":
                     iconRes = 2131558419;
                     break;
                  case "es.cyrodor.yct3lite":
                  case "es.cyrodor.yct3pro":
                     iconRes = 2131558420;
                     break;
                  case "es.cyrodor.yct4lite":
                  case "es.cyrodor.yct4pro":
                     iconRes = 2131558421;
                     break;
                  case "es.cyrodor.hsk2pro":
                  case "es.cyrodor.hsk2lite":
                     iconRes = 2131558401;
                     break;
                  case "es.cyrodor.hsk3pro":
                  case "es.cyrodor.hsk3lite":
                     iconRes = 2131558402;
                     break;
                  case "es.cyrodor.hsk4pro":
                  case "es.cyrodor.hsk4lite":
                     iconRes = 2131558403;
                     break;
                  case "es.cyrodor.hsk5pro":
                  case "es.cyrodor.hsk5lite":
                     iconRes = 2131558404;
                     break;
                  case "es.hsk.ap":
                  case "es.hskfree.ap":
                  default:
                     iconRes = 2131558400;
                     break;
               }

               iconView.setImageResource(iconRes);
            }

            TextView packageLabel = (TextView) view.findViewById(2131297575);
            if (packageLabel != null) {
               packageLabel.setText(this.getString(2131710593));
            }

            TextView packageNameView = (TextView) view.findViewById(2131297574);
            if (packageNameView != null) {
               packageNameView.setText(packageTitle);
            }

            TextView getButton = (TextView) view.findViewById(2131296831);
            if (getButton != null) {
               getButton.setText(this.getString(2131692997));
            }

            // Tapping the whole section and tapping the button both go to a PackageClickListener
            // for the same package name. They differ only in the mode argument, 0 for the section
            // and 1 for the button.
            packageSection.setOnClickListener(new PackageClickListener(this, packageName, 0));
            View button = view.findViewById(2131296831);
            if (button != null) {
               button.setOnClickListener(new PackageClickListener(this, packageName, 1));
            }
         }
      }
   }

   /**
    * Fills the per-game page (position 1). The whole body runs inside a try block: an exception at
    * any step is printed, and the views stay as far as they were updated. With no activity,
    * nothing is done.
    */
   public final void updateTotalProgress(View view) {
      try {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            AppContainer.getInstance();
            AppContainer.getInstance();
            // The stored locale is read and written back to the activity before any string lookup
            // below.
            Locale locale = AppDataAccess.getLocale(activity);
            AppDataAccess.setLocale(activity, locale);
            if (!TextFormatter2.isFullEdition()) {
               if (view != null) {
                  View target = (TextView) view.findViewById(2131297612);
                  if (target != null) {
                     target.setVisibility(8);
                  }
               }

               if (view != null) {
                  View target = (KhanjiRoundedProgressView) view.findViewById(2131297900);
                  if (target != null) {
                     target.setVisibility(8);
                  }
               }

               if (view != null) {
                  View target = (TextView) view.findViewById(2131297616);
                  if (target != null) {
                     target.setVisibility(8);
                  }
               }

               if (view != null) {
                  View target = (KhanjiRoundedProgressView) view.findViewById(2131297905);
                  if (target != null) {
                     target.setVisibility(8);
                  }
               }

               if (view != null) {
                  View target = (TextView) view.findViewById(2131297636);
                  if (target != null) {
                     target.setVisibility(8);
                  }
               }

               if (view != null) {
                  View target = (KhanjiRoundedProgressView) view.findViewById(2131297931);
                  if (target != null) {
                     target.setVisibility(8);
                  }
               }
            }

            AppContainer.getInstance();
            // These three totals are the ceilings for all 19 bars: wordCount for the word games,
            // phraseCount for the sentence games and storyCount for the three story games.
            int wordCount = AppDataAccess.getDictionaryStateCode(activity.getApplicationContext());
            AppContainer.getInstance();
            int phraseCount = AppDataAccess.countPhrases(activity.getApplicationContext());
            AppContainer.getInstance();
            int storyCount = AppDataAccess.getStoryCount(activity.getApplicationContext());
            AppContainer.getInstance();
            // Each game's count is read by its stored key with queryIntValueOrZero. The key
            // strings must stay exactly as written, because updateDetailedStats reads the same
            // keys to build its category sums.
            int multiOption = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Multi_Opcion");
            AppContainer.getInstance();
            int multiOptionPinyin = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Multi_Opcion_Pinyin");
            AppContainer.getInstance();
            int fillGap = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Rellena_Hueco");
            AppContainer.getInstance();
            int orderSentence = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Ordena_Frase");
            AppContainer.getInstance();
            int board = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Tablero");
            AppContainer.getInstance();
            int tone = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Tono");
            AppContainer.getInstance();
            int writePinyin = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Escribe_Pinyin");
            AppContainer.getInstance();
            int strokeWriting = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "StrokeWriting");
            AppContainer.getInstance();
            int strokeCount = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "StrokeCount");
            AppContainer.getInstance();
            int simplifiedTraditional = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Simplificado_vs_Tradicional");
            AppContainer.getInstance();
            int multiCard = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Multi_Card");
            AppContainer.getInstance();
            int pairCard = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Pair_Card");
            AppContainer.getInstance();
            int pinyinCard = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Pinyin_Card");
            AppContainer.getInstance();
            int hanziCard = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Hanzi_Card");
            AppContainer.getInstance();
            int speaking = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Speaking");
            AppContainer.getInstance();
            int trueOrFalse = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "True_Or_False");
            AppContainer.getInstance();
            int listeningStories = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Listening_Stories");
            AppContainer.getInstance();
            int orderStory = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Order_The_Story");
            AppContainer.getInstance();
            int writeStory = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Write_The_Story");
            // Listeners are wired before the bars are filled. Any exception from the lookups below
            // leaves the page still tappable.
            this.setupClickListeners(activity, view);
            // Twelve bars use wordCount as their ceiling. fillGap, orderSentence, speaking and
            // trueOrFalse use phraseCount, and the last three story bars use storyCount.
            // setRoundedProgress raises each ceiling to at least 1 and clamps each count.
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297903) : null, multiOption, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297904) : null, multiOptionPinyin, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297889) : null, board, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297921) : null, tone, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297895) : null, fillGap, phraseCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297913) : null, orderSentence, phraseCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297930) : null, writePinyin, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297919) : null, strokeWriting, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297918) : null, strokeCount, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297915) : null, simplifiedTraditional, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297902) : null, multiCard, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297906) : null, pairCard, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297909) : null, pinyinCard, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297897) : null, hanziCard, wordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297912) : null, speaking, phraseCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297925) : null, trueOrFalse, phraseCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297900) : null, listeningStories, storyCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297905) : null, orderStory, storyCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297931) : null, writeStory, storyCount);
            int totalDone;
            int totalMax;
            // totalDone sums the raw counts, which are not clamped as the bars are. totalMax sums
            // the same ceilings as the bars: 12 word bars, 4 phrase bars and, in the full edition
            // only, 3 story bars.
            if (TextFormatter2.isFullEdition()) {
               totalDone = multiOption + multiOptionPinyin + board + tone + fillGap + orderSentence + writePinyin + strokeWriting
                     + strokeCount + simplifiedTraditional + multiCard + pairCard + pinyinCard + hanziCard + speaking
                     + trueOrFalse + listeningStories + orderStory + writeStory;
               // With wordCount 100, phraseCount 50 and storyCount 10, totalMax is 30 + 200 + 1200
               // = 1430 in the full edition. The other edition drops the story term and gets 1400.
               totalMax = storyCount * 3 + (phraseCount * 4 + wordCount * 12);
            } else {
               totalDone = multiOption + multiOptionPinyin + board + tone + fillGap + orderSentence + writePinyin + strokeWriting
                     + strokeCount + simplifiedTraditional + multiCard + pairCard + pinyinCard + hanziCard + speaking
                     + trueOrFalse;
               totalMax = phraseCount * 4 + wordCount * 12;
            }

            // The title shows a percentage only after at least one exercise is counted. A sum of
            // zero or less sets the title to "-" instead.
            if (totalDone > 0) {
               String scoreStr = ViewUtils.formatPercent(ViewUtils.computeRatio(totalDone, totalMax));
               TextView title = this.titleView;
               if (title != null) {
                  String wrapped = Strings.concat("\u2066", scoreStr, "\u2069");
                  // In right-to-left layouts the label and the wrapped score are joined with ": ".
                  // Otherwise they are joined with a single space. The score is wrapped in
                  // isolates so its digits and percent sign keep their order.
                  title.setText(this.getResources().getConfiguration().getLayoutDirection() == 1
                        ? ViewUtils2.concat3(this.getString(2131692819), ": ", wrapped)
                        : ViewUtils2.concat3(this.getString(2131692819), " ", wrapped));
                  return;
               }
            } else {
               TextView title = this.titleView;
               if (title != null) {
                  title.setText("-");
               }
            }
         }
      } catch (Exception e) {
         // Any exception from data access or view updates is printed and swallowed, so the bars
         // and title may be left partly updated.
         e.printStackTrace();
      }
   }

   /**
    * Fills the detailed page (position 0). It works in this order: overall progress, the goal,
    * lesson and exam summaries, the title and navigation, category bars, screenshot overrides, and
    * finally the data load. As in updateTotalProgress, everything runs inside a try block.
    */
   public final void updateDetailedStats(View view) {
      try {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            AppContainer.getInstance();
            AppContainer.getInstance();
            Locale locale = AppDataAccess.getLocale(activity);
            AppDataAccess.setLocale(activity, locale);
            AppContainer.getInstance();
            int wordCount = AppDataAccess.getDictionaryStateCode(activity.getApplicationContext());
            AppContainer.getInstance();
            int phraseCount = AppDataAccess.countPhrases(activity.getApplicationContext());
            AppContainer.getInstance();
            int storyCount = AppDataAccess.getStoryCount(activity.getApplicationContext());
            // Both values come from ViewUtils and are cast to int before computeRatio. The same
            // ratio feeds the package promotion and the percent text in the level label.
            float progressTotal = ViewUtils.getProgressTotal(this.requireContext());
            int learned = (int) (float) ViewUtils.getProgressCount(this.requireContext());
            int total = (int) progressTotal;
            float ratio = ViewUtils.computeRatio(learned, total);
            // Called with the ratio before any other view on this page is touched, so the
            // promotion section is shown or hidden even if a later step throws.
            this.bindPackageInfo(view, ratio);
            if (view != null) {
               KhanjiRoundedProgressView todayBar = (KhanjiRoundedProgressView) view.findViewById(2131297926);
               if (todayBar != null) {
                  // This bar is reset to 0 here. It gets a real value only in screenshot mode
                  // below.
                  todayBar.setProgress(0.0F);
               }
            }

            // The overall bar uses the same learned and total values as the ratio, with
            // setRoundedProgress guarding against a total below 1.
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297911) : null, learned, total);
            String percent = ViewUtils.formatPercent(ratio);
            View root = this.rootView;
            if (root != null) {
               TextView levelLabel = (TextView) root.findViewById(2131297620);
               if (levelLabel != null) {
                  // buildLabel wraps the percent and the level name in isolates and orders them by
                  // layout direction.
                  levelLabel.setText(this.buildLabel(percent));
               }
            }

            View goalRoot = this.rootView;
            if (goalRoot != null) {
               TextView goalLabel = (TextView) goalRoot.findViewById(2131297722);
               if (goalLabel != null) {
                  String label = this.getString(2131711756);
                  AppContainer.get();
                  Context context = this.requireContext();
                  // The done part of the goal fraction is the literal "-", and the total is
                  // getTotalExerciseCount. With 200 exercises, the second line reads "- / 200"
                  // between isolates.
                  goalLabel.setText(label + "\n" + formatFraction("-", String.valueOf(ViewUtils.getTotalExerciseCount(context))));
               }
            }

            AppContainer.getInstance();
            FragmentActivity currentActivity = this.requireActivity();
            // The completed count and the lesson total drive both the lesson label text and the
            // lesson bar.
            int completedLessons = AppDataAccess.getCompletedLessonCount(currentActivity);
            AppContainer.getInstance();
            Context lessonContext = this.requireContext();
            int lessonCount = AppDataAccess.getLessonCount(lessonContext);
            View lessonRoot = this.rootView;
            if (lessonRoot != null) {
               TextView lessonLabel = (TextView) lessonRoot.findViewById(2131297442);
               if (lessonLabel != null) {
                  lessonLabel.setText(this.getString(2131691086) + "\n" + formatFraction(String.valueOf(completedLessons), String.valueOf(lessonCount)));
               }
            }

            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297891) : null, completedLessons, lessonCount);
            // An exam counts as passed with at least 60% of its questions answered correctly.
            AppContainer.getInstance();
            Context examContext1 = this.requireContext();
            LatestExamResult exam1 = AppDataAccess.findLatestExam(examContext1, 1);
            int passedExams;
            // The threshold is the question count times 0.6F, truncated to int. With 25 questions
            // that is 15. With 33 questions, 19.8 truncates to 19. A missing result (null) counts
            // as not passed. The same test repeats for exam ids 2 and 3.
            if (exam1 != null && exam1.score >= (int) (ExamIdHelper.getQuestionCount(1) * 0.6F)) {
               passedExams = 1;
            } else {
               passedExams = 0;
            }

            AppContainer.getInstance();
            Context examContext2 = this.requireContext();
            LatestExamResult exam2 = AppDataAccess.findLatestExam(examContext2, 2);
            if (exam2 != null && exam2.score >= (int) (ExamIdHelper.getQuestionCount(2) * 0.6F)) {
               passedExams++;
            }

            AppContainer.getInstance();
            Context examContext3 = this.requireContext();
            LatestExamResult exam3 = AppDataAccess.findLatestExam(examContext3, 3);
            if (exam3 != null && exam3.score >= (int) (ExamIdHelper.getQuestionCount(3) * 0.6F)) {
               passedExams++;
            }

            View examRoot = this.rootView;
            if (examRoot != null) {
               TextView examLabel = (TextView) examRoot.findViewById(2131297441);
               if (examLabel != null) {
                  // The total is the fixed "3", matching the three exam ids checked above and the
                  // ceiling of 3 on the exam bar.
                  examLabel.setText(this.getString(2131691085) + "\n" + formatFraction(String.valueOf(passedExams), "3"));
               }
            }

            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297890) : null, passedExams, 3);
            TextView title = this.titleView;
            if (title != null) {
               // The title text comes from getEntryHtml, called with the AppContainer instance and
               // the activity.
               title.setText(AppDataAccess.getEntryHtml(AppContainer.getInstance(), activity));
            }

            View titleClickable = this.titleView;
            if (titleClickable != null) {
               // A long press on the title runs a LongClickAction built with code 3 and this
               // fragment.
               titleClickable.setOnLongClickListener(new LongClickAction(3, this));
            }

            View actionRoot1 = this.rootView;
            if (actionRoot1 != null) {
               View action = (ImageView) actionRoot1.findViewById(2131297328);
               if (action != null) {
                  // Three image views each get a NavigationClickListener with this fragment and a
                  // code of 0, 1 or 2. A view missing from the layout is skipped.
                  action.setOnClickListener(new NavigationClickListener(this, 0));
               }
            }

            View actionRoot2 = this.rootView;
            if (actionRoot2 != null) {
               View action = (ImageView) actionRoot2.findViewById(2131297309);
               if (action != null) {
                  action.setOnClickListener(new NavigationClickListener(this, 1));
               }
            }

            View actionRoot3 = this.rootView;
            if (actionRoot3 != null) {
               View action = (ImageView) actionRoot3.findViewById(2131297274);
               if (action != null) {
                  action.setOnClickListener(new NavigationClickListener(this, 2));
               }
            }

            AppContainer.getInstance();
            // hanziGames sums eight game keys. Several keys feed more than one category:
            // Escribe_Pinyin goes into the hanzi, pinyin and tone sums, and Tablero into hanzi and
            // pinyin. One exercise can therefore raise several bars.
            int hanziGames = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Multi_Opcion");
            AppContainer.getInstance();
            hanziGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Multi_Opcion_Pinyin");
            AppContainer.getInstance();
            hanziGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Tablero");
            AppContainer.getInstance();
            hanziGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Rellena_Hueco");
            AppContainer.getInstance();
            hanziGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Escribe_Pinyin");
            AppContainer.getInstance();
            hanziGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Multi_Card");
            AppContainer.getInstance();
            hanziGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Pair_Card");
            AppContainer.getInstance();
            hanziGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Hanzi_Card");
            AppContainer.getInstance();
            // pinyinGames sums four keys, matching its ceiling of wordCount * 4 further down.
            int pinyinGames = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Multi_Opcion_Pinyin");
            AppContainer.getInstance();
            pinyinGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Tablero");
            AppContainer.getInstance();
            pinyinGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Pinyin_Card");
            AppContainer.getInstance();
            pinyinGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Escribe_Pinyin");
            AppContainer.getInstance();
            // toneGames adds Tono, Escribe_Pinyin and Speaking. Speaking is also counted in
            // sentenceGames and has its own bar.
            int toneGames = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Tono");
            AppContainer.getInstance();
            toneGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Escribe_Pinyin");
            AppContainer.getInstance();
            toneGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Speaking");
            AppContainer.getInstance();
            int strokeGames = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "StrokeWriting");
            AppContainer.getInstance();
            strokeGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "StrokeCount");
            AppContainer.getInstance();
            int simplifiedTraditional = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Simplificado_vs_Tradicional");
            AppContainer.getInstance();
            // sentenceGames sums four keys, and in the full edition Write_The_Story is added as a
            // fifth. The ceiling further down gains storyCount in the same edition.
            int sentenceGames = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Rellena_Hueco");
            AppContainer.getInstance();
            sentenceGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "True_Or_False");
            AppContainer.getInstance();
            sentenceGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Ordena_Frase");
            AppContainer.getInstance();
            sentenceGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Speaking");
            if (TextFormatter2.isFullEdition()) {
               AppContainer.getInstance();
               sentenceGames += AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Write_The_Story");
            }

            AppContainer.getInstance();
            // storyGames starts from True_Or_False, which sentenceGames also counts. The full
            // edition adds the three story keys, matching its ceiling of storyCount * 3 +
            // phraseCount.
            int storyGames = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "True_Or_False");
            if (TextFormatter2.isFullEdition()) {
               AppContainer.getInstance();
               int withListening = storyGames + AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Listening_Stories");
               AppContainer.getInstance();
               int withWriting = withListening + AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Write_The_Story");
               AppContainer.getInstance();
               storyGames = withWriting + AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Order_The_Story");
            }

            AppContainer.getInstance();
            int speaking = AppDataAccess.queryIntValueOrZero(activity.getApplicationContext(), "Speaking");
            // The hanzi ceiling is wordCount * 7 + phraseCount, so with 100 words and 50 phrases
            // it is 750. The pinyin ceiling for the same data is 400.
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297896) : null, hanziGames, wordCount * 7 + phraseCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297908) : null, pinyinGames, wordCount * 4);
            KhanjiRoundedProgressView toneBar = view != null
                  ? (KhanjiRoundedProgressView) view.findViewById(2131297921) : null;
            int doubleWordCount = wordCount * 2;
            // The tone ceiling is twice wordCount plus phraseCount, which is 250 for 100 words and
            // 50 phrases. The stroke bar reuses doubleWordCount alone as its ceiling.
            setRoundedProgress(toneBar, toneGames, doubleWordCount + phraseCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297919) : null, strokeGames, doubleWordCount);
            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297922) : null, simplifiedTraditional, wordCount);
            // The edition check changes only the ceiling here. The matching change to the count
            // was made when sentenceGames was summed.
            if (TextFormatter2.isFullEdition()) {
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297927) : null, sentenceGames,
                     phraseCount * 4 + storyCount);
            } else {
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297927) : null, sentenceGames, phraseCount * 4);
            }

            if (TextFormatter2.isFullEdition()) {
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297899) : null, storyGames,
                     storyCount * 3 + phraseCount);
            } else {
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297899) : null, storyGames, phraseCount);
            }

            setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297916) : null, speaking, phraseCount);
            // Fixed sample values are shown instead of the real statistics in screenshot mode.
            if (screenshotMode) {
               // These calls come after the real values, so they overwrite the bars, title and
               // labels set above with fixed figures. The title is set again from getEntryHtml, as
               // in the real path.
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297911) : null, 39, 100);
               TextView sampleTitle = this.titleView;
               if (sampleTitle != null) {
                  AppContainer.getInstance();
                  sampleTitle.setText(AppDataAccess.getEntryHtml(AppContainer.getInstance(), activity));
               }

               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297896) : null, 60, 100);
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297908) : null, 27, 100);
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297921) : null, 72, 100);
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297919) : null, 37, 100);
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297922) : null, 15, 100);
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297927) : null, 68, 100);
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297899) : null, 55, 100);
               setRoundedProgress(view != null ? (KhanjiRoundedProgressView) view.findViewById(2131297916) : null, 34, 100);
               View sampleGoalRoot = this.rootView;
               if (sampleGoalRoot != null) {
                  TextView goalLabel = (TextView) sampleGoalRoot.findViewById(2131297722);
                  if (goalLabel != null) {
                     String label = this.getString(2131711756);
                     AppContainer.get();
                     Context doneContext = this.requireContext();
                     // The goal's done value is 33% of getTotalExerciseCount, truncated. With 200
                     // exercises that gives "66 / 200", and the goal bar below gets the same 66 of
                     // 200.
                     String done = String.valueOf((int) (ViewUtils.getTotalExerciseCount(doneContext) * 0.33));
                     AppContainer.get();
                     Context totalContext = this.requireContext();
                     goalLabel.setText(label + "\n" + formatFraction(done, String.valueOf(ViewUtils.getTotalExerciseCount(totalContext))));
                  }
               }

               View sampleLessonRoot = this.rootView;
               if (sampleLessonRoot != null) {
                  TextView lessonLabel = (TextView) sampleLessonRoot.findViewById(2131297442);
                  if (lessonLabel != null) {
                     String label = this.getString(2131691086);
                     AppContainer.getInstance();
                     Context doneContext = this.requireContext();
                     // Lessons use 65% of getAllLessonCount, truncated. With 40 lessons that shows
                     // "26 / 40", and the lesson bar below is set to 26 of 40.
                     String done = String.valueOf((int) (AppDataAccess.getAllLessonCount(doneContext) * 0.65));
                     AppContainer.getInstance();
                     Context totalContext = this.requireContext();
                     lessonLabel.setText(label + "\n" + formatFraction(done, String.valueOf(AppDataAccess.getAllLessonCount(totalContext))));
                  }
               }

               View sampleExamRoot = this.rootView;
               if (sampleExamRoot != null) {
                  TextView examLabel = (TextView) sampleExamRoot.findViewById(2131297441);
                  if (examLabel != null) {
                     examLabel.setText(this.getString(2131691085) + "\n" + formatFraction("2", "3"));
                  }
               }

               KhanjiRoundedProgressView goalBar = view != null
                     ? (KhanjiRoundedProgressView) view.findViewById(2131297926) : null;
               AppContainer.get();
               Context goalDoneContext = this.requireContext();
               int goalDone = (int) (ViewUtils.getTotalExerciseCount(goalDoneContext) * 0.33);
               AppContainer.get();
               Context goalTotalContext = this.requireContext();
               setRoundedProgress(goalBar, goalDone, ViewUtils.getTotalExerciseCount(goalTotalContext));
               KhanjiRoundedProgressView lessonBar = view != null
                     ? (KhanjiRoundedProgressView) view.findViewById(2131297891) : null;
               AppContainer.getInstance();
               Context lessonDoneContext = this.requireContext();
               int lessonsDone = (int) (AppDataAccess.getAllLessonCount(lessonDoneContext) * 0.65);
               AppContainer.getInstance();
               Context lessonTotalContext = this.requireContext();
               setRoundedProgress(lessonBar, lessonsDone, AppDataAccess.getAllLessonCount(lessonTotalContext));
               View sampleLevelRoot = this.rootView;
               if (sampleLevelRoot != null) {
                  TextView levelLabel = (TextView) sampleLevelRoot.findViewById(2131297620);
                  if (levelLabel != null) {
                     // The level label gets the fixed text "39,57%", matching the 39 of 100 set on
                     // the overall bar above.
                     levelLabel.setText(this.buildLabel("39,57%"));
                  }
               }
            }

            // The load job starts only outside screenshot mode, and only after every synchronous
            // update above has finished without throwing.
            if (!screenshotMode) {
               this.launchDataLoad();
            }
         }
      } catch (Exception e) {
         // The whole detailed update shares this handler. An exception prints its trace and stops
         // the remaining steps, including launchDataLoad.
         e.printStackTrace();
      }
   }

   /**
    * Starts nothing unless the root view, the context and its application context all exist.
    */
   public final void launchDataLoad() {
      View view = this.rootView;
      if (view != null) {
         Context context = this.getContext();
         if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
               Job previousJob = this.loadJob;
               // The earlier job is cancelled before the new one is stored, so only one load job
               // runs per fragment at a time.
               if (previousJob != null) {
                  previousJob.cancel(null);
               }

               // The job runs in the view lifecycle owner's scope, so it ends when the view is
               // destroyed. It is also stored in loadJob so onDestroyView can cancel it directly.
               // The task is built with this fragment, the root view, the application context and
               // code 17.
               this.loadJob = CoreUtils.launch(
                     LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()),
                     null,
                     null,
                     new progressbarcompregionTiming7(this, view, applicationContext, null, 17),
                     3
               );
            }
         }
      }
   }
}
