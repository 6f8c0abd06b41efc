/*
 * Drives a help screen that shows the app's animated Lottie buttons next to their captions.
 * onCreate builds a presenter, inflates the layout, confirms that each required child view exists,
 * and packs the buttons and the scroll view into a HelpBinding before handing control to the base
 * activity. setupAnimations and applyWindowInsets then read that shared binding: the first loads
 * each button's animation file and attaches click listeners, the second aligns the layout.
 * setupTexts fills and styles the captions by ID. updateThemeColors and loadContent tint the bars
 * and window from DictionaryApplication.appVersion, and updateThemeColors runs again on every
 * inset pass and mode change.
 */
package com.cyrodor.baselibrary.mvp.view.help;

import unnamed.ErrorUtils;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.util.List;
import java.util.Locale;

import unnamed.AnimationHelper;
import unnamed.AppUtils;
import unnamed.AccountPurchasePresenter;
import unnamed.BasePurchaseActivity;
import unnamed.ClickListener;
import unnamed.HelpBinding;
import unnamed.HelpViewConfig;
import unnamed.ListUtils2;
import unnamed.MiscUtils2;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

/**
 * A final activity built on BasePurchaseActivity whose methods override inherited hooks. The one
 * ordering rule this class enforces itself is inside onCreate: binding is assigned, and the
 * content view is set, before super.onCreate runs. applyWindowInsets and setupAnimations both
 * dereference binding, so if either ran while binding was still null it would throw a
 * NullPointerException. Most other methods here work on resources and window colors and do not
 * touch binding.
 */
public final class HelpView extends BasePurchaseActivity {

    /**
     * Passed as the second argument to AnimationHelper.loadAnimation for every button except
     * btnSilence, which gets a pixel dimension in that position instead. Because it is public
     * static final with a literal initializer, Java treats it as a compile-time constant and
     * copies the value into any class that reads it. Changing it therefore only takes effect in
     * other classes once they are recompiled as well.
     */
    public static final int ZERO = 0;
    /**
     * Assigned exactly once, in onCreate, and only after every required child view has been found
     * in the inflated layout. It stays null until then, and if a required view is missing onCreate
     * ends in the error call and never assigns it. Every method that reads binding relies on
     * onCreate having reached the HelpBinding construction first.
     */
    public HelpBinding binding;

    /**
     * Calls the inherited handling first, then looks up the top bar and content containers by ID
     * on the activity's content view and lines them up with ViewUtils.alignViews.
     * Activity.findViewById only searches the view tree set with setContentView and returns null
     * when nothing matches, so these lookups depend on onCreate having completed its
     * setContentView call before this method is entered.
     */
    @Override
    public final void applyWindowInsets() {
        // Runs before the local adjustments, so whatever the inherited method does to the window
        // and its views is already in place when alignViews and setupEdgeToEdge act on them;
        // moving this call to the end would let the base handling run after, and possibly over,
        // the alignment done here.
        super.applyWindowInsets();
        // The top bar is found by R.id.top_bar_layout each time this method runs rather than
        // stored in a field, so the lookup always reflects the current content view.
        View topBar = findViewById(R.id.top_bar_layout);
        View contentLayout = findViewById(R.id.content_layout);
        // Both views come from separate findViewById calls above and are passed in a fixed order:
        // the top bar first, the content container second.
        ViewUtils.alignViews(topBar, contentLayout);
        // Reads binding, so this line throws a NullPointerException if the method is ever reached
        // before onCreate assigns the field; the lookups above do not have that requirement
        // because they go through findViewById instead.
        ViewUtils.setupEdgeToEdge(binding.contentLayout);
        // Recomputes the bar colors at the end of every inset pass, so the status and navigation
        // bars reflect isPanelShown and isPanelVisible as they stand at the moment this method is
        // called, not as they stood when the screen was first shown.
        updateThemeColors();
    }

    /**
     * The pause hook does no work for this screen: nothing is stored, stopped or released when it
     * is paused, and the inherited pause behaviour is replaced rather than extended, since there
     * is no super call.
     */
    @Override
    public final void onPauseView() {
    }

    /**
     * The isDarkMode flag is not read. updateThemeColors resolves every color through getColor,
     * which reads from the activity's current resources and theme, so a fresh call after the
     * configuration change picks up whichever color resources are now in effect, and the same work
     * is done for both values of the flag.
     */
    @Override
    public final void onConfigurationChangedState(boolean isDarkMode) {
        updateThemeColors();
    }

