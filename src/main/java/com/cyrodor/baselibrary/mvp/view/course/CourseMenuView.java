/*
 * Shows the course menu screen and decides which option rows it offers. onCreate inflates the
 * layout and looks up each option row, icon and label. If any is missing it fails with that view's
 * resource name; otherwise it builds the binding and presenter and hands over to the base
 * activity. onInitViews styles the logo, the animated button and the option labels, sets row
 * visibility through updateLevelButtons and builds the toolbar title from the app version. Row
 * visibility is recomputed when the dialog is shown and on restart. bindClickListeners gives each
 * label a CourseMenuClickListener with its own index, and that listener calls back through
 * canClick, highlightOption and openView.
 */
package com.cyrodor.baselibrary.mvp.view.course;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import unnamed.AccountPurchasePresenter;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.CourseMenuBinding;
import unnamed.CourseMenuClickListener;
import unnamed.CourseMenuPresenter;
import unnamed.CrashReportTransformer;
import unnamed.MiscUtils2;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.TextFormatter2;
import unnamed.VersionRegistry;
import unnamed.ViewActionCoroutine;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewTouchListener;
import unnamed.ViewUtils;

public final class CourseMenuView extends BaseDictionaryActivity {
    public static final int defaultIndex = 0;
    /**
     * Stays null until onCreate has found every required view, so any method that reads it needs
     * onCreate to have got past its lookups.
     */
    public CourseMenuBinding viewBinding;

    @Override
    public final void setDialogVisible(boolean visible, boolean forceVisible) {
        // Rows are recomputed only when the dialog is being shown; hiding it leaves the current
        // visibilities as they are.
        if (visible) {
            updateLevelButtons();
        }

        super.setDialogVisible(visible, false);
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();

        // The two views looked up by id go to applySystemBarInsets, and the options container from
        // the binding then goes to applyNavigationBarPadding.
        View menuLayout = findViewById(2131297984);
        View content = findViewById(2131297110);
        ViewUtils.applySystemBarInsets(menuLayout, content);

        ViewUtils.applyNavigationBarPadding(viewBinding.optionsContainer);
    }

