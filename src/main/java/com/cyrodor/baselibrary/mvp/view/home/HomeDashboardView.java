/*
 * Drives a home dashboard activity that shows a course card and an optional practice card built
 * from a HomeDashboardCardsSnapshot. onCreate binds every required view into HomeDashboardBinding,
 * setupViews and bindClickListeners style the views and attach listeners, and onStateChanged fills
 * the course card and decides whether the practice card appears. Loading runs as a coroutine Job
 * started by reloadPracticeCard and tagged with loadRequestId. onPause, onCancelLoading(true) and
 * refreshCard each bump that id when they cancel the Job. isForeground is set in onStart,
 * onRestart and onResume and cleared in onPause, and it gates new loads, retries and the practice
 * card's fade-in.
 */
package com.cyrodor.baselibrary.mvp.view.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import unnamed.ActivitySnapshot;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.AppUtils5;
import unnamed.Content;
import unnamed.CoreUtils;
import unnamed.CrashReportTransformer;
import unnamed.DashboardClickListener;
import unnamed.EmptyState;
import unnamed.FailureDbTimer;
import unnamed.HomeBaseActivity;
import unnamed.HomeCourseCardBinding;
import unnamed.HomeCourseCardSnapshot;
import unnamed.HomeDashboardBinding;
import unnamed.HomeDashboardCardsSnapshot;
import unnamed.HomeLessonSnapshot;
import unnamed.InformationPageBinding;
import unnamed.Preferences;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.TextFormatter2;
import unnamed.UiUpdateCoroutine;
import unnamed.UnavailableState;
import unnamed.ViewFinder;
import unnamed.ViewShortcutClickListener;
import unnamed.ViewUtils;
import kotlinx.coroutines.Job;

public final class HomeDashboardView extends HomeBaseActivity {
    /**
     * Constant fixed to 0 by the static initializer at the end of the class.
     */
    public static final int DEFAULT_STATE;
    /**
     * View binding built in onCreate. Every method below that touches it calls
     * throwUninitialized("binding") when it is still null, so none of them may run before onCreate
     * has assigned it.
     */
    public HomeDashboardBinding binding;
    /**
     * Course snapshot last received as Content by onStateChanged. It is cleared only when the
     * primary state is EmptyState, and refreshCard reads it to re-apply the locked look.
     */
    public HomeCourseCardSnapshot currentCourse;
    /**
     * Snapshot currently shown on the practice card; set in showPracticeCard and reset to null in
     * hidePracticeCard.
     */
    public HomeCourseCardSnapshot currentPractice;
    /**
     * Coroutine started by reloadPracticeCard. It is null when no load is running, which
     * retryIfNeeded treats as leave to start another.
     */
    public Job loadJob;
    /**
     * Counter incremented on every new load and every cancellation. The value at launch is handed
     * to UiUpdateCoroutine, so after any later increment the launched id no longer equals this
     * field.
     */
    public int loadRequestId;
    /**
     * Holds a target and a ready flag. reloadPracticeCard and refreshCard set target and ready to
     * true, and onHintHidden and refreshCard act only while target is non-null and not true.
     */
    public final Preferences loadState = new Preferences(2);

    /**
     * True from onStart, onRestart or onResume until onPause, and true from construction. It gates
     * reloads, retries and the practice card's fade-in.
     */
    public boolean isForeground = true;

    /**
     * When isLocked(true) returns true, dims the card's icon, title, description and lesson area
     * to half opacity and shows lockedLayout; otherwise restores full opacity and hides the
     * overlay.
     */
    public static void applyAvailability(HomeCourseCardBinding cardBinding, HomeCourseCardSnapshot snapshot) {
        boolean sandboxMode = DictionaryApplication.sandboxMode;
        boolean visible = snapshot.isLocked(true);
        float alpha = visible ? 0.5f : 1.0f;
        ConstraintLayout iconContainer = cardBinding.iconContainer;
        AppCompatTextView titleText = cardBinding.titleText;
        AppCompatTextView descriptionText = cardBinding.descriptionText;
        ConstraintLayout lessonContainer = cardBinding.lessonContainer;
        View[] views = {iconContainer, titleText, descriptionText, lessonContainer};
        for (View view : views) {
            view.setAlpha(alpha);
        }
        // visible holds the locked flag, so the overlay is GONE (8) when the course is unlocked
        // and VISIBLE (0) when it is locked.
        cardBinding.lockedLayout.setVisibility(!visible ? 8 : 0);
    }