    /**
     * Loads the animation for each button and then wires clicks. The list built first is only used
     * by the listener loop at the end, so the loading calls in between do not depend on it. Every
     * element must be non-null when the loop calls setOnClickListener, which onCreate ensures for
     * the buttons it passes to HelpBinding by aborting if any of them is missing from the layout.
     */
    @Override
    public final void setupAnimations() {
        // Collects the buttons that receive a ClickListener at the end of this method. The buttons
        // are enumerated separately in four places: this list, the loadAnimation calls below, the
        // lookup chain in onCreate and the HelpBinding constructor call. Adding or removing a
        // button means editing all four together, or it will either be found but not animated,
        // animated but not clickable, or missing from the binding altogether.
        final List<LottieAnimationView> clickables = ListUtils2.toList(
                binding.btnHeadphones,
                binding.btnLike,
                binding.btnCard,
                binding.btnCard,
                binding.btnWrite,
                binding.btnMic,
                binding.btnSilence,
                binding.btnSplit,
                binding.btnHanzi,
                binding.btnHelp,
                binding.btnRestart,
                binding.btnRefresh,
                binding.btnVisibility,
                binding.btnPrevious,
                binding.btnNext,
                binding.btnWriteStyle,
                binding.btnStrokeWidth,
                binding.btnGrid,
                binding.btnNotCompleted,
                binding.btnCompleted,
                binding.btnGridSize,
                binding.btnColorPalette,
                binding.btnPinyin,
                binding.btnLevel,
                binding.btnTranslation,
                binding.btnLikeOutlined,
                binding.btnAdd,
                binding.btnProgress,
                binding.btnAchievements,
                binding.btnLearned,
                binding.btnMistakes,
                binding.btnSort,
                binding.btnEyeglasses,
                binding.btnErase,
                binding.btnClean,
                binding.btnWarning,
                binding.btnMaximize,
                binding.btnPlay,
                binding.btnPause,
                binding.btnStop,
                binding.btnAudioSpeed,
                binding.btnStrokeSpeed,
                binding.btnPlayStrokes,
                binding.btnSettings,
                binding.btnSearch,
                binding.btnClose,
                binding.btnDelete,
                binding.btnSideMenu,
                binding.btnHistory);
        // Each call passes a color field, a size value, the target view and an asset path under
        // animations/buttons/ whose file name matches the button's name in snake case, such as
        // btn_headphones.json for btnHeadphones. The calls run one after another on the calling
        // thread in the order written; how the helper reads the file and whether it does so at
        // once is decided inside AnimationHelper.
        AnimationHelper.loadAnimation(iconColor,
                ZERO,
                binding.btnHeadphones,
                "animations/buttons/btn_headphones.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnLike,
                "animations/buttons/btn_like.json");
        // btnCard is loaded once here, with the same iconColor and ZERO arguments as its
        // neighbours; the asset path must name a file that exists under the app's
        // animations/buttons/ assets folder for the button to show anything.
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnCard,
                "animations/buttons/btn_card.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnWrite,
                "animations/buttons/btn_write.json");
        AnimationHelper.loadAnimation(iconColor, ZERO,
                binding.btnMic,
                "animations/buttons/btn_mic.json");
        // btnSilence is the one call whose second argument is a real size: the pixel value of
        // R.dimen.btnSize instead of ZERO. getDimensionPixelSize converts the dimension for the
        // current screen density and rounds to a whole number of pixels, keeping at least one
        // pixel for a nonzero size; if the dimension were 48dp, a density-2.0 screen would give 96
        // here.
        AnimationHelper.loadAnimation(iconColor,
                getResources().getDimensionPixelSize(R.dimen.btnSize),
                binding.btnSilence, "animations/buttons/btn_silence.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnSplit,
                "animations/buttons/btn_split.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnHanzi,
                "animations/buttons/btn_hanzi.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnHelp,
                "animations/buttons/btn_help.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnRestart,
                "animations/buttons/btn_restart.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnRefresh,
                "animations/buttons/btn_refresh.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnVisibility,
                "animations/buttons/btn_visibility.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnPrevious,
                "animations/buttons/btn_previous.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnNext,
                "animations/buttons/btn_next.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnWriteStyle,
                "animations/buttons/btn_write_style.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnStrokeWidth,
                "animations/buttons/btn_stroke_width.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnGrid,
                "animations/buttons/btn_grid.json");
        // btnNotCompleted is loaded with secondaryColor instead of iconColor, and is passed again
        // to AnimationHelper.animate below with accentColor and secondaryColor. Its look is
        // therefore set by two inherited values, unlike most buttons here, which depend only on
        // iconColor.
        AnimationHelper.loadAnimation(secondaryColor, ZERO, binding.btnNotCompleted,
                "animations/buttons/btn_not_completed.json");
        // btnCompleted passes retryCount in the position where the other calls pass a color field.
        // The same field fills both matching positions of this button's animate call below, so a
        // change to retryCount's value alters this button in both places at once.
        AnimationHelper.loadAnimation(retryCount, ZERO, binding.btnCompleted,
                "animations/buttons/btn_completed.json");
        // From here on every call returns to iconColor and ZERO; only btnSilence, btnNotCompleted
        // and btnCompleted differ from that pattern among all the loadAnimation calls in this
        // method.
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnGridSize,
                "animations/buttons/btn_grid_size.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnColorPalette,
                "animations/buttons/btn_color_palette.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnPinyin,
                "animations/buttons/btn_pinyin.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnLevel,
                "animations/buttons/btn_level.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnTranslation,
                "animations/buttons/btn_translation.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnLikeOutlined,
                "animations/buttons/btn_like_outlined.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnAdd,
                "animations/buttons/btn_add.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnProgress,
                "animations/buttons/btn_progress.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnAchievements,
                "animations/buttons/btn_achievements.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnLearned,
                "animations/buttons/btn_learned.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnMistakes,
                "animations/buttons/btn_mistakes.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnSort,
                "animations/buttons/btn_sort.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnEyeglasses,
                "animations/buttons/btn_eyeglasses.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnErase,
                "animations/buttons/btn_erase.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnClean,
                "animations/buttons/btn_clean.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnWarning,
                "animations/buttons/btn_warning.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnMaximize,
                "animations/buttons/btn_maximize.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnPlay,
                "animations/buttons/btn_play.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnPause,
                "animations/buttons/btn_pause.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnStop,
                "animations/buttons/btn_stop.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnAudioSpeed,
                "animations/buttons/btn_audio_speed.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnStrokeSpeed,
                "animations/buttons/btn_stroke_speed.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnPlayStrokes,
                "animations/buttons/btn_play_strokes.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnSettings,
                "animations/buttons/btn_settings.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnSearch,
                "animations/buttons/btn_search.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnClose,
                "animations/buttons/btn_close.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnDelete,
                "animations/buttons/btn_delete.json");
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnSideMenu,
                "animations/buttons/btn_side_menu.json");
        // Last load; it runs before the two animate calls below, so by the time they execute every
        // button, including the two they target, has already had its loadAnimation call.
        AnimationHelper.loadAnimation(iconColor, ZERO, binding.btnHistory,
                "animations/buttons/btn_history.json");
        // btnNotCompleted gets a second AnimationHelper step after its file was requested above,
        // with accentColor and secondaryColor in the two middle positions. The literals 0.f and 56
        // are passed through as written, and the same two literals are used for btnCompleted just
        // below.
        AnimationHelper.animate(binding.btnNotCompleted,
                accentColor,
                secondaryColor,
                0.f,
                56);
        // Same literal arguments as the call above, but retryCount is passed in both positions
        // where btnNotCompleted received accentColor and secondaryColor, so the two values handed
        // over for this button are always equal to each other.
        AnimationHelper.animate(binding.btnCompleted,
                retryCount,
                retryCount,
                0.f,
                56);
        // Runs only after all loadAnimation and animate calls, so a click listener is attached to
        // a button only once its setup steps in this method have finished. Each element gets a new
        // ClickListener built from the constant 4, that same view and this activity, so listeners
        // are separate instances rather than one shared object.
        for (final View clickableView : clickables) {
            clickableView.setOnClickListener(new ClickListener(4,
                    clickableView,
                    this));
        }
    }

    /**
     * Like onConfigurationChangedState, this ignores its flag and recomputes both bar colors, so a
     * switch into light mode and a switch out of it both trigger exactly the same work.
     */
    @Override
    public final void onLightModeChanged(boolean isLightMode) {
        updateThemeColors();
    }

    /**
     * Picks a navigation bar color and a status bar color and applies them. The navigation bar
     * takes the version color only when isPanelShown is false and isPanelVisible is true; in the
     * other two cases it takes resource 2131099841. For example, with appVersion 13, isPanelShown
     * false and isPanelVisible true, both bars get 2131099764; with isPanelShown true the status
     * bar still gets 2131099764 but the navigation bar gets 2131099841.
     */
    public final void updateThemeColors() {
        int navigationBarColor;
        // isPanelShown is tested first, so whenever it is true the result of isPanelVisible is
        // never consulted and the version switch in the next branch is skipped.
        if (isPanelShown()) {
            navigationBarColor = getColor(2131099841);
        } else if (isPanelVisible()) {
            // Any appVersion other than 4, 5 or 13 lands in default, so an unlisted value still
            // yields a color. Java's definite-assignment rule requires every branch to set
            // navigationBarColor before it is read below, which the default case guarantees here.
            switch (DictionaryApplication.appVersion) {
                case 4:
                    // getColor returns a resolved color int, not the resource ID, so the value
                    // passed on to ViewUtils already reflects the current theme and configuration.
                    navigationBarColor = getColor(2131099759);
                    break;
                case 5:
                    navigationBarColor = getColor(2131099760);
                    break;
                case 13:
                    navigationBarColor = getColor(2131099764);
                    break;
                default:
                    // Default mapping for the middle branch; it must stay the same as the default
                    // of the status bar switch below, or the two bars will show different colors
                    // for an unlisted version while the middle branch is taken.
                    navigationBarColor = getColor(2131099754);
                    break;
            }
        } else {
            // Neither panel flag is set: the navigation bar uses the same resource as in the
            // isPanelShown branch, so it shows the version color only in the middle branch above.
            navigationBarColor = getColor(2131099841);
        }
        // The status bar always takes the primary color of the app version
        int statusBarColor;
        // Holds the same version-to-color mapping as the middle branch above and as the first
        // argument in loadContent. If a version is added to one of these three switches but not
        // the others, the status bar, navigation bar and window will disagree for that version.
        switch (DictionaryApplication.appVersion) {
            case 4:
                // Version 4 status bar color; the same resource ID is used for version 4 in the
                // navigation bar switch and in loadContent.
                statusBarColor = getColor(2131099759);
                break;
            case 5:
                statusBarColor = getColor(2131099760);
                break;
            case 13:
                statusBarColor = getColor(2131099764);
                break;
            default:
                // Default status bar color for any appVersion outside 4, 5 and 13, matching the
                // default case of the navigation bar switch.
                statusBarColor = getColor(2131099754);
                break;
        }
        // The status bar is set before the navigation bar; each call receives a color int already
        // resolved by getColor rather than a resource ID.
        ViewUtils.setStatusBarColor(this, statusBarColor);
        // Applied on every call, even when the color equals the one already showing, because no
        // previous value is stored for comparison.
        ViewUtils.setNavigationBarColor(this, navigationBarColor);
    }

    /**
     * Fills three composite captions, applies one typeface to a fixed set of text views, and
     * configures the toolbar. The super call comes first, so the text assigned here replaces any
     * text the inherited method put on these same views.
     */
    @Override
    public final void setupTexts() {
        super.setupTexts();
        // findViewById searches the content view set in onCreate and returns null for an ID absent
        // from it, which would make the setText on the next line throw a NullPointerException.
        // onCreate has already confirmed that 2131298118, 2131298119 and 2131298137 exist in the
        // inflated layout before any of this can run.
        final TextView characterCaptionText = findViewById(2131298118);
        // Joins two strings with a slash and no spaces: with titleCharacter "Character" and
        // titleTrain "Train" the view would show "Character/Train". Both parts are read through
        // getString, so they come from the locale the resources are using when this method runs.
        characterCaptionText.setText(getString(R.string.titleCharacter) + "/" + getString(R.string.titleTrain));
        final TextView writingCaptionText = findViewById(2131298119);
        // Built the same way as the caption above, from titleWriting and textDoubleTap joined by a
        // slash, and set on the second of the two caption views checked in onCreate.
        writingCaptionText.setText(getString(R.string.titleWriting) + "/" + getString(R.string.textDoubleTap));
        final TextView subtitleText = findViewById(2131298137);
        subtitleText.setText(getString(R.string.statsSubtitle9).toLowerCase(Locale.getDefault()));
        // Collects the views that receive the regular font. The three captions set above appear in
        // it again, so their typeface is set here as well. The array also holds IDs such as
        // 2131298166 and 2131296626 through 2131296629 that onCreate's chain does not check, so
        // for those findViewById may return null if the layout lacks them.
        final TextView[] texts = {
                findViewById(2131298166),
                findViewById(2131296626),
                findViewById(2131296627),
                findViewById(2131296628),
                findViewById(2131296629),
                findViewById(2131298106),
                findViewById(2131298108),
                findViewById(2131298109),
                findViewById(2131298110),
                findViewById(2131298111),
                findViewById(2131298112),
                findViewById(2131298113),
                findViewById(2131298114),
                findViewById(2131298115),
                findViewById(2131298116),
                findViewById(2131298117),
                findViewById(2131298118),
                findViewById(2131298119),
                findViewById(2131298135),
                findViewById(2131298120),
                findViewById(2131298121),
                findViewById(2131298122),
                findViewById(2131298123),
                findViewById(2131298124),
                findViewById(2131298125),
                findViewById(2131298154),
                findViewById(2131298137),
                findViewById(2131298147),
                findViewById(2131298132),
                findViewById(2131298143),
                findViewById(2131298141),
                findViewById(2131298140),
                findViewById(2131298157),
                findViewById(2131298126),
                findViewById(2131298127),
                findViewById(2131298128),
                findViewById(2131298129),
                findViewById(2131298130),
                findViewById(2131298139),
                findViewById(2131298138),
                findViewById(2131298148),
                findViewById(2131298158),
                findViewById(2131298145),
                findViewById(2131298144),
                findViewById(2131298155),
                findViewById(2131298133),
                findViewById(2131298156),
                findViewById(2131298146),
                findViewById(2131298150),
                findViewById(2131298149),
                findViewById(2131298134),
                findViewById(2131298136),
                findViewById(2131298151),
                findViewById(2131298142),
                findViewById(2131298131)};
        // Read once into a local, so every view in the array is handed the same Typeface
        // reference, whatever AppUtils.fontRegular holds at this moment.
        final Typeface font = AppUtils.fontRegular;
        // Each array entry, including any null returned by findViewById, is passed on as found;
        // whether a null entry is skipped is up to MiscUtils2.setTypefaceIfPresent, since this
        // loop makes no check of its own.
        for (final TextView textView : texts) {
            MiscUtils2.setTypefaceIfPresent(textView, font);
        }
        // Sets the toolbar action with the support label and null as the second argument, then
        // shows the support icon together with helpButton, a field this class inherits and does
        // not assign; both calls run after the typeface pass.
        bindToolbarAction(getString(R.string.buttonSupport), null);
        showIconAndTitle(R.drawable.ic_support, helpButton);
    }

    /**
     * The presenter and logTag are set first, applyLocale runs before inflation, and
     * setContentView plus super.onCreate run only after the binding exists. Child IDs are checked
     * in sequence while i holds the ID currently being checked, so when a lookup returns null
     * control falls out of every nested if to the error call at the end, whose message names that
     * ID.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // HelpViewConfig is created with this activity and held through the
        // AccountPurchasePresenter type; its enabled and screenName fields are written before the
        // object is stored in the inherited presenter field, so anything reading presenter
        // afterwards sees both already set.
        AccountPurchasePresenter helpPresenter = new HelpViewConfig(this);
        helpPresenter.enabled = true;
        // getSimpleName returns the class name without its package, so screenName becomes
        // "HelpViewConfig", not "HelpView"; renaming HelpViewConfig changes this value
        // automatically.
        helpPresenter.screenName = HelpViewConfig.class.getSimpleName();
        presenter = helpPresenter;
        // logTag is the fixed literal "HelpView", so unlike screenName above it keeps this value
        // even if the class is renamed.
        logTag = "HelpView";
        // Called before the layout is inflated, so if it changes the locale, the inflation below
        // and the strings it reads from resources already see that change.
        applyLocale();
        // Inflated with a null parent and attachToRoot false, so the root is not yet attached
        // anywhere; setContentView attaches it later. The root is cast to RelativeLayout for
        // HelpBinding further down, so the layout's root element must be a RelativeLayout or that
        // cast throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_help, null, false);
        // i starts at the first ID checked, and before each later lookup it is set to the next ID,
        // so whenever the chain stops early it names the view whose absence ended it.
        int i = 2131296634;
        // The lookup runs on the inflated root rather than through the activity, because
        // setContentView has not been called yet and Activity.findViewById would search an empty
        // content view. The cast to LottieAnimationView throws ClassCastException if the view with
        // this ID is of another type, a failure separate from the missing-view message.
        LottieAnimationView btnAchievements = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296634);
        if (btnAchievements != null) {
            i = 2131296636;
            // Example: if this lookup returns null, i already equals 2131296636, no further
            // lookups run, and the error at the end of the method builds "Missing required view
            // with ID: " followed by the resource name of that ID.
            LottieAnimationView btnAdd = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296636);
            if (btnAdd != null) {
                i = 2131296716;
                LottieAnimationView btnAudioSpeed = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296716);
                if (btnAudioSpeed != null) {
                    i = 2131296728;
                    LottieAnimationView btnClose = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296728);
                    if (btnClose != null) {
                        i = 2131296738;
                        LottieAnimationView btnCompleted = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296738);
                        if (btnCompleted != null) {
                            i = 2131296747;
                            LottieAnimationView btnDelete = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296747);
                            if (btnDelete != null) {
                                i = 2131296764;
                                LottieAnimationView btnClean = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296764);
                                if (btnClean != null) {
                                    i = 2131296765;
                                    LottieAnimationView btnErase = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296765);
                                    if (btnErase != null) {
                                        i = 2131296771;
                                        LottieAnimationView btnCard = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296771);
                                        if (btnCard != null) {
                                            i = 2131296791;
                                            LottieAnimationView btnGrid = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296791);
                                            if (btnGrid != null) {
                                                i = 2131296792;
                                                LottieAnimationView btnGridSize = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296792);
                                                if (btnGridSize != null) {
                                                    i = 2131296794;
                                                    LottieAnimationView btnHanzi = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296794);
                                                    if (btnHanzi != null) {
                                                        i = 2131296795;
                                                        LottieAnimationView btnColorPalette = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296795);
                                                        if (btnColorPalette != null) {
                                                            i = 2131296800;
                                                            LottieAnimationView btnHelp = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296800);
                                                            if (btnHelp != null) {
                                                                i = 2131296804;
                                                                LottieAnimationView btnHistory = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296804);
                                                                if (btnHistory != null) {
                                                                    i = 2131296811;
                                                                    LottieAnimationView btnLearned = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296811);
                                                                    if (btnLearned != null) {
                                                                        i = 2131296814;
                                                                        LottieAnimationView btnLevel = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296814);
                                                                        if (btnLevel != null) {
                                                                            i = 2131296824;
                                                                            LottieAnimationView btnMic = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296824);
                                                                            if (btnMic != null) {
                                                                                i = 2131296825;
                                                                                LottieAnimationView btnMistakes = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296825);
                                                                                if (btnMistakes != null) {
                                                                                    i = 2131296830;
                                                                                    LottieAnimationView btnNext = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296830);
                                                                                    if (btnNext != null) {
                                                                                        i = 2131296835;
                                                                                        LottieAnimationView btnNotCompleted = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296835);
                                                                                        if (btnNotCompleted != null) {
                                                                                            i = 2131296839;
                                                                                            LottieAnimationView btnPause = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296839);
                                                                                            if (btnPause != null) {
                                                                                                i = 2131296840;
                                                                                                LottieAnimationView btnPinyin = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296840);
                                                                                                if (btnPinyin != null) {
                                                                                                    i = 2131296842;
                                                                                                    // The button IDs are checked in increasing numeric
                                                                                                    // order. That order only decides which missing view
                                                                                                    // is reported first; which binding field a view
                                                                                                    // fills is decided by its argument position in the
                                                                                                    // HelpBinding call, not by the position of its
                                                                                                    // lookup in this chain.
                                                                                                    LottieAnimationView btnHeadphones = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296842);
                                                                                                    if (btnHeadphones != null) {
                                                                                                        i = 2131296844;
                                                                                                        LottieAnimationView btnPlay = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296844);
                                                                                                        if (btnPlay != null) {
                                                                                                            i = 2131296845;
                                                                                                            LottieAnimationView btnPlayStrokes = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296845);
                                                                                                            if (btnPlayStrokes != null) {
                                                                                                                i = 2131296847;
                                                                                                                LottieAnimationView btnPrevious = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296847);
                                                                                                                if (btnPrevious != null) {
                                                                                                                    i = 2131296851;
                                                                                                                    LottieAnimationView btnProgress = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296851);
                                                                                                                    if (btnProgress != null) {
                                                                                                                        i = 2131296856;
                                                                                                                        LottieAnimationView btnRefresh = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296856);
                                                                                                                        if (btnRefresh != null) {
                                                                                                                            i = 2131296860;
                                                                                                                            LottieAnimationView btnWarning = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296860);
                                                                                                                            if (btnWarning != null) {
                                                                                                                                i = 2131296864;
                                                                                                                                LottieAnimationView btnRestart = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296864);
                                                                                                                                if (btnRestart != null) {
                                                                                                                                    i = 2131296868;
                                                                                                                                    LottieAnimationView btnSearch = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296868);
                                                                                                                                    if (btnSearch != null) {
                                                                                                                                        i = 2131296873;
                                                                                                                                        LottieAnimationView btnSettings = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296873);
                                                                                                                                        if (btnSettings != null) {
                                                                                                                                            i = 2131296880;
                                                                                                                                            LottieAnimationView btnSideMenu = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296880);
                                                                                                                                            if (btnSideMenu != null) {
                                                                                                                                                i = 2131296881;
                                                                                                                                                // btnSilence, the button later loaded with a pixel
                                                                                                                                                // size instead of ZERO, goes through the same null
                                                                                                                                                // check as every other button here; the chain treats
                                                                                                                                                // all buttons alike.
                                                                                                                                                LottieAnimationView btnSilence = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296881);
                                                                                                                                                if (btnSilence != null) {
                                                                                                                                                    i = 2131296882;
                                                                                                                                                    LottieAnimationView btnSort = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296882);
                                                                                                                                                    if (btnSort != null) {
                                                                                                                                                        i = 2131296884;
                                                                                                                                                        LottieAnimationView btnSplit = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296884);
                                                                                                                                                        if (btnSplit != null) {
                                                                                                                                                            i = 2131296885;
                                                                                                                                                            LottieAnimationView btnLike = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296885);
                                                                                                                                                            if (btnLike != null) {
                                                                                                                                                                i = 2131296886;
                                                                                                                                                                LottieAnimationView btnLikeOutlined = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296886);
                                                                                                                                                                if (btnLikeOutlined != null) {
                                                                                                                                                                    i = 2131296890;
                                                                                                                                                                    LottieAnimationView btnStop = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296890);
                                                                                                                                                                    if (btnStop != null) {
                                                                                                                                                                        i = 2131296893;
                                                                                                                                                                        LottieAnimationView btnStrokeSpeed = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296893);
                                                                                                                                                                        if (btnStrokeSpeed != null) {
                                                                                                                                                                            i = 2131296894;
                                                                                                                                                                            LottieAnimationView btnStrokeWidth = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296894);
                                                                                                                                                                            if (btnStrokeWidth != null) {
                                                                                                                                                                                i = 2131296895;
                                                                                                                                                                                LottieAnimationView btnEyeglasses = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296895);
                                                                                                                                                                                if (btnEyeglasses != null) {
                                                                                                                                                                                    i = 2131296902;
                                                                                                                                                                                    LottieAnimationView btnTranslation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296902);
                                                                                                                                                                                    if (btnTranslation != null) {
                                                                                                                                                                                        i = 2131296907;
                                                                                                                                                                                        LottieAnimationView btnMaximize = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296907);
                                                                                                                                                                                        if (btnMaximize != null) {
                                                                                                                                                                                            i = 2131296908;
                                                                                                                                                                                            LottieAnimationView btnVisibility = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296908);
                                                                                                                                                                                            if (btnVisibility != null) {
                                                                                                                                                                                                i = 2131296914;
                                                                                                                                                                                                LottieAnimationView btnWrite = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296914);
                                                                                                                                                                                                if (btnWrite != null) {
                                                                                                                                                                                                    i = 2131296915;
                                                                                                                                                                                                    LottieAnimationView btnWriteStyle = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296915);
                                                                                                                                                                                                    if (btnWriteStyle != null) {
                                                                                                                                                                                                        // configurationLayout is only confirmed to exist as
                                                                                                                                                                                                        // a LinearLayout; the result is neither kept nor
                                                                                                                                                                                                        // passed to HelpBinding, yet removing it from the
                                                                                                                                                                                                        // layout still makes onCreate end in the error call.
                                                                                                                                                                                                        i = R.id.configurationLayout;
                                                                                                                                                                                                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.configurationLayout) != null) {
                                                                                                                                                                                                            i = R.id.contentLayout;
                                                                                                                                                                                                            // Unlike configurationLayout, the ScrollView found
                                                                                                                                                                                                            // here is kept and becomes the last argument of the
                                                                                                                                                                                                            // HelpBinding constructor.
                                                                                                                                                                                                            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, R.id.contentLayout);
                                                                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                                                                // From here the chain only confirms that each text
                                                                                                                                                                                                                // view exists as an AppCompatTextView; none of the
                                                                                                                                                                                                                // results is stored, and setupTexts later finds
                                                                                                                                                                                                                // several of them again through findViewById.
                                                                                                                                                                                                                i = 2131298106;
                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298106) != null) {
                                                                                                                                                                                                                    i = 2131298108;
                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298108) != null) {
                                                                                                                                                                                                                        i = 2131298109;
                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298109) != null) {
                                                                                                                                                                                                                            i = 2131298110;
                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298110) != null) {
                                                                                                                                                                                                                                i = 2131298111;
                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298111) != null) {
                                                                                                                                                                                                                                    i = 2131298112;
                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298112) != null) {
                                                                                                                                                                                                                                        i = 2131298113;
                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298113) != null) {
                                                                                                                                                                                                                                            i = 2131298114;
                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298114) != null) {
                                                                                                                                                                                                                                                i = 2131298115;
                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298115) != null) {
                                                                                                                                                                                                                                                    i = 2131298116;
                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298116) != null) {
                                                                                                                                                                                                                                                        i = 2131298117;
                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298117) != null) {
                                                                                                                                                                                                                                                            i = 2131298118;
                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298118) != null) {
                                                                                                                                                                                                                                                                i = 2131298119;
                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298119) != null) {
                                                                                                                                                                                                                                                                    i = 2131298120;
                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298120) != null) {
                                                                                                                                                                                                                                                                        i = 2131298121;
                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298121) != null) {
                                                                                                                                                                                                                                                                            i = 2131298122;
                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298122) != null) {
                                                                                                                                                                                                                                                                                i = 2131298123;
                                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298123) != null) {
                                                                                                                                                                                                                                                                                    i = 2131298124;
                                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298124) != null) {
                                                                                                                                                                                                                                                                                        i = 2131298125;
                                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298125) != null) {
                                                                                                                                                                                                                                                                                            i = 2131298126;
                                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298126) != null) {
                                                                                                                                                                                                                                                                                                i = 2131298127;
                                                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298127) != null) {
                                                                                                                                                                                                                                                                                                    i = 2131298128;
                                                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298128) != null) {
                                                                                                                                                                                                                                                                                                        i = 2131298129;
                                                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298129) != null) {
                                                                                                                                                                                                                                                                                                            i = 2131298130;
                                                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298130) != null) {
                                                                                                                                                                                                                                                                                                                i = 2131298131;
                                                                                                                                                                                                                                                                                                                // Checked like the others, with i updated first, so
                                                                                                                                                                                                                                                                                                                // a layout missing this caption is reported under
                                                                                                                                                                                                                                                                                                                // this ID and never reaches setContentView.
                                                                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298131) != null) {
                                                                                                                                                                                                                                                                                                                    i = 2131298132;
                                                                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298132) != null) {
                                                                                                                                                                                                                                                                                                                        i = 2131298133;
                                                                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298133) != null) {
                                                                                                                                                                                                                                                                                                                            i = 2131298134;
                                                                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298134) != null) {
                                                                                                                                                                                                                                                                                                                                i = 2131298135;
                                                                                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298135) != null) {
                                                                                                                                                                                                                                                                                                                                    i = 2131298136;
                                                                                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298136) != null) {
                                                                                                                                                                                                                                                                                                                                        i = 2131298137;
                                                                                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298137) != null) {
                                                                                                                                                                                                                                                                                                                                            i = 2131298138;
                                                                                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298138) != null) {
                                                                                                                                                                                                                                                                                                                                                i = 2131298139;
                                                                                                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298139) != null) {
                                                                                                                                                                                                                                                                                                                                                    i = 2131298140;
                                                                                                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298140) != null) {
                                                                                                                                                                                                                                                                                                                                                        i = 2131298141;
                                                                                                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298141) != null) {
                                                                                                                                                                                                                                                                                                                                                            i = 2131298142;
                                                                                                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298142) != null) {
                                                                                                                                                                                                                                                                                                                                                                i = 2131298143;
                                                                                                                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298143) != null) {
                                                                                                                                                                                                                                                                                                                                                                    i = 2131298144;
                                                                                                                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298144) != null) {
                                                                                                                                                                                                                                                                                                                                                                        i = 2131298145;
                                                                                                                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298145) != null) {
                                                                                                                                                                                                                                                                                                                                                                            i = 2131298146;
                                                                                                                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298146) != null) {
                                                                                                                                                                                                                                                                                                                                                                                i = 2131298147;
                                                                                                                                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298147) != null) {
                                                                                                                                                                                                                                                                                                                                                                                    i = 2131298148;
                                                                                                                                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298148) != null) {
                                                                                                                                                                                                                                                                                                                                                                                        i = 2131298149;
                                                                                                                                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298149) != null) {
                                                                                                                                                                                                                                                                                                                                                                                            i = 2131298150;
                                                                                                                                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298150) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                i = 2131298151;
                                                                                                                                                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298151) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    i = 2131298154;
                                                                                                                                                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298154) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        i = 2131298155;
                                                                                                                                                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298155) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            i = 2131298156;
                                                                                                                                                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298156) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                i = 2131298157;
                                                                                                                                                                                                                                                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298157) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    i = 2131298158;
                                                                                                                                                                                                                                                                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298158) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        // 2131298164 and 2131298165 are confirmed here even
                                                                                                                                                                                                                                                                                                                                                                                                                        // though setupTexts does not use them, so deleting
                                                                                                                                                                                                                                                                                                                                                                                                                        // either from the layout still makes onCreate fail.
                                                                                                                                                                                                                                                                                                                                                                                                                        i = 2131298164;
                                                                                                                                                                                                                                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298164) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            i = 2131298165;
                                                                                                                                                                                                                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131298165) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                // HelpBinding receives the root, 48 buttons in a
                                                                                                                                                                                                                                                                                                                                                                                                                                // fixed positional order and the ScrollView. The 48
                                                                                                                                                                                                                                                                                                                                                                                                                                // button arguments share one static type, so
                                                                                                                                                                                                                                                                                                                                                                                                                                // swapping two of them still compiles but binds each
                                                                                                                                                                                                                                                                                                                                                                                                                                // button to the other's field; the order here must
                                                                                                                                                                                                                                                                                                                                                                                                                                // match the constructor's parameter order exactly.
                                                                                                                                                                                                                                                                                                                                                                                                                                binding = new HelpBinding((RelativeLayout) rootView, btnAchievements, btnAdd, btnAudioSpeed, btnClose, btnCompleted, btnDelete, btnClean, btnErase, btnCard, btnGrid, btnGridSize, btnHanzi, btnColorPalette, btnHelp, btnHistory, btnLearned, btnLevel, btnMic, btnMistakes, btnNext, btnNotCompleted, btnPause, btnPinyin, btnHeadphones, btnPlay, btnPlayStrokes, btnPrevious, btnProgress, btnRefresh, btnWarning, btnRestart, btnSearch, btnSettings, btnSideMenu, btnSilence, btnSort, btnSplit, btnLike, btnLikeOutlined, btnStop, btnStrokeSpeed, btnStrokeWidth, btnEyeglasses, btnTranslation, btnMaximize, btnVisibility, btnWrite, btnWriteStyle, scrollView);
                                                                                                                                                                                                                                                                                                                                                                                                                                // Attaches the binding's root as the content view;
                                                                                                                                                                                                                                                                                                                                                                                                                                // from here on, activity-level findViewById calls
                                                                                                                                                                                                                                                                                                                                                                                                                                // such as those in applyWindowInsets and setupTexts
                                                                                                                                                                                                                                                                                                                                                                                                                                // search this tree.
                                                                                                                                                                                                                                                                                                                                                                                                                                setContentView(binding.root);
                                                                                                                                                                                                                                                                                                                                                                                                                                // Runs only after binding and the content view
                                                                                                                                                                                                                                                                                                                                                                                                                                // exist, so any override of this class that is
                                                                                                                                                                                                                                                                                                                                                                                                                                // entered during the inherited onCreate finds
                                                                                                                                                                                                                                                                                                                                                                                                                                // binding already non-null.
                                                                                                                                                                                                                                                                                                                                                                                                                                super.onCreate(savedInstanceState);
                                                                                                                                                                                                                                                                                                                                                                                                                                // This return is the only path that skips the error
                                                                                                                                                                                                                                                                                                                                                                                                                                // call after the closing braces; every failed lookup
                                                                                                                                                                                                                                                                                                                                                                                                                                // falls through to it.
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
        // Reached only when some lookup returned null. getResourceName turns i into its
        // package:type/entry string, which is joined onto the message; getResourceName itself
        // throws Resources.NotFoundException if i is not a valid resource ID.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Sets the window colors on each call; the second argument is always resource 2131099841, and
     * only the first varies with appVersion, following the same mapping of 4, 5, 13 and default
     * that updateThemeColors uses for the status bar.
     */
    @Override
    public final void loadContent() {
        // Window colors follow the app version
        switch (DictionaryApplication.appVersion) {
            case 4:
                // Both arguments are colors resolved through getColor, so
                // ViewUtils.setWindowColors receives color ints rather than resource IDs.
                ViewUtils.setWindowColors(this, getColor(2131099759), getColor(2131099841));
                break;
            case 5:
                ViewUtils.setWindowColors(this, getColor(2131099760), getColor(2131099841));
                break;
            case 13:
                ViewUtils.setWindowColors(this, getColor(2131099764), getColor(2131099841));
                break;
            default:
                // Any unlisted appVersion gets the same default color as the default cases in
                // updateThemeColors, keeping window and status bar in agreement.
                ViewUtils.setWindowColors(this, getColor(2131099754), getColor(2131099841));
                break;
        }
    }
}