    @Override
    public final boolean ensureStartupChecks() {
        // When the base checks fail, nothing below runs and false is returned.
        if (!super.ensureStartupChecks()) {
            return false;
        } else {
            // In extended mode this menu is replaced by LessonListView. finish drops it from the
            // back stack, and overridePendingTransition(0, 0) turns off the switch animation, so
            // the jump is not seen.
            if (BaseDictionaryActivity.isExtendedMode()) {
                Intent intent = new Intent(this, LessonListView.class);
                this.startActivity(intent);
                this.finish();
                this.overridePendingTransition(0, 0);
            } else {
                // Otherwise a ViewActionCoroutine is launched in the activity's scope; true is
                // returned in both branches.
                CoreUtils.launch(this.scope, null, null, new ViewActionCoroutine(this, null, 1), 3);
            }

            return true;
        }
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE. The third row is visible in every branch. Version 1
     * shows rows two to four, and row four stays only when canResumeContent() is true. Other
     * versions show rows one, three and five, but only row three is left when the extended course
     * is disabled.
     */
    public final void updateLevelButtons() {
        boolean condition = DictionaryApplication.appVersion == 1;
        if (condition) {
            viewBinding.fourthOptionLayout.setVisibility(0);
            viewBinding.secondOptionLayout.setVisibility(0);
            viewBinding.thirdOptionLayout.setVisibility(0);
            viewBinding.fifthOptionLayout.setVisibility(8);
            viewBinding.firstOptionLayout.setVisibility(8);
            // updateAccessViews(false) runs only on this path, that is version 1 with
            // canResumeContent() true.
            if (this.canResumeContent()) {
                updateAccessViews(false);
            } else {
                // On version 1 without resumable content, the fourth row shown a few lines above
                // is hidden again.
                viewBinding.fourthOptionLayout.setVisibility(8);
            }
        } else {
            viewBinding.fourthOptionLayout.setVisibility(8);
            viewBinding.secondOptionLayout.setVisibility(8);
            viewBinding.thirdOptionLayout.setVisibility(0);
            viewBinding.fifthOptionLayout.setVisibility(0);
            viewBinding.firstOptionLayout.setVisibility(0);
            if (!TextFormatter2.isExtendedCourseEnabled()) {
                viewBinding.fourthOptionLayout.setVisibility(8);
                viewBinding.secondOptionLayout.setVisibility(8);
                viewBinding.thirdOptionLayout.setVisibility(0);
                viewBinding.fifthOptionLayout.setVisibility(8);
                viewBinding.firstOptionLayout.setVisibility(8);
            }
        }

    }

    /** The certificate row stays in the menu; locked, it is dimmed and takes no taps. */
    public final void updateAccessViews(boolean locked) {
        // Only alpha and the label's enabled state change; whether the row is shown at all is left
        // to updateLevelButtons.
        viewBinding.fourthOptionLayout.setAlpha(locked ? 0.5F : 1.0F);
        viewBinding.fourthOptionLabel.setEnabled(!locked);
    }

    @Override
    public final void onInitViews() {
        // The logo view may be a LottieAnimationView; its animation is cancelled before the static
        // drawable is set, so no running animation draws over the image.
        ImageView logotype = findViewById(2131296796);
        if (logotype instanceof LottieAnimationView) {
            ((LottieAnimationView) logotype).cancelAnimation();
            logotype.clearAnimation();
        }
        logotype.setImageResource(2131231535);
        logotype.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The same pixel size is used as padding on all four sides of the logo.
        int marginSide = this.getResources().getDimensionPixelSize(2131165381);
        logotype.setPadding(marginSide, marginSide, marginSide, marginSide);
        logotype.setVisibility(View.VISIBLE);
        logotype.setOnTouchListener(new ViewTouchListener(this, 4));
        LottieAnimationView settingsButton = findViewById(2131296797);
        // The second button is set up with the progress animation asset and ProgressView as its
        // target screen.
        this.setupAnimatedButton(settingsButton, "animations/buttons/btn_progress.json", ProgressView.class);
        // canNavigate is set to true here, whatever onCreate read from the purchase check.
        animateEnabled = false;
        canNavigate = true;

        // Only the four option icons held in the binding get the accent tint; the fifth row has no
        // icon field.
        viewBinding.firstOptionIcon.setColorFilter(accentColor);
        viewBinding.thirdOptionIcon.setColorFilter(accentColor);
        viewBinding.secondOptionIcon.setColorFilter(accentColor);
        viewBinding.fourthOptionIcon.setColorFilter(accentColor);

        this.setRoundCorners(viewBinding.firstOptionLabel);
        this.setRoundCorners(viewBinding.thirdOptionLabel);
        this.setRoundCorners(viewBinding.secondOptionLabel);
        this.setRoundCorners(viewBinding.fourthOptionLabel);

        // The labels are listed first, third, second, fourth, the same order bindClickListeners
        // uses for indices 0 to 3; the loop bound of 4 matches the array length.
        AppCompatTextView[] views = new AppCompatTextView[]{viewBinding.firstOptionLabel, viewBinding.thirdOptionLabel, viewBinding.secondOptionLabel, viewBinding.fourthOptionLabel};
        Typeface typeface = AppUtils.fontMedium;

        for (int i = 0; i < 4; ++i) {
            MiscUtils2.setTypefaceIfPresent(views[i], typeface);
        }

        this.updateLevelButtons();
        super.onInitViews();
        String toolbarTitle = this.getString(2131707411);
        int appVersion = DictionaryApplication.appVersion;
        String versionSuffix;
        // Versions 1 to 6 add " (3.0)" to the title and any other value adds nothing; for example,
        // appVersion 4 gives the title plus " (3.0)" and appVersion 13 gives the title alone.
        if (appVersion != 1 && appVersion != 2 && appVersion != 3 && appVersion != 4 && appVersion != 5 && appVersion != 6) {
            versionSuffix = "";
        } else {
            versionSuffix = " (3.0)";
        }

        // The suffix is appended first, then "HSK" in the combined text is replaced with the name
        // TextFormatter2 returns for AppDataAccess's current version.
        toolbarTitle = StringUtils.replace(StringHelper.concat(toolbarTitle, versionSuffix), "HSK", TextFormatter2.getAppName(this, AppDataAccess.getInstance().currentVersion()), false);
        this.bindToolbarAction(toolbarTitle, 2131231502);
        this.bindContainerView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.applyLocale();
        View rootView = this.getLayoutInflater().inflate(2131492893, null, false);
        // id always holds the id being looked up, so when a lookup returns null the message below
        // names that view; for example, a missing fifth option layout leaves id at 2131297004.
        int id = 2131296996;
        RelativeLayout firstOptionLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131296996);
        if (firstOptionLayout != null) {
            id = 2131296997;
            RelativeLayout secondOptionLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131296997);
            if (secondOptionLayout != null) {
                id = 2131296998;
                RelativeLayout thirdOptionLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131296998);
                if (thirdOptionLayout != null) {
                    id = 2131296999;
                    RelativeLayout fourthOptionLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131296999);
                    if (fourthOptionLayout != null) {
                        id = 2131297004;
                        RelativeLayout fifthOptionLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131297004);
                        if (fifthOptionLayout != null) {
                            id = 2131297056;
                            LinearLayout optionsContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297056);
                            if (optionsContainer != null) {
                                id = 2131297264;
                                ImageView firstOptionIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131297264);
                                if (firstOptionIcon != null) {
                                    id = 2131297274;
                                    ImageView secondOptionIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131297274);
                                    if (secondOptionIcon != null) {
                                        id = 2131297309;
                                        ImageView thirdOptionIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131297309);
                                        if (thirdOptionIcon != null) {
                                            id = 2131297322;
                                            ImageView fourthOptionIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131297322);
                                            if (fourthOptionIcon != null) {
                                                id = 2131297446;
                                                AppCompatTextView firstOptionLabel = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297446);
                                                if (firstOptionLabel != null) {
                                                    id = 2131297479;
                                                    AppCompatTextView secondOptionLabel = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297479);
                                                    if (secondOptionLabel != null) {
                                                        id = 2131297543;
                                                        AppCompatTextView thirdOptionLabel = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297543);
                                                        if (thirdOptionLabel != null) {
                                                            id = 2131297571;
                                                            AppCompatTextView fourthOptionLabel = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297571);
                                                            if (fourthOptionLabel != null) {
                                                                id = 2131297984;
                                                                View toolbarView = ViewFinder.findChildViewById(rootView, 2131297984);
                                                                if (toolbarView != null) {
                                                                    ViewHelper.bind(toolbarView);
                                                                    RelativeLayout root = (RelativeLayout) rootView;
                                                                    // The binding is built from the root and the
                                                                    // fourteen views found above; the view checked last
                                                                    // is passed to ViewHelper.bind but not stored in the
                                                                    // binding.
                                                                    this.viewBinding = new CourseMenuBinding(root, firstOptionLayout,
                                                                            secondOptionLayout, thirdOptionLayout, fourthOptionLayout,
                                                                            fifthOptionLayout, optionsContainer, firstOptionIcon,
                                                                            secondOptionIcon, thirdOptionIcon, fourthOptionIcon,
                                                                            firstOptionLabel, secondOptionLabel, thirdOptionLabel,
                                                                            fourthOptionLabel);
                                                                    // setContentView, canNavigate, presenter and logTag
                                                                    // are all set before super.onCreate, so the base
                                                                    // call runs with them already in place.
                                                                    this.setContentView(root);
                                                                    AppContainer.getInstance();
                                                                    // canNavigate starts from the purchase check;
                                                                    // onInitViews sets it to true when it runs.
                                                                    this.canNavigate = AppDataAccess.isProVersionPurchased(this);
                                                                    AccountPurchasePresenter tutorialPresenter = new CourseMenuPresenter(this);
                                                                    // The presenter gets this screen's name and tutorial
                                                                    // key before it is stored in presenter.
                                                                    tutorialPresenter.connectedOnce = true;
                                                                    tutorialPresenter.screenName = CourseMenuPresenter.class.getSimpleName();
                                                                    tutorialPresenter.tutorialKey = "TUTORIAL_COURSE_MENU";
                                                                    this.presenter = tutorialPresenter;
                                                                    this.logTag = "CourseMenuView";
                                                                    this.setupEnterTransition();
                                                                    super.onCreate(savedInstanceState);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns id into its
        // package:type/entry form for the message.
        CrashReportTransformer.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Rows and content are refreshed on restart only when canResumeContent() is true.
        if (!this.canResumeContent()) {
            return;
        }

        // Rows are recomputed before refreshContent runs.
        this.updateLevelButtons();
        this.refreshContent();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // titleView and iconView are base activity fields, passed on each resume to
        // revealAfterDelay.
        BaseDictionaryActivity.revealAfterDelay(this, titleView, iconView);
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        // Indices 0 to 3 go to the first, third, second and fourth labels in that order, so an
        // index does not match the row's name; the fifth row gets no listener here.
        viewBinding.firstOptionLabel.setOnClickListener(new CourseMenuClickListener(this, 0));
        viewBinding.thirdOptionLabel.setOnClickListener(new CourseMenuClickListener(this, 1));
        viewBinding.secondOptionLabel.setOnClickListener(new CourseMenuClickListener(this, 2));
        viewBinding.fourthOptionLabel.setOnClickListener(new CourseMenuClickListener(this, 3));
    }

    @Override
    public final void loadContent() {
        int colorRes;
        // Versions 1, 4, 5 and 13 each pick their own status bar colour resource; any other
        // version falls back to the same resource as version 1.
        switch (DictionaryApplication.appVersion) {
            case 1:
                colorRes = 2131099754;
                break;
            case 4:
                colorRes = 2131099759;
                break;
            case 5:
                colorRes = 2131099760;
                break;
            case 13:
                colorRes = 2131099764;
                break;
            default:
                colorRes = 2131099754;
        }

        int color = this.getColor(colorRes);
        // The second colour passed to setStatusBarColors is the same resource for every version.
        ViewUtils.setStatusBarColors(this, color, this.getColor(2131099741));
    }

    // The menu's click listener names the base's click guard, title highlight and delayed start so.
    public final boolean canClick() {
        // Returns the base's canTriggerClick result unchanged, so the listener can reach it
        // through this public method.
        return canTriggerClick();
    }

    /** The tapped option turns white on the highlight colour while its screen opens. */
    public final void highlightOption(AppCompatTextView title, ImageView icon) {
        bindTitleViews(title, icon);
    }

    /** Opens the option's screen once the highlight has shown. */
    public final void openView(Class<?> screen) {
        startDelayed(screen);
    }
}
