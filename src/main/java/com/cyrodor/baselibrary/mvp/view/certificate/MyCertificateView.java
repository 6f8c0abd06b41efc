/*
 * Shows a learner's certificate screen, lets the learner enter a name for it, and passes a
 * filled-in certificate text to a separate share screen. onCreate inflates the layout, checks the
 * required child views one by one, and stores them in the binding before calling the superclass
 * onCreate. Every other method reads that binding field. shareCertificate gathers overall
 * progress, a letter grade from the latest exam scores, the highest exam passed, and elapsed
 * hours. It puts them into a translated template and starts the share activity with them as
 * extras. The status and navigation bar colours are worked out in applyBarColors and applied again
 * on insets, theme and preference changes.
 */
package com.cyrodor.baselibrary.mvp.view.certificate;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.math.MathUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.BaseDictionaryActivity;
import unnamed.AccountPurchasePresenter;
import unnamed.CertificateBinding;
import unnamed.ConfigAdapter;
import unnamed.CoreUtils;
import unnamed.CoroutineTask;
import unnamed.DialogListener;
import unnamed.ExamIdHelper;
import unnamed.ExceptionHelper;
import unnamed.InitialPadding;
import unnamed.LatestExamResult;
import unnamed.ListUtils2;
import unnamed.Strings;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.ThreadPoolConfig;
import unnamed.ViewClickListener;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.WindowInsetsHelper;
import unnamed.BottomInsetsListener;
import unnamed.InsetsCallbacks;
import unnamed.ViewActionCoroutine;
import androidx.core.view.ViewCompat;

/**
 * Certificate activity built on the dictionary base activity; its layout is bound by hand in
 * onCreate rather than through setContentView with a layout id.
 */
public final class MyCertificateView extends BaseDictionaryActivity {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Assigned in onCreate only after every required view was found, and before super.onCreate
    * runs; if a view is missing, the method raises instead and the field stays null.
    */
   public CertificateBinding binding;

   // Wraps the text in left-to-right isolate marks so it keeps its direction inside translated text.
   public static String isolateText(String text) {
      // The wrapped value is substituted into right-to-left translations as well, so a grade such
      // as "A+" or a number such as "37.46%" keeps its character order.
      return Strings.concat("\u2066", text, "\u2069");
   }

   @Override
   public final void applyWindowInsets() {
      super.applyWindowInsets();
      View topView = this.findViewById(2131297984);
      View bottomView = this.findViewById(2131297110);
      // The top and bottom views are looked up on the activity window rather than through the
      // binding, and they get their insets as a pair.
      ViewUtils.applyInsetsToPair(topView, bottomView);
      ViewUtils.applyInsets(this.binding.root);
      View contentContainer = this.binding.contentContainer;
      InsetsCallbacks insetsCallback = new InsetsCallbacks(0);
      // Both flags are constant expressions: 2 & 2 is non-zero and 2 & 4 is zero, so matchHeight
      // and applyBottom are both true.
      boolean matchHeight = (2 & 2) != 0;
      boolean applyBottom = (2 & 4) == 0;
      // The layout height and padding are captured here, before any insets listener has run, and
      // are handed to the listener as its starting values.
      int height = contentContainer.getLayoutParams().height;
      InitialPadding initialPadding = ViewUtils.paddingOf(contentContainer);
      BottomInsetsListener insetsListener = new BottomInsetsListener(insetsCallback, applyBottom, height, initialPadding, matchHeight);
      WeakHashMap viewMap = WindowInsetsHelper.viewMap;
      ViewCompat.setOnApplyWindowInsetsListener(contentContainer, insetsListener);
      // The listener is installed before insets are requested, so the pass triggered here already
      // reaches it.
      ViewUtils.requestInsets(contentContainer);
      // Bar colours are set again after the inset changes, using the same rules as on theme and
      // preference changes.
      this.applyBarColors();
   }

   @Override
   public final boolean ensureStartupChecks() {
      // The coroutine is launched only when the base checks pass, and the result of those checks
      // is returned unchanged.
      if (!super.ensureStartupChecks()) {
         return false;
      } else {
         ViewActionCoroutine task = new ViewActionCoroutine(this, null, 19);
         CoreUtils.launch(this.scope, null, null, task, 3);
         return true;
      }
   }

   @Override
   public final void onConfigurationChangedState(boolean isDark) {
      // The dark-mode flag is not used; bar colours are fully recomputed from the app version and
      // the panel state.
      this.applyBarColors();
   }