    /**
     * Always passes false as the second argument to the base class, whatever force is, then
     * restarts the practice-card load.
     */
    @Override
    public final void onContentChanged(boolean visible, boolean force) {
        super.onContentChanged(visible, false);
        this.reloadPracticeCard();
    }

    /**
     * Reveals primaryLayout and hides secondaryLayout after the base class runs. A null binding
     * ends in throwUninitialized, and the throw null after it marks for Java that the method
     * cannot continue.
     */
    @Override
    public final void showMainContent() {
        super.showMainContent();
        HomeDashboardBinding binding = this.binding;
        if (binding != null) {
            ViewUtils.show((LinearLayout) binding.primaryLayout);
            HomeDashboardBinding binding2 = this.binding;
            if (binding2 != null) {
                ViewUtils.hide((LinearLayout) binding2.secondaryLayout);
                return;
            }
        }
        AppUtils5.throwUninitialized("binding");
        throw null;
    }

    /**
     * Reloads only when the base refresh returns true; otherwise it returns false without
     * reloading.
     */
    @Override
    public final boolean onRefresh() {
        if (!super.onRefresh()) {
            return false;
        }

        this.reloadPracticeCard();
        return true;
    }

    public final void hidePracticeCard() {
        HomeDashboardBinding binding = this.binding;

        if (binding != null) {
            View card = (HomePracticeCardView) binding.practiceCard;
            // Cancelling a running fade and resetting alpha to 1 keeps a half-finished fade-in
            // from leaving the card transparent the next time it is shown.
            card.animate().cancel();
            card.setAlpha(1f);
            card.setVisibility(8);
            this.currentPractice = null;

        } else {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Starts a fresh load: marks loadState as targeted and ready, cancels any running Job and
     * bumps loadRequestId. A new UiUpdateCoroutine is launched on uiScope only while the activity
     * is in the foreground and isResumed2 holds; otherwise loadJob stays null and a later
     * retryIfNeeded call can start the load.
     */
    public final void reloadPracticeCard() {
        boolean sandboxMode = DictionaryApplication.sandboxMode;
        Boolean enabled = true;
        Preferences visibility = this.loadState;
        // target and ready are set before the cancel, so the loadState gate that retryIfNeeded
        // reads is already open even when no Job gets launched.
        visibility.target = enabled;
        visibility.ready = true;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;

        // Example: if loadRequestId was 4, this load carries 5. A cancel in onPause then makes the
        // field 6, so the coroutine's id no longer matches it.
        int requestId = ++this.loadRequestId;

        if (this.isForeground) {
            if (this.isResumed2()) {
                // Besides this activity, the coroutine receives an application context created
                // with the activity's current Configuration.
                Context context = this.getApplicationContext().createConfigurationContext(this.getResources().getConfiguration());
                UiUpdateCoroutine coroutine = new UiUpdateCoroutine(this, requestId, context, null, 1);
                loadJob = CoreUtils.launch(uiScope, null, null, coroutine, 3);
            }
        }
    }

    /**
     * Applies a snapshot to the two cards. The primary state picks the path: Content fills or
     * replaces the course card, EmptyState hides both cards, UnavailableState or a null snapshot
     * or state leaves the screen unchanged, and any other state goes to throwUnexpectedState.
     */
    public final void onStateChanged(HomeDashboardCardsSnapshot snapshot) {
        UnavailableState unavailable = UnavailableState.INSTANCE;
        EmptyState emptyState = EmptyState.EMPTY;
        FailureDbTimer state;
        if (snapshot != null) {
            state = snapshot.primary;
        } else {
            state = null;
        }
        if (state instanceof Content) {
            Object value = ((Content) state).value;
            HomeCourseCardSnapshot card = (HomeCourseCardSnapshot) value;
            this.currentCourse = card;
            ActivitySnapshot activity = card.activity;
            HomeDashboardBinding binding = this.binding;

            // A course that carries an activity is not shown as a course card. The course card is
            // hidden and the same snapshot is drawn on the practice card.
            if (activity != null) {
                if (binding != null) {
                    HomeCourseCardBinding courseBinding = (HomeCourseCardBinding) binding.courseCard;
                    courseBinding.root.setVisibility(8);
                    this.showPracticeCard(card);
                } else {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
            } else {
                if (binding != null) {
                    HomeCourseCardBinding courseBinding = (HomeCourseCardBinding) binding.courseCard;
                    HomeLessonSnapshot lesson = card.lesson;
                    int progress = card.progress;
                    String taskPositionText = card.taskPositionText;
                    String description = card.description;
                    String title = card.title;

                    // With a lesson, the lesson block replaces the plain title and description.
                    // Both sets of views receive the same title and description text, so only
                    // their visibility differs.
                    int hasLesson = lesson != null ? 1 : 0;
                    View lessonContainer = courseBinding.lessonContainer;
                    AppCompatImageView lessonImage = courseBinding.lessonImage;
                    AppCompatTextView progressText = courseBinding.progressText;
                    AppCompatTextView positionText = courseBinding.positionText;
                    AppCompatTextView descriptionText = courseBinding.descriptionText;
                    AppCompatTextView titleText = courseBinding.titleText;

                    lessonContainer.setVisibility(hasLesson != 0 ? 0 : 8);
                    titleText.setVisibility(hasLesson != 0 ? 8 : 0);
                    descriptionText.setVisibility(hasLesson != 0 ? 8 : 0);

                    courseBinding.lessonTitleText.setText(title);
                    courseBinding.lessonDescriptionText.setText(description);

                    // The button label depends on whether a lesson is present. When there is one,
                    // the chosen id is reused below in the progress content description.
                    int buttonTextRes;
                    if (hasLesson != 0) {
                        buttonTextRes = 2131706659;
                    } else {
                        buttonTextRes = 2131691415;
                    }
                    courseBinding.actionButton.setText(buttonTextRes);
                    courseBinding.labelText.setText(card.eyebrow);

                    titleText.setText(title);
                    descriptionText.setText(description);
                    positionText.setText(taskPositionText);
                    // Position text is shown only when there is no lesson and a position string
                    // exists.
                    positionText.setVisibility(hasLesson == 0 && taskPositionText != null ? 0 : 8);

                    // Example: progress 40 is shown as "40%" and announced as "<label>: 40%". The
                    // label is the lesson button text when a lesson exists and a separate string
                    // otherwise.
                    progressText.setText(progress + "%");
                    progressText.setContentDescription(getString(hasLesson != 0 ? buttonTextRes : 2131691452) + ": " + progress + "%");

                    String imageResource = card.imageResource;
                    Integer integer;
                    // A named image is resolved to a drawable id through the app's resources and
                    // package name. A null name leaves integer null, and both ImageViews then get
                    // resource 0.
                    if (imageResource != null) {
                        Resources resources = getResources();
                        resources.getClass();
                        String packageName = getPackageName();
                        packageName.getClass();
                        integer = AppUtils2.getDrawableResId(resources, packageName, imageResource);
                    } else {
                        integer = null;
                    }

                    courseBinding.iconImage.setImageResource(integer != null ? integer : 0);
                    // The icon container needs no lesson and a non-zero drawable id; the lesson
                    // image frame needs only a non-zero id.
                    courseBinding.iconContainer.setVisibility(hasLesson == 0 && integer != null && integer != 0 ? 0 : 8);

                    lessonImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    lessonImage.setImageResource(integer != null ? integer : 0);
                    courseBinding.lessonImageFrame.setVisibility(integer != null && integer != 0 ? View.VISIBLE : View.GONE);

                    // The locked look and the enabled continue button are applied on every
                    // rebuild, and only then is the card made visible.
                    applyAvailability(courseBinding, card);
                    courseBinding.continueButton.setEnabled(true);
                    courseBinding.root.setVisibility(0);

                    boolean sandboxMode = DictionaryApplication.sandboxMode;
                    // An unlocked course hides the practice card; only a locked course looks at
                    // the snapshot's practice state.
                    if (!card.isLocked(true)) {
                        this.hidePracticeCard();
                        return;
                    }

                    // snapshot is non-null here because state came from it. Practice Content shows
                    // that card and EmptyState hides it. UnavailableState keeps the current
                    // practice card as it is, and anything else goes to throwUnexpectedState.
                    FailureDbTimer practice = snapshot.practice;
                    if (practice instanceof Content) {
                        Object cardValue = ((Content) practice).value;
                        this.showPracticeCard((HomeCourseCardSnapshot) cardValue);
                        return;
                    } else if (practice.equals(emptyState)) {
                        this.hidePracticeCard();
                        return;
                    } else if (practice.equals(unavailable)) {

                    } else {
                        CrashReportTransformer.throwUnexpectedState();
                        return;
                    }
                } else {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
            }
        } else if (AppUtils5.equalsNullable(state, emptyState)) {
            this.currentCourse = null;
            HomeDashboardBinding binding = this.binding;
            if (binding != null) {
                HomeCourseCardBinding courseBinding = (HomeCourseCardBinding) binding.courseCard;
                courseBinding.root.setVisibility(8);
                this.hidePracticeCard();
                return;
            }
            AppUtils5.throwUninitialized("binding");
            throw null;
        } else if (AppUtils5.equalsNullable(state, unavailable) || state == null) {

        } else {
            CrashReportTransformer.throwUnexpectedState();
        }
    }

    /**
     * Fills the practice card from a snapshot: the eyebrow becomes the title, the description
     * becomes the subtitle, and both form the card's accessibility description. The icon sits in a
     * rounded, tinted frame that is hidden when no drawable id is resolved.
     */
    public final void showPracticeCard(HomeCourseCardSnapshot snapshot) {
        this.currentPractice = snapshot;
        HomeDashboardBinding binding = this.binding;
        if (binding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        HomePracticeCardView card = (HomePracticeCardView) binding.practiceCard;
        // Visibility before this update decides whether the fade-in plays.
        int visible = card.getVisibility() == View.VISIBLE ? 1 : 0;
        InformationPageBinding cardBinding = card.binding;
        TextView titleText = (AppCompatTextView) cardBinding.titleText;
        View iconFrame = (FrameLayout) cardBinding.iconFrame;
        AppCompatImageView iconImage = (AppCompatImageView) cardBinding.iconImage;

        String eyebrow = snapshot.eyebrow;
        titleText.setText(eyebrow);

        TextView subtitleText = (AppCompatTextView) cardBinding.descriptionText;
        String description = snapshot.description;
        subtitleText.setText(description);

        // Example: for eyebrow "A" and description "B" the description reads "<prefix>. A. B", so
        // screen readers announce the whole card as one item.
        card.setContentDescription(card.getContext().getString(2131693448) + ". " + eyebrow + ". " + description);

        String imageResource = snapshot.imageResource;
        int drawableId;
        if (imageResource != null) {
            Resources resources = card.getResources();
            resources.getClass();
            String packageName = card.getContext().getPackageName();
            packageName.getClass();
            drawableId = AppUtils2.getDrawableResId(resources, packageName, imageResource);
        } else {
            drawableId = 0;
        }
        iconImage.setImageResource(drawableId);

        Context context = iconFrame.getContext();
        context.getClass();
        int themeColor = AppHelpers.getTranslucentThemeColor(context);

        // The same dimension serves as the corner radius in pixels and, rounded to whole pixels,
        // as the padding on all four sides.
        float dimension = iconFrame.getResources().getDimension(2131165333);
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, and clipping to the outline makes the icon follow
        // the rounded corners.
        drawable.setShape(0);
        drawable.setCornerRadius(dimension);
        drawable.setColor(themeColor);
        iconFrame.setBackground(drawable);
        iconFrame.setClipToOutline(true);

        int dimensionPixelSize = iconFrame.getResources().getDimensionPixelSize(2131165333);
        iconFrame.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        iconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

        Context context1 = iconFrame.getContext();
        context1.getClass();
        iconImage.setImageTintList(ColorStateList.valueOf(AppHelpers.getThemeColor(context1)));

        iconFrame.setVisibility(drawableId == 0 ? 8 : 0);
        card.setVisibility(0);

        // Fades in over 250 ms only when the card was hidden before this call and the screen is in
        // the foreground. Updating a card that is already visible changes its content without
        // animating.
        if (visible == 0 && this.isForeground && !this.isInBackground()) {
            card.setAlpha(0.0f);
            card.animate().alpha(1.0f).setDuration(250L).start();
        }
    }

    /**
     * With cancel true, stops the running load and bumps loadRequestId so that load's id goes
     * stale; with false it does nothing.
     */
    @Override
    public final void onCancelLoading(boolean cancel) {
        if (cancel) {
            this.loadRequestId++;
            Job job = this.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            this.loadJob = null;
        }
    }

    /**
     * Restarts loading only when loadState is ready, no Job is running, and the activity is in the
     * foreground and not in the background. It does nothing while a Job is running.
     */
    public final void retryIfNeeded() {
        int hasJob = this.loadJob != null ? 1 : 0;
        if (this.loadState.ready && hasJob == 0 && this.isForeground && !this.isInBackground()) {
            this.reloadPracticeCard();
        }
    }

    /**
     * Re-applies the lock look to the stored course. It hides the practice card when there is no
     * course, or when the course has neither an activity nor a lock. Then, while loadState.target
     * is non-null but not true, it sets target and ready to true and cancels any running load
     * without starting a new one.
     */
    public final void refreshCard() {
        boolean sandboxMode = DictionaryApplication.sandboxMode;
        // Card visuals are refreshed only in the foreground; the loadState step after this block
        // runs either way.
        if (this.isForeground) {
            HomeCourseCardSnapshot course = this.currentCourse;
            if (course != null) {
                HomeDashboardBinding binding = this.binding;
                if (binding == null) {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                this.applyAvailability((HomeCourseCardBinding) binding.courseCard, course);
            }

            HomeCourseCardSnapshot latestCourse = this.currentCourse;
            boolean hiddenPracticeAvailability = true;

            if (latestCourse != null && (latestCourse.activity != null || latestCourse.isLocked(true))) {
                if (!hiddenPracticeAvailability) {
                    HomeCourseCardSnapshot practice = this.currentPractice;
                    if (practice != null) {
                        ActivitySnapshot activity = practice.activity;
                        if (activity != null && activity.isCompleted) {
                            this.hidePracticeCard();
                        }
                    }
                }
            } else {
                this.hidePracticeCard();
            }
        }

        Preferences visibility = this.loadState;
        Boolean target = (Boolean) visibility.target;
        if (target != null) {
            // This cancel leaves loadJob null, so a following retryIfNeeded can launch a fresh
            // load.
            if (!AppUtils5.equalsNullable(target, true)) {
                visibility.target = true;
                visibility.ready = true;

                this.loadRequestId++;
                Job job = this.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.loadJob = null;
            }
        }
    }

    /**
     * Acts only while loadState.target is non-null and not true. refreshCard then resets target to
     * true and cancels loading, and retryIfNeeded may start a new load.
     */
    @Override
    public final void onHintHidden() {
        boolean sandboxMode = DictionaryApplication.sandboxMode;
        Boolean target = (Boolean) this.loadState.target;
        if (target != null) {
            if (!AppUtils5.equalsNullable(target, true)) {
                this.refreshCard();
                this.retryIfNeeded();
            }
        }
    }

    /**
     * Picks one of two theme-button icons from ViewUtils.isDarkMode, so each call brings the icon
     * in line with the current mode.
     */
    public final void updateThemeIcon() {
        HomeDashboardBinding binding = this.binding;
        if (binding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        AppCompatImageButton themeButton = (AppCompatImageButton) binding.themeButton;
        Object lock = AppDataAccess.lock;
        AppContainer.getComponent().getClass();
        themeButton.setImageResource(ViewUtils.isDarkMode(this) ? 2131231490 : 2131231491);
    }

    /**
     * Runs the base setup, then applies fonts, builds the app-name header, sets the theme icon,
     * styles the course card and attaches the card listeners.
     */
    @Override
    public final void setupViews() {
        super.setupViews();

        HomeDashboardBinding binding = this.binding;
        if (binding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatTextView) binding.headerText).setTypeface(AppUtils.fontMedium);

        HomeDashboardBinding binding2 = this.binding;
        if (binding2 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatTextView) binding2.appNameText).setTypeface(AppUtils.fontMedium);

        HomeDashboardBinding binding3 = this.binding;
        if (binding3 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        TextView appNameText = (AppCompatTextView) binding3.appNameText;
        String packageName = this.getPackageName();
        packageName.getClass();
        String appName = TextFormatter2.getAppName(this, packageName);
        String versionSuffix = "";
        // Spaces are removed from the app name before it is formatted with the suffix. The suffix
        // stays empty unless isHsk3 returns true, in which case it becomes " 3.0".
        String trimmedName = StringUtils.replace(appName, " ", "", false);

        if (TextFormatter2.isHsk3()) {
            boolean hsk3 = DictionaryApplication.hsk3Vocabulary;
            versionSuffix = 1 != 0 ? " 3.0" : " 2.0";
        }

        // The format string receives the compacted name and the suffix as its two arguments.
        String string = this.getString(2131693444, trimmedName, versionSuffix);
        string.getClass();
        appNameText.setText(string);

        this.updateThemeIcon();

        HomeDashboardBinding binding4 = this.binding;
        if (binding4 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        HomeCourseCardBinding courseBinding = (HomeCourseCardBinding) binding4.courseCard;

        AppCompatTextView labelText = courseBinding.labelText;
        AppCompatTextView progressText = courseBinding.progressText;
        AppCompatTextView positionText = courseBinding.positionText;
        AppCompatTextView tagText = courseBinding.tagText;
        AppCompatTextView titleText = courseBinding.titleText;
        AppCompatTextView lessonTitleText = courseBinding.lessonTitleText;
        AppCompatButton continueButton = courseBinding.continueButton;
        AppCompatButton actionButton = courseBinding.actionButton;

        // Labels, tags, titles and both buttons use the medium font; the two description texts
        // below use the regular font.
        TextView[] views = {labelText, progressText, positionText, tagText, titleText, lessonTitleText, continueButton, actionButton};
        for (TextView view : views) {
            view.setTypeface(AppUtils.fontMedium);
        }

        courseBinding.lessonDescriptionText.setTypeface(AppUtils.fontRegular);
        courseBinding.descriptionText.setTypeface(AppUtils.fontRegular);

        // One translucent theme color tints the backgrounds of the label, the tag and the action
        // button.
        int themeColor = AppHelpers.getTranslucentThemeColor(this);
        ColorStateList list = ColorStateList.valueOf(themeColor);
        list.getClass();
        labelText.setBackgroundTintList(list);
        tagText.setBackgroundTintList(list);
        actionButton.setBackgroundTintList(list);

        // The continue and action buttons share DashboardClickListener with arguments 0 and 1. The
        // practice card's start handler is a TaskDispatcher built with 5 and this activity.
        HomeDashboardBinding binding5 = this.binding;
        if (binding5 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((HomeCourseCardBinding) binding5.courseCard).continueButton.setOnClickListener(new DashboardClickListener(this, 0));

        HomeDashboardBinding binding6 = this.binding;
        if (binding6 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((HomeCourseCardBinding) binding6.courseCard).actionButton.setOnClickListener(new DashboardClickListener(this, 1));

        HomeDashboardBinding binding7 = this.binding;
        if (binding7 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((HomePracticeCardView) binding7.practiceCard).setOnStartPractice(new TaskDispatcher(5, this));
    }

    /**
     * Inflates the layout and looks up every required view before anything else. missingId always
     * holds the id being looked up, so the first lookup that returns null produces a "Missing
     * required view" error naming that id. The course card's children are searched under cardRoot
     * and the rest under rootView. Only when all are found are the bindings built, the content
     * view set and the base onCreate run.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        View rootView = this.getLayoutInflater().inflate(2131492932, null, false);

        int missingId = 2131297196;
        View cardRoot = ViewFinder.findChildViewById(rootView, 2131297196);
        if (cardRoot != null) {
            missingId = 2131297193;
            AppCompatTextView headerText = (AppCompatTextView) ViewFinder.findChildViewById(cardRoot, 2131297193);
            if (headerText != null) {
                missingId = 2131297194;
                LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildViewById(cardRoot, 2131297194);
                if (headerLayout != null) {
                    CardView cardView = (CardView) cardRoot;
                    missingId = 2131297197;
                    AppCompatButton primaryButton = (AppCompatButton) ViewFinder.findChildViewById(cardRoot, 2131297197);
                    if (primaryButton != null) {
                        missingId = 2131297198;
                        AppCompatTextView practiceTitle = (AppCompatTextView) ViewFinder.findChildViewById(cardRoot, 2131297198);
                        if (practiceTitle != null) {
                            missingId = 2131297199;
                            AppCompatTextView practiceSubtitle = (AppCompatTextView) ViewFinder.findChildViewById(cardRoot, 2131297199);
                            if (practiceSubtitle != null) {
                                missingId = 2131297200;
                                AppCompatImageView practiceImage = (AppCompatImageView) ViewFinder.findChildViewById(cardRoot, 2131297200);
                                if (practiceImage != null) {
                                    missingId = 2131297201;
                                    ConstraintLayout practiceContainer = (ConstraintLayout) ViewFinder.findChildViewById(cardRoot, 2131297201);
                                    if (practiceContainer != null) {
                                        missingId = 2131297202;
                                        AppCompatButton secondaryButton = (AppCompatButton) ViewFinder.findChildViewById(cardRoot, 2131297202);
                                        if (secondaryButton != null) {
                                            missingId = 2131297203;
                                            AppCompatTextView progressText = (AppCompatTextView) ViewFinder.findChildViewById(cardRoot, 2131297203);
                                            if (progressText != null) {
                                                missingId = 2131297204;
                                                AppCompatTextView lessonTitle = (AppCompatTextView) ViewFinder.findChildViewById(cardRoot, 2131297204);
                                                if (lessonTitle != null) {
                                                    missingId = 2131297205;
                                                    AppCompatTextView lessonSubtitle = (AppCompatTextView) ViewFinder.findChildViewById(cardRoot, 2131297205);
                                                    if (lessonSubtitle != null) {
                                                        missingId = 2131297214;
                                                        AppCompatTextView lessonEyebrow = (AppCompatTextView) ViewFinder.findChildViewById(cardRoot, 2131297214);
                                                        if (lessonEyebrow != null) {
                                                            missingId = 2131297215;
                                                            AppCompatImageView lessonImage = (AppCompatImageView) ViewFinder.findChildViewById(cardRoot, 2131297215);
                                                            if (lessonImage != null) {
                                                                missingId = 2131297216;
                                                                FrameLayout lessonFrame = (FrameLayout) ViewFinder.findChildViewById(cardRoot, 2131297216);
                                                                if (lessonFrame != null) {
                                                                    missingId = 2131297217;
                                                                    ConstraintLayout lessonContainer = (ConstraintLayout) ViewFinder.findChildViewById(cardRoot, 2131297217);
                                                                    if (lessonContainer != null) {
                                                                        missingId = 2131297218;
                                                                        LinearLayout lessonButtons = (LinearLayout) ViewFinder.findChildViewById(cardRoot, 2131297218);
                                                                        if (lessonButtons != null) {
                                                                            missingId = 2131297219;
                                                                            AppCompatTextView lessonHint = (AppCompatTextView) ViewFinder.findChildViewById(cardRoot, 2131297219);
                                                                            if (lessonHint != null) {
                                                                                // All course-card views exist, so the nested binding
                                                                                // is built before the top-level lookups continue.
                                                                                HomeCourseCardBinding courseBinding = new HomeCourseCardBinding(cardView, headerText, headerLayout, primaryButton, practiceTitle, practiceSubtitle, practiceImage, practiceContainer, secondaryButton, progressText, lessonTitle, lessonSubtitle, lessonEyebrow, lessonImage, lessonFrame, lessonContainer, lessonHint);
                                                                                missingId = 2131297206;
                                                                                AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.findChildViewById(rootView, 2131297206);
                                                                                if (backButton != null) {
                                                                                    missingId = 2131297207;
                                                                                    View titleContainer = ViewFinder.findChildViewById(rootView, 2131297207);
                                                                                    if (titleContainer != null) {
                                                                                        missingId = 2131297208;
                                                                                        AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297208);
                                                                                        if (titleText != null) {
                                                                                            missingId = 2131297209;
                                                                                            LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297209);
                                                                                            if (mainLayout != null) {
                                                                                                missingId = 2131297210;
                                                                                                AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297210);
                                                                                                if (subtitleText != null) {
                                                                                                    missingId = 2131297211;
                                                                                                    LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297211);
                                                                                                    if (footerLayout != null) {
                                                                                                        missingId = 2131297212;
                                                                                                        AppCompatImageButton menuButton = (AppCompatImageButton) ViewFinder.findChildViewById(rootView, 2131297212);
                                                                                                        if (menuButton != null) {
                                                                                                            missingId = 2131297213;
                                                                                                            ScrollView contentScroll = (ScrollView) ViewFinder.findChildViewById(rootView, 2131297213);
                                                                                                            if (contentScroll != null) {
                                                                                                                missingId = 2131297220;
                                                                                                                HomePracticeCardView practiceCard = (HomePracticeCardView) ViewFinder.findChildViewById(rootView, 2131297220);
                                                                                                                if (practiceCard != null) {
                                                                                                                    // binding is assigned before super.onCreate, so any
                                                                                                                    // override reached from the base onCreate finds it
                                                                                                                    // set instead of throwing.
                                                                                                                    this.binding = new HomeDashboardBinding((RelativeLayout) rootView, courseBinding, backButton, titleText, mainLayout, subtitleText, footerLayout, menuButton, practiceCard);
                                                                                                                    setContentView((RelativeLayout) rootView);
                                                                                                                    super.onCreate(bundle);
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
                                                                                // Reached when a top-level view is missing; the id
                                                                                // is turned into its resource name for the message.
                                                                                CrashReportTransformer.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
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
                }
            }
            // Reached when a view inside the course card is missing.
            CrashReportTransformer.throwNullPointer("Missing required view with ID: " + cardRoot.getResources().getResourceName(missingId));
        } else {
            // cardRoot itself was not found, so missingId still holds its id.
            CrashReportTransformer.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
        }
    }

    /**
     * Leaving the foreground stops the fade and restores full opacity, so the card is not left
     * transparent. It then cancels the load with an id bump before the base pause runs.
     */
    @Override
    public final void onPause() {
        this.isForeground = false;
        HomeDashboardBinding binding = this.binding;
        if (binding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((HomePracticeCardView) binding.practiceCard).animate().cancel();

        HomeDashboardBinding binding2 = this.binding;
        if (binding2 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((HomePracticeCardView) binding2.practiceCard).setAlpha(1f);

        this.loadRequestId++;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;
        super.onPause();
    }

    /**
     * Marks the activity as foreground before the base restart. It reloads only if isResumed2 then
     * holds; otherwise loading waits for retryIfNeeded.
     */
    @Override
    public final void onRestart() {
        this.isForeground = true;
        super.onRestart();
        if (!this.isResumed2()) {
            return;
        }
        this.reloadPracticeCard();
    }

    /**
     * Marks the activity as foreground before the base resume. refreshCard then clears any pending
     * loadState target and cancels a stale load before retryIfNeeded decides whether to start one.
     */
    @Override
    public final void onResume() {
        this.isForeground = true;
        super.onResume();
        this.refreshCard();
        this.retryIfNeeded();
    }

    /**
     * Marks the activity as foreground and refreshes the theme icon, so the icon matches the
     * current dark-mode state each time the activity starts.
     */
    @Override
    public final void onStart() {
        this.isForeground = true;
        super.onStart();
        this.updateThemeIcon();
    }

    /**
     * After the base listeners, attaches listeners to the primary layout (DashboardClickListener
     * 2), the theme button (DashboardClickListener 3) and the menu button
     * (ViewShortcutClickListener).
     */
    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        HomeDashboardBinding binding = this.binding;

        if (binding != null) {
            ((LinearLayout) binding.primaryLayout).setOnClickListener(new DashboardClickListener(this, 2));
            HomeDashboardBinding binding2 = this.binding;

            if (binding2 != null) {
                ((AppCompatImageButton) binding2.themeButton).setOnClickListener(new DashboardClickListener(this, 3));
                HomeDashboardBinding binding3 = this.binding;

                if (binding3 != null) {
                    ((AppCompatImageButton) binding3.menuButton).setOnClickListener(new ViewShortcutClickListener(this));
                } else {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
            } else {
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
        } else {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Colors the system bars from primaryColor and a color resource.
     */
    @Override
    public final void setupStatusBar() {
        ViewUtils.setBarColors(this, this.primaryColor, this.getColor(2131099770));
    }

    static {
        DEFAULT_STATE = 0;
    }
}