   @Override
   public final void onPreferenceChanged(boolean isNavigation) {
      // As with configuration changes, the flag is ignored and only the bar colours are refreshed.
      this.applyBarColors();
   }

   public final void showCertificateDialog() {
      // When the panel views are not all present, a plain AlertDialog is used instead of the
      // richer dialog. It has an empty title, cannot be cancelled, and has a single positive
      // button.
      if (!this.hasAllPanelViews()) {
         String message = this.getString(2131707408);
         String buttonText = this.getString(2131689529);
         try {
            new AlertDialog.Builder(this).setCancelable(false).setTitle("").setMessage(message)
                  .setPositiveButton(buttonText, new DialogListener(this, -1)).show();
            return;
         } catch (Exception e) {
            Log.e("AlertDialogHelper", "Unable to show alert dialog", e);
            return;
         }
      }

      // The richer path adds a banner image first and then reuses the same message and button text
      // as the fallback.
      AppUtils3.addBannerImage(this, 2131231721, null);
      String title = this.getString(2131690483);
      String message = this.getString(2131707408);
      showDialogWithOptions(this, title, message, this.getString(2131689529), null, null, null, null, true, 0L, true, false, false, true, false, null, false, null, 515440);
   }

   public final void shareCertificate() {
      // Nothing happens unless canTriggerClick allows it, so repeated taps are filtered before any
      // exam lookups run.
      if (this.canTriggerClick()) {
         float progress = ViewUtils.computeProgress(ViewUtils.getCompletedCount(this), ViewUtils.getTotalCount(this));
         Intent intent = new Intent(this, MyCertificateShareView.class);
         // The share screen receives the raw progress value; only the display text below is
         // clamped and rounded.
         intent.putExtra("KEY_CERTIFICATE_PROGRESS", progress);
         // The value is clamped to 0..100 and rounded to two decimals. For example, 37.456 becomes
         // 3745.6 after multiplying by 100, rounds to 3746, and ends up as 37.46.
         float progressPercentage = Math.round(MathUtils.clamp(progress, 0.0F, 100.0F) * 100.0F) / 100.0F;
         String progressText;
         // Anything at or above 100 prints as "100" rather than "100.00"; a value of 99.995 rounds
         // up to 100.0 and also takes this branch.
         if (progressPercentage >= 100.0F) {
            progressText = "100";
         } else {
            // Formatting uses the default locale, so the decimal separator follows the device, as
            // in "37,46" versus "37.46".
            progressText = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(progressPercentage)}, 1));
         }

         Object lock = AppDataAccess.lock;
         AppContainer.getInstance();
         String level;
         if (AppDataAccess.isLayoutModeThree(this)) {
            level = this.getString(2131711935);
         } else {
            level = this.getString(2131711934);
         }

         int totalScore = 0;
         int maxPossible = 0;

         // Only exams with a latest result count toward either total, so untaken exams lower
         // neither the score nor the maximum.
         for (Number examIdNumber : (List<Number>) ExamIdHelper.examIds) {
            int examId = examIdNumber.intValue();
            Object examLock = AppDataAccess.lock;
            AppContainer.getInstance();
            LatestExamResult latestResult = AppDataAccess.findLatestExam(this, examId);
            if (latestResult != null) {
               totalScore += latestResult.score;
               List examIds = ExamIdHelper.examIds;
               // The maximum comes from the result's own type, not from the exam id in the loop.
               maxPossible += ExamIdHelper.getMaxScore(latestResult.type);
            }
         }

         // Grade from the share of points reached over all exams
         String certificateQualificationText;
         // With a 180/300 result and a 150/200 result, the ratio is 330/500 = 0.66. That is not
         // below 0.65 but is below 0.7, so the grade is "C+". A total score of zero gives "-" even
         // when exams were taken.
         if (totalScore > 0 && maxPossible > 0) {
            float percentage = (float)totalScore / maxPossible;
            // Each bound is exclusive: exactly 0.4 gives "E", exactly 0.9 gives "A+", and only a
            // ratio of 1.0 or more gives "A++".
            if (percentage < 0.4F) {
               certificateQualificationText = "F";
            } else if (percentage < 0.5F) {
               certificateQualificationText = "E";
            } else if (percentage < 0.55F) {
               certificateQualificationText = "D";
            } else if (percentage < 0.6F) {
               certificateQualificationText = "D+";
            } else if (percentage < 0.65F) {
               certificateQualificationText = "C-";
            } else if (percentage < 0.7F) {
               certificateQualificationText = "C+";
            } else if (percentage < 0.75F) {
               certificateQualificationText = "B-";
            } else if (percentage < 0.8F) {
               certificateQualificationText = "B+";
            } else if (percentage < 0.9F) {
               certificateQualificationText = "A-";
            } else if (percentage < 1.0F) {
               certificateQualificationText = "A+";
            } else {
               certificateQualificationText = "A++";
            }
         } else {
            certificateQualificationText = "-";
         }

         // The grade is isolated before it goes into the template, so its "+" or "-" stays
         // attached on the correct side.
         String qualification = isolateText(certificateQualificationText);
         List examIds = ExamIdHelper.examIds;
         Object resultLock = AppDataAccess.lock;
         AppContainer.getInstance();
         // Highest exam passed with at least 60% of its points
         LatestExamResult levelThreeResult = AppDataAccess.findLatestExam(this, 3);
         String passedLevel;
         // Exam 3 is checked first, then 2, then 1, and the first one at or above 0.6 picks the
         // string. The division is in float, so 59 out of 100 gives 0.59 and fails.
         if (levelThreeResult != null && (float)levelThreeResult.score / ExamIdHelper.getMaxScore(levelThreeResult.type) >= 0.6F) {
            passedLevel = this.getString(2131692215);
         } else {
            AppContainer.getInstance();
            LatestExamResult levelTwoResult = AppDataAccess.findLatestExam(this, 2);
            if (levelTwoResult != null && (float)levelTwoResult.score / ExamIdHelper.getMaxScore(levelTwoResult.type) >= 0.6F) {
               passedLevel = this.getString(2131692220);
            } else {
               AppContainer.getInstance();
               LatestExamResult levelOneResult = AppDataAccess.findLatestExam(this, 1);
               if (levelOneResult != null && (float)levelOneResult.score / ExamIdHelper.getMaxScore(levelOneResult.type) >= 0.6F) {
                  passedLevel = this.getString(2131692217);
               } else {
                  passedLevel = this.getString(2131692217);
               }
            }
         }

         // The chosen passed-level string and the layout-mode level string are joined with " - "
         // for use inside the grade replacement.
         String levelTitle = Strings.concat(passedLevel, " - ", level);
         String template = this.getString(2131690492);
         AppContainer.getInstance();
         // The template holds the placeholders "33", "50%" and "A+"
         intent.putExtra("KEY_CERTIFICATE_QUALIFICATION_TEXT",
               StringUtils.replace(
                     StringUtils.replace(
                           StringUtils.replace(template, "33", isolateText(AppDataAccess.getElapsedHoursText(this)), false),
                           "50%", isolateText(progressText.concat("%")), false),
                     "A+", StringHelper.next(qualification, " (", levelTitle, ")"), false));
         // The username extra is added only for a non-empty name, so a blank field sends no key at
         // all; a name made of spaces still counts as non-empty.
         if (this.binding.nameInput.getText().toString().length() > 0) {
            intent.putExtra("KEY_CERTIFICATE_USERNAME", this.binding.nameInput.getText().toString());
         }

         this.startActivity(intent);
         // Custom enter and exit animations replace the default transition to the share screen.
         this.overridePendingTransition(2130772007, 2130772011);
      }
   }

   public final void applyBarColors() {
      int hsk1;
      // The status bar colour depends on the app version: versions 4, 5 and 13 each have their own
      // colour and all others share a default.
      switch (DictionaryApplication.appVersion) {
         case 4:
            hsk1 = this.getColor(2131099759);
            break;
         case 5:
            hsk1 = this.getColor(2131099760);
            break;
         case 13:
            hsk1 = this.getColor(2131099764);
            break;
         default:
            hsk1 = this.getColor(2131099754);
            break;
      }

      // While the panel is shown, the navigation bar gets its own colour; otherwise it matches the
      // status bar.
      int navigationColor = this.isPanelShown() ? this.getColor(2131099841) : hsk1;
      ViewUtils.setStatusBar(this, hsk1);
      ViewUtils.setNavigationBar(this, navigationColor);
   }

   @Override
   public final void onInitViews() {
      super.onInitViews();
      View action = this.binding.action;
      int color = this.getColor(2131099701);
      // The action button gets a solid rounded background built in code, with the radius taken
      // from a dimension resource.
      GradientDrawable background = StringHelper.createShapeDrawable(0);
      background.setCornerRadius(this.getResources().getDimensionPixelSize(2131165340));
      background.setColor(color);
      action.setBackground(background);
      // A value of 0 is View.VISIBLE, so this window view is always shown on this screen.
      this.findViewById(2131298227).setVisibility(0);
      // The hint has the form "first string (second string)".
      this.binding.nameInput.setHint(this.getString(2131692142) + " (" + this.getString(2131708652) + ")");
      this.setRoundCorners(this.binding.nameInput);
      Object lock = AppDataAccess.lock;
      AppContainer.getInstance();
      // The name is pre-filled only when the saved flag is set and the stored name is non-empty;
      // otherwise the field keeps its hint.
      if (ViewUtils.isNameSaved(this)) {
         AppContainer.getInstance();
         if (AppDataAccess.getCertificateUserName(this).length() > 0) {
            TextView nameInput = this.binding.nameInput;
            AppContainer.getInstance();
            nameInput.setText(AppDataAccess.getCertificateUserName(this));
         }
      }

      this.bindToolbarAction(this.getString(2131707407), 2131231555);
      Configuration configuration = this.getResources().getConfiguration();
      // The orientation icon is set from the current configuration here and again in
      // onConfigurationChanged.
      updateOrientationIcon(configuration, this.binding.orientationIcon);
      CertificateBinding views = this.binding;
      // Labels, headings and the action get the medium font, and the body paragraphs and caption
      // below get the regular font.
      applyTypeface(ListUtils2.toList(new TextView[]{views.date, views.name, views.action, views.level, views.instruction, views.note, views.paragraph, views.username}), AppUtils.fontMedium);
      applyTypeface(ListUtils2.toList(new TextView[]{views.header, views.paragraphPassed, views.paragraphBye, views.paragraphBye2, views.paragraphShare, views.paragraph2, views.caption}), AppUtils.fontRegular);
      // For app version 1, the name, username, details and paragraph views are hidden with GONE
      // (8), so they take up no space.
      if (DictionaryApplication.appVersion == 1) {
         this.binding.name.setVisibility(8);
         this.binding.paragraphPassed.setVisibility(8);
         this.binding.username.setVisibility(8);
         this.binding.detailsLayout.setVisibility(8);
         this.binding.paragraph.setVisibility(8);
         this.binding.paragraph2.setVisibility(8);
      }

      AnimationHelper animationHelper = AnimationHelper.instance;
      LottieAnimationView animationView = AnimationHelper.playAnimation(this.binding.animation, "animations/bingo/PET_CERTIFICATE.json", -1);
      // playAnimation is called only when the helper returns a view.
      if (animationView != null) {
         animationView.playAnimation();
      }

   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Keeps the orientation icon in step with rotations that happen while the screen is open.
      updateOrientationIcon(newConfig, this.binding.orientationIcon);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The presenter and log tag are set before the locale and layout work, ahead of the
      // superclass onCreate.
      AccountPurchasePresenter presenterConfig = new ConfigAdapter(this);
      presenterConfig.connectedOnce = true;
      presenterConfig.screenName = ConfigAdapter.class.getSimpleName();
      this.presenter = presenterConfig;
      this.logTag = "MyCertificateView";
      this.applyLocale();
      View view = this.getLayoutInflater().inflate(2131492940, null, false);
      // Id of the first required view that is missing from the layout
      int missingId = 2131296342;
      // Each lookup sets missingId before it runs, so breaking out of the block leaves the id of
      // the view that failed. On success the block returns, and the raise below is never reached.
      bindViews: {
         LottieAnimationView animation = (LottieAnimationView) ViewFinder.findChildViewById(view, 2131296342);
         if (animation == null) {
            break bindViews;
         }
         missingId = 2131296587;
         // This view and the one checked at 370 are only required to exist; they are not stored in
         // the binding.
         if (ViewFinder.findChildViewById(view, 2131296587) == null) {
            break bindViews;
         }
         missingId = 2131296787;
         AppCompatButton action = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296787);
         if (action == null) {
            break bindViews;
         }
         missingId = 2131296937;
         CheckBox caption = (CheckBox) ViewFinder.findChildViewById(view, 2131296937);
         if (caption == null) {
            break bindViews;
         }
         missingId = 2131296942;
         LinearLayout contentContainer = (LinearLayout) ViewFinder.findChildViewById(view, 2131296942);
         if (contentContainer == null) {
            break bindViews;
         }
         missingId = 2131296946;
         ScrollView root = (ScrollView) ViewFinder.findChildViewById(view, 2131296946);
         if (root == null) {
            break bindViews;
         }
         missingId = 2131296983;
         LinearLayout detailsLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296983);
         if (detailsLayout == null) {
            break bindViews;
         }
         missingId = 2131297259;
         ImageView orientationIcon = (ImageView) ViewFinder.findChildViewById(view, 2131297259);
         if (orientationIcon == null) {
            break bindViews;
         }
         missingId = 2131297383;
         if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297383) == null) {
            break bindViews;
         }
         missingId = 2131297418;
         AppCompatTextView paragraph2 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297418);
         if (paragraph2 == null) {
            break bindViews;
         }
         missingId = 2131297419;
         AppCompatTextView paragraph = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297419);
         if (paragraph == null) {
            break bindViews;
         }
         missingId = 2131297420;
         AppCompatTextView paragraphPassed = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297420);
         if (paragraphPassed == null) {
            break bindViews;
         }
         missingId = 2131297421;
         AppCompatTextView name = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297421);
         if (name == null) {
            break bindViews;
         }
         missingId = 2131297426;
         AppCompatTextView paragraphBye2 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297426);
         if (paragraphBye2 == null) {
            break bindViews;
         }
         missingId = 2131297427;
         AppCompatTextView instruction = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297427);
         if (instruction == null) {
            break bindViews;
         }
         missingId = 2131297431;
         AppCompatTextView paragraphBye = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297431);
         if (paragraphBye == null) {
            break bindViews;
         }
         missingId = 2131297432;
         AppCompatTextView level = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297432);
         if (level == null) {
            break bindViews;
         }
         missingId = 2131297433;
         AppCompatTextView header = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297433);
         if (header == null) {
            break bindViews;
         }
         missingId = 2131297434;
         AppCompatTextView date = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297434);
         if (date == null) {
            break bindViews;
         }
         missingId = 2131297450;
         AppCompatTextView paragraphShare = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297450);
         if (paragraphShare == null) {
            break bindViews;
         }
         missingId = 2131297451;
         AppCompatTextView note = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297451);
         if (note == null) {
            break bindViews;
         }
         missingId = 2131297620;
         AppCompatTextView username = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297620);
         if (username == null) {
            break bindViews;
         }
         missingId = 2131297723;
         AppCompatTextView shareLink = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297723);
         if (shareLink == null) {
            break bindViews;
         }
         missingId = 2131297911;
         KhanjiRoundedProgressView progressView = (KhanjiRoundedProgressView) ViewFinder.findChildViewById(view, 2131297911);
         if (progressView == null) {
            break bindViews;
         }
         missingId = 2131298189;
         EditText nameInput = (EditText) ViewFinder.findChildViewById(view, 2131298189);
         if (nameInput == null) {
            break bindViews;
         }

         // The inflated root is cast to RelativeLayout, so the layout's top-level element must be
         // one.
         RelativeLayout rootLayout = (RelativeLayout) view;
         this.binding = new CertificateBinding(rootLayout, animation, action, caption, contentContainer, root,
               detailsLayout, orientationIcon, paragraph2, paragraph, paragraphPassed, name, paragraphBye2,
               instruction, paragraphBye, level, header, date, paragraphShare, note, username, shareLink,
               progressView, nameInput);
         // The content view and binding are set before super.onCreate, so any base-class code that
         // runs from there already finds the views.
         this.setContentView(rootLayout);
         super.onCreate(savedInstanceState);
         return;
      }

      // Reached only when a lookup failed; the message names the missing view by its resource
      // name.
      ExceptionHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void bindClickListeners() {
      super.bindClickListeners();
      // Both buttons share one listener class, told apart by the index passed in: 0 for the action
      // button and 1 for the share link.
      this.binding.action.setOnClickListener(new ViewClickListener(this, 0));
      this.binding.shareLink.setOnClickListener(new ViewClickListener(this, 1));
   }

   @Override
   public final void loadContent() {
      int color;
      // This uses the same version-to-colour switch as applyBarColors; if one is changed without
      // the other, the colours at load will differ from the later refreshes.
      switch (DictionaryApplication.appVersion) {
         case 4:
            color = this.getColor(2131099759);
            break;
         case 5:
            color = this.getColor(2131099760);
            break;
         case 13:
            color = this.getColor(2131099764);
            break;
         default:
            color = this.getColor(2131099754);
            break;
      }

      // At load both bars get the same colour whatever the panel state; later calls to
      // applyBarColors may give the navigation bar its separate colour.
      ViewUtils.setBarColors(this, color, color);
   }
}
