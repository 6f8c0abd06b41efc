/*
 * Drives a menu screen of eight entries, each made of an image button, a title and a fill-style
 * progress view; six entries also carry a label and a looping animation used while they are
 * locked. onCreate inflates the layout, checks that every required view exists, packs the views
 * into binding and only then calls super.onCreate, so every later override can use binding.
 * setupViews dims and marks the six lockable entries when DictionaryApplication.isPremium is
 * false, and enableCanNavigate reverses each of those changes. onPanelReady fills the progress
 * views from stored keys once the database exists, and several callbacks reapply header and bar
 * colours chosen by DictionaryApplication.appVersion.
 */
package com.cyrodor.baselibrary.mvp.view.games;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.cyrodor.baselibrary.mvp.view.widget.VerticalFillProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;

import unnamed.AnimationHelper;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.ErrorUtils;
import unnamed.GameMenuClickListener;
import unnamed.ListUtils2;
import unnamed.StartupCoroutine;
import unnamed.AccountPurchasePresenter;
import unnamed.TutorialConfig;
import unnamed.MiscUtils2;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewUtils;
import unnamed.WordsMenuBinding;

public final class WordsGameMenuView extends BaseDictionaryActivity {
    /**
     * Holds every view found in onCreate. It is null until onCreate assigns it, so any method here
     * that dereferences it must run after that point.
     */
    public WordsMenuBinding binding;
    /** The cards' corner size, read in setupViews. */
    public int contentMargin;

    /**
     * The content refresh below is skipped entirely when canResumeContent returns false.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (!canResumeContent()) return;
        // Title and icon are revealed first; the progress views are then refilled by onPanelReady
        // before refreshContent runs.
        BaseDictionaryActivity.revealAfterDelay(this, titleView, iconView);
        onPanelReady();
        refreshContent();
    }

    /**
     * The base listeners are bound first, then one listener per button.
     */
    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        // The eight listeners differ only in the integer passed with this activity, 0 through 7,
        // in an order unlike the layout arrays elsewhere in this class: multiple choice 0,
        // multiple-choice pinyin 1, board 2, stroke count 3, write pinyin 4, tone 5, stroke
        // writing 6, simplified-traditional 7. Swapping two numbers swaps what those two buttons
        // pass on.
        binding.multipleChoiceButton.setOnClickListener(new GameMenuClickListener(this, 0));
        binding.multipleChoicePinyinButton.setOnClickListener(new GameMenuClickListener(this, 1));
        binding.boardButton.setOnClickListener(new GameMenuClickListener(this, 2));
        binding.strokeCountButton.setOnClickListener(new GameMenuClickListener(this, 3));
        binding.writePinyinButton.setOnClickListener(new GameMenuClickListener(this, 4));
        binding.toneButton.setOnClickListener(new GameMenuClickListener(this, 5));
        binding.strokeWritingButton.setOnClickListener(new GameMenuClickListener(this, 6));
        binding.simplifiedTraditionalButton.setOnClickListener(new GameMenuClickListener(this, 7));
    }

    // The header colour depends on the app flavour
    public void updateColorScheme() {
        // appVersion picks the first colour; any value other than 1, 4, 5 or 13 falls back to the
        // same colour resource as 1. For example, 4 selects 2131099759 and 2 selects 2131099754.
        int flavor = DictionaryApplication.appVersion;
        int headerColor = flavor == 1 ? getColor(2131099754)
                : flavor == 4 ? getColor(2131099759)
                : flavor == 5 ? getColor(2131099760)
                : flavor == 13 ? getColor(2131099764)
                : getColor(2131099754);
        // The second colour is the same for every flavour; both colours are resolved with getColor
        // from colour resource ids.
        applyColors(headerColor, getColor(2131099741));
    }

    @Override
    public void applyWindowInsets() {
        // Insets are handled by the base class first, then the extra views of this layout are
        // adjusted.
        super.applyWindowInsets();
        // This id is the same view that onCreate checks as the top spacer; the second id is not
        // among the views that onCreate requires.
        View topSpacer = findViewById(2131297984);
        View bottomSpacer = findViewById(2131297110);
        ViewUtils.alignViews(topSpacer, bottomSpacer);
        // binding.menuContainer is the LinearLayout checked in onCreate, so it is non-null here.
        ViewUtils.configure(binding.menuContainer);
    }

    @Override
    public boolean ensureStartupChecks() {
        // If the base checks fail, nothing is launched and false is passed straight back.
        if (!super.ensureStartupChecks()) return false;
        StartupCoroutine block = new StartupCoroutine(this, null, 1);
        // The startup block is handed to launch on this activity's scope, and true is returned
        // whatever that block later does.
        CoreUtils.launch(this.scope, null, null, block, 3);
        return true;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        View progressButton = findViewById(2131296796);
        // The progress button is set up with a Lottie asset path and the ProgressView class.
        setupAnimatedButton((LottieAnimationView) progressButton, "animations/buttons/btn_progress.json", ProgressView.class);
        // getDimensionPixelSize converts the dimension resource to whole pixels for this device's
        // density; it is stored before the eight title calls below.
        this.contentMargin = this.getResources().getDimensionPixelSize(2131165381);
        setRoundCorners(binding.multipleChoiceTitle);
        setRoundCorners(binding.multipleChoicePinyinTitle);
        setRoundCorners(binding.writePinyinTitle);
        setRoundCorners(binding.strokeWritingTitle);
        setRoundCorners(binding.boardTitle);
        setRoundCorners(binding.strokeCountTitle);
        setRoundCorners(binding.toneTitle);
        setRoundCorners(binding.simplifiedTraditionalTitle);
        // Non-premium path: six of the eight entries are marked and dimmed. The multiple-choice
        // and multiple-choice pinyin entries are never locked here and keep full alpha.
        if (!DictionaryApplication.isPremium) {
            // canNavigate is also set in onCreate; this write replaces that value with one derived
            // from DictionaryApplication.isPremium.
            this.canNavigate = false;
            binding.strokeWritingProLabel.setVisibility(View.VISIBLE);
            binding.writePinyinProLabel.setVisibility(View.VISIBLE);
            binding.boardProLabel.setVisibility(View.VISIBLE);
            binding.toneProLabel.setVisibility(View.VISIBLE);
            binding.strokeCountProLabel.setVisibility(View.VISIBLE);
            binding.simplifiedTraditionalProLabel.setVisibility(View.VISIBLE);
            // The labels are gathered into a list only so that one loop can apply the same
            // typeface to all six.
            ArrayList proLabels = ListUtils2.arrayListOf(new TextView[]{binding.boardProLabel,
                    binding.strokeWritingProLabel, binding.writePinyinProLabel, binding.toneProLabel,
                    binding.strokeCountProLabel, binding.simplifiedTraditionalProLabel});
            Typeface labelTypeface = AppUtils.fontMedium;
            int size = proLabels.size();
            int index = 0;
            while (index < size) {
                Object label = proLabels.get(index);
                // The index is increased before the call, so the loop reads elements 0 through
                // size-1 and stops after the last one.
                index++;
                MiscUtils2.setTypefaceIfPresent((TextView) label, labelTypeface);
            }
            // Twelve views are listed: the six lockable buttons followed by their six titles. The
            // loop bound of 12 must match this array's length, and enableCanNavigate restores the
            // same views to alpha 1.
            View[] lockedViews = {binding.writePinyinButton, binding.strokeWritingButton, binding.boardButton,
                    binding.strokeCountButton, binding.toneButton, binding.simplifiedTraditionalButton,
                    binding.writePinyinTitle, binding.strokeWritingTitle, binding.boardTitle,
                    binding.strokeCountTitle, binding.toneTitle, binding.simplifiedTraditionalTitle};
            for (int i = 0; i < 12; i++) {
                BaseDictionaryActivity.setViewAlpha(lockedViews[i], 0.5F);
            }
            // These six Lottie views are the ones onCreate requires, looked up again by id because
            // binding has no fields for them. enableCanNavigate hides the same six ids.
            LottieAnimationView[] animations = {
                    findViewById(2131297765),
                    findViewById(2131297786),
                    findViewById(2131297787),
                    findViewById(2131297782),
                    findViewById(2131297788),
                    findViewById(2131297768)
            };
            for (int i = 0; i < 6; i++) {
                AnimationHelper.playLoop(animations[i]);
            }
        } else {
            // Premium path: nothing is dimmed or labelled, and navigation is allowed.
            this.canNavigate = true;
        }

        // All eight titles get the medium font whatever the premium state; the loop bound of 8
        // must match this array.
        AppCompatTextView[] titles = {binding.multipleChoiceTitle, binding.multipleChoicePinyinTitle,
                binding.writePinyinTitle, binding.strokeWritingTitle, binding.strokeCountTitle,
                binding.boardTitle, binding.toneTitle, binding.simplifiedTraditionalTitle};
        Typeface titleTypeface = AppUtils.fontMedium;
        for (int i = 0; i < 8; i++) {
            MiscUtils2.setTypefaceIfPresent(titles[i], titleTypeface);
        }

        // The same accentColor tints all eight buttons, both locked and unlocked.
        binding.multipleChoiceButton.setColorFilter(accentColor);
        binding.multipleChoicePinyinButton.setColorFilter(accentColor);
        binding.boardButton.setColorFilter(accentColor);
        binding.strokeCountButton.setColorFilter(accentColor);
        binding.writePinyinButton.setColorFilter(accentColor);
        binding.toneButton.setColorFilter(accentColor);
        binding.strokeWritingButton.setColorFilter(accentColor);
        binding.simplifiedTraditionalButton.setColorFilter(accentColor);

        // The toolbar action uses a string resource and a drawable resource id.
        this.bindToolbarAction(getString(2131712277), 2131231532);

        this.bindContainerView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The instance is fetched before the static purchase check on the next statement.
        AppDataAccess.getInstance();
        // This cached value holds only until drawAds, which sets canNavigate again from
        // DictionaryApplication.isPremium.
        canNavigate = AppDataAccess.isProVersionPurchased(this);
        // TutorialConfig is assigned through its AccountPurchasePresenter type and becomes this
        // activity's presenter, with screenName "TutorialConfig" and the key "TUTORIAL_JUEGOS".
        AccountPurchasePresenter tutorial = new TutorialConfig(this);
        tutorial.enabled = true;
        tutorial.screenName = TutorialConfig.class.getSimpleName();
        tutorial.tutorialKey = "TUTORIAL_JUEGOS";
        this.presenter = tutorial;
        this.logTag = "WordsGameMenuView";
        // The locale is applied before the layout is inflated below.
        this.applyLocale();

        // The layout is inflated without a parent, so it is not yet attached to anything;
        // setContentView attaches it further down.
        View root = this.getLayoutInflater().inflate(2131492910, null, false);

        // Id of the first required view that could not be found
        int missingId = 2131297007;
        if ((LinearLayout) ViewFinder.findChildViewById(root, 2131297007) != null) {
            // Lookups whose result is not tested, like this one and the run below, never stop
            // creation; only the tested ids are required.
            ViewFinder.findChildViewById(root, 2131297008);
            missingId = 2131297009;
            if ((LinearLayout) ViewFinder.findChildViewById(root, 2131297009) != null) {
                ViewFinder.findChildViewById(root, 2131297010);
                ViewFinder.findChildViewById(root, 2131297011);
                ViewFinder.findChildViewById(root, 2131297012);
                ViewFinder.findChildViewById(root, 2131297013);
                ViewFinder.findChildViewById(root, 2131297014);
                ViewFinder.findChildViewById(root, 2131297015);
                ViewFinder.findChildViewById(root, 2131297016);
                ViewFinder.findChildViewById(root, 2131297017);
                ViewFinder.findChildViewById(root, 2131297018);
                ViewFinder.findChildViewById(root, 2131297019);
                ViewFinder.findChildViewById(root, 2131297020);
                ViewFinder.findChildViewById(root, 2131297021);
                missingId = 2131297109;
                // From here on, each found view is kept in a local so it can be passed to the
                // WordsMenuBinding constructor.
                LinearLayout menuContainer = (LinearLayout) ViewFinder.findChildViewById(root, 2131297109);
                if (menuContainer != null) {
                    missingId = 2131297119;
                    ImageView strokeCountButton = (ImageView) ViewFinder.findChildViewById(root, 2131297119);
                    if (strokeCountButton != null) {
                        missingId = 2131297130;
                        if ((LinearLayout) ViewFinder.findChildViewById(root, 2131297130) != null) {
                            ViewFinder.findChildViewById(root, 2131297131);
                            ViewFinder.findChildViewById(root, 2131297132);
                            ViewFinder.findChildViewById(root, 2131297133);
                            ViewFinder.findChildViewById(root, 2131297134);
                            missingId = 2131297262;
                            ImageView strokeWritingButton = (ImageView) ViewFinder.findChildViewById(root, 2131297262);
                            if (strokeWritingButton != null) {
                                missingId = 2131297336;
                                ImageView simplifiedTraditionalButton = (ImageView) ViewFinder.findChildViewById(root, 2131297336);
                                if (simplifiedTraditionalButton != null) {
                                    missingId = 2131297409;
                                    TextView strokeWritingProLabel = (TextView) ViewFinder.findChildViewById(root, 2131297409);
                                    if (strokeWritingProLabel != null) {
                                        missingId = 2131297443;
                                        AppCompatTextView strokeWritingTitle = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297443);
                                        if (strokeWritingTitle != null) {
                                            missingId = 2131297463;
                                            AppCompatTextView strokeCountTitle = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297463);
                                            if (strokeCountTitle != null) {
                                                missingId = 2131297524;
                                                TextView strokeCountProLabel = (TextView) ViewFinder.findChildViewById(root, 2131297524);
                                                if (strokeCountProLabel != null) {
                                                    missingId = 2131297569;
                                                    AppCompatTextView multipleChoiceTitle = (AppCompatTextView) ViewFinder.findChildViewById(root,
                                                            2131297569);
                                                    if (multipleChoiceTitle != null) {
                                                        missingId = 2131297570;
                                                        AppCompatTextView multipleChoicePinyinTitle = (AppCompatTextView) ViewFinder.findChildViewById(root,
                                                                2131297570);
                                                        if (multipleChoicePinyinTitle != null) {
                                                            missingId = 2131297675;
                                                            TextView simplifiedTraditionalProLabel = (TextView) ViewFinder.findChildViewById(root, 2131297675);
                                                            if (simplifiedTraditionalProLabel != null) {
                                                                missingId = 2131297677;
                                                                AppCompatTextView simplifiedTraditionalTitle = (AppCompatTextView) ViewFinder.findChildViewById(root,
                                                                        2131297677);
                                                                if (simplifiedTraditionalTitle != null) {
                                                                    missingId = 2131297685;
                                                                    TextView writePinyinProLabel = (TextView) ViewFinder.findChildViewById(root, 2131297685);
                                                                    if (writePinyinProLabel != null) {
                                                                        missingId = 2131297691;
                                                                        AppCompatTextView writePinyinTitle = (AppCompatTextView) ViewFinder.findChildViewById(root,
                                                                                2131297691);
                                                                        if (writePinyinTitle != null) {
                                                                            missingId = 2131297708;
                                                                            TextView boardProLabel = (TextView) ViewFinder.findChildViewById(root,
                                                                                    2131297708);
                                                                            if (boardProLabel != null) {
                                                                                missingId = 2131297709;
                                                                                AppCompatTextView boardTitle = (AppCompatTextView) ViewFinder.findChildViewById(root,
                                                                                        2131297709);
                                                                                if (boardTitle != null) {
                                                                                    missingId = 2131297715;
                                                                                    AppCompatTextView toneTitle = (AppCompatTextView) ViewFinder.findChildViewById(root,
                                                                                            2131297715);
                                                                                    if (toneTitle != null) {
                                                                                        missingId = 2131297734;
                                                                                        TextView toneProLabel = (TextView) ViewFinder.findChildViewById(root,
                                                                                                2131297734);
                                                                                        if (toneProLabel != null) {
                                                                                            missingId = 2131297765;
                                                                                            // The six Lottie views are only checked for presence
                                                                                            // here; setupViews and enableCanNavigate fetch them
                                                                                            // again with findViewById.
                                                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(root,
                                                                                                    2131297765) != null) {
                                                                                            missingId = 2131297768;
                                                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(root,
                                                                                                    2131297768) != null) {
                                                                                            missingId = 2131297782;
                                                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(root,
                                                                                                    2131297782) != null) {
                                                                                            missingId = 2131297786;
                                                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(root,
                                                                                                    2131297786) != null) {
                                                                                            missingId = 2131297787;
                                                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(root,
                                                                                                    2131297787) != null) {
                                                                                            missingId = 2131297788;
                                                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(root,
                                                                                                    2131297788) != null) {
                                                                                            missingId = 2131297833;
                                                                                            ImageView multipleChoiceButton = (ImageView) ViewFinder.findChildViewById(root,
                                                                                                    2131297833);
                                                                                            if (multipleChoiceButton != null) {
                                                                                            missingId = 2131297834;
                                                                                            ImageView multipleChoicePinyinButton = (ImageView) ViewFinder.findChildViewById(root,
                                                                                                    2131297834);
                                                                                            if (multipleChoicePinyinButton != null) {
                                                                                            missingId = 2131297934;
                                                                                            VerticalFillProgressView boardProgress = (VerticalFillProgressView) ViewFinder.findChildViewById(root,
                                                                                                    2131297934);
                                                                                            if (boardProgress != null) {
                                                                                            missingId = 2131297941;
                                                                                            VerticalFillProgressView multipleChoicePinyinProgress = (VerticalFillProgressView) ViewFinder.findChildViewById(root,
                                                                                                    2131297941);
                                                                                            if (multipleChoicePinyinProgress != null) {
                                                                                            missingId = 2131297944;
                                                                                            VerticalFillProgressView multipleChoiceProgress = (VerticalFillProgressView) ViewFinder.findChildViewById(root,
                                                                                                    2131297944);
                                                                                            if (multipleChoiceProgress != null) {
                                                                                            missingId = 2131297951;
                                                                                            VerticalFillProgressView simplifiedTraditionalProgress = (VerticalFillProgressView) ViewFinder.findChildViewById(root,
                                                                                                    2131297951);
                                                                                            if (simplifiedTraditionalProgress != null) {
                                                                                            missingId = 2131297954;
                                                                                            VerticalFillProgressView strokeCountProgress = (VerticalFillProgressView) ViewFinder.findChildViewById(root,
                                                                                                    2131297954);
                                                                                            if (strokeCountProgress != null) {
                                                                                            missingId = 2131297955;
                                                                                            VerticalFillProgressView strokeWritingProgress = (VerticalFillProgressView) ViewFinder.findChildViewById(root,
                                                                                                    2131297955);
                                                                                            if (strokeWritingProgress != null) {
                                                                                            missingId = 2131297956;
                                                                                            VerticalFillProgressView toneProgress = (VerticalFillProgressView) ViewFinder.findChildViewById(root,
                                                                                                    2131297956);
                                                                                            if (toneProgress != null) {
                                                                                            missingId = 2131297959;
                                                                                            VerticalFillProgressView writePinyinProgress = (VerticalFillProgressView) ViewFinder.findChildViewById(root,
                                                                                                    2131297959);
                                                                                            if (writePinyinProgress != null) {
                                                                                            missingId = 2131297984;
                                                                                            // This spacer is required, and applyWindowInsets
                                                                                            // looks it up again by the same id.
                                                                                            View topSpacer = ViewFinder.findChildViewById(root, 2131297984);
                                                                                            if (topSpacer != null) {
                                                                                            ViewHelper.bind(topSpacer);
                                                                                            missingId = 2131298089;
                                                                                            ImageView writePinyinButton = (ImageView) ViewFinder.findChildViewById(root,
                                                                                                    2131298089);
                                                                                            if (writePinyinButton != null) {
                                                                                            missingId = 2131298168;
                                                                                            ImageView boardButton = (ImageView) ViewFinder.findChildViewById(root,
                                                                                                    2131298168);
                                                                                            if (boardButton != null) {
                                                                                            missingId = 2131298173;
                                                                                            ImageView toneButton = (ImageView) ViewFinder.findChildViewById(root,
                                                                                                    2131298173);
                                                                                            if (toneButton != null) {
                                                                                            // The root is cast to RelativeLayout, so the
                                                                                            // layout's top-level view must be that type.
                                                                                            RelativeLayout rootLayout = (RelativeLayout) root;
                                                                                            // The argument order must match the WordsMenuBinding
                                                                                            // constructor, because several adjacent parameters
                                                                                            // share a type, such as the ImageView buttons and
                                                                                            // the progress views, and a swap would still
                                                                                            // compile.
                                                                                            binding = new WordsMenuBinding(rootLayout,
                                                                                                    menuContainer, strokeCountButton, strokeWritingButton,
                                                                                                    simplifiedTraditionalButton, strokeWritingProLabel,
                                                                                                    strokeWritingTitle, strokeCountTitle, strokeCountProLabel,
                                                                                                    multipleChoiceTitle, multipleChoicePinyinTitle,
                                                                                                    simplifiedTraditionalProLabel, simplifiedTraditionalTitle,
                                                                                                    writePinyinProLabel, writePinyinTitle, boardProLabel,
                                                                                                    boardTitle, toneTitle, toneProLabel, multipleChoiceButton,
                                                                                                    multipleChoicePinyinButton, boardProgress,
                                                                                                    multipleChoicePinyinProgress, multipleChoiceProgress,
                                                                                                    simplifiedTraditionalProgress, strokeCountProgress,
                                                                                                    strokeWritingProgress, toneProgress, writePinyinProgress,
                                                                                                    writePinyinButton, boardButton, toneButton);
                                                                                            // The content view is set before the enter
                                                                                            // transition is set up and before super.onCreate
                                                                                            // runs.
                                                                                            this.setContentView(rootLayout);
                                                                                            this.setupEnterTransition();
                                                                                            // The base onCreate is called last, only after
                                                                                            // binding and the content view exist. Any override
                                                                                            // it reaches that touches binding relies on this
                                                                                            // order, and the return below keeps execution from
                                                                                            // reaching the error call.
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
        // Reached only when a required lookup returned null. For example, if the stroke-count
        // button lookup fails, missingId still holds 2131297119 and getResourceName puts that
        // view's resource name into the message.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void loadContent() {
        // The same flavour-to-colour choice as updateColorScheme, applied here to the system bars
        // instead of through applyColors.
        int flavor = DictionaryApplication.appVersion;
        int headerColor = flavor == 1 ? getColor(2131099754)
                : flavor == 4 ? getColor(2131099759)
                : flavor == 5 ? getColor(2131099760)
                : flavor == 13 ? getColor(2131099764)
                : getColor(2131099754);
        ViewUtils.setSystemBarColors(this, headerColor, getColor(2131099741));
    }

    @Override
    public void enableCanNavigate() {
        // Reverses the locked state built by setupViews: the base step runs first, then the labels
        // are removed from the layout.
        super.enableCanNavigate();

        // GONE rather than INVISIBLE, so the labels no longer take up space.
        binding.strokeWritingProLabel.setVisibility(View.GONE);
        binding.writePinyinProLabel.setVisibility(View.GONE);
        binding.boardProLabel.setVisibility(View.GONE);
        binding.toneProLabel.setVisibility(View.GONE);
        binding.strokeCountProLabel.setVisibility(View.GONE);
        binding.simplifiedTraditionalProLabel.setVisibility(View.GONE);

        ImageView[] lockedButtons = new ImageView[]{binding.writePinyinButton, binding.strokeWritingButton,
                binding.boardButton, binding.strokeCountButton, binding.toneButton,
                binding.simplifiedTraditionalButton};
        // These ids are the same six title views held in binding, found again through findViewById
        // in the same order as lockedButtons.
        TextView[] lockedTitles = new TextView[]{
            findViewById(2131297691),
            findViewById(2131297443),
            findViewById(2131297709),
            findViewById(2131297463),
            findViewById(2131297715),
            findViewById(2131297677)
        };
        // Both arrays hold six entries, matching the twelve views dimmed to 0.5 in setupViews.
        for (int i = 0; i < 6; i++) {
            BaseDictionaryActivity.setViewAlpha(lockedButtons[i], 1.0F);
        }
        for (int i = 0; i < 6; i++) {
            BaseDictionaryActivity.setViewAlpha(lockedTitles[i], 1.0F);
        }

        LottieAnimationView[] animations = new LottieAnimationView[]{
            findViewById(2131297765),
            findViewById(2131297786),
            findViewById(2131297787),
            findViewById(2131297782),
            findViewById(2131297788),
            findViewById(2131297768)
        };
        for (int i = 0; i < 6; i++) {
            // The looping animations started in setupViews are hidden, not stopped, in this
            // method.
            animations[i].setVisibility(View.GONE);
        }
    }

    @Override
    public void setDialogVisible(boolean visible, boolean animate) {
        // Progress is refreshed only when the dialog becomes visible.
        if (visible) onPanelReady();

        // The animate argument is not passed on: the base method always receives false.
        super.setDialogVisible(visible, false);
    }

    @Override
    public void onPanelReady() {
        AppDataAccess.getInstance();
        // Nothing is drawn until the database reports as built, so the progress views keep their
        // previous state until then.
        if (AppDataAccess.isDatabaseBuilt(this)) {
            ArrayList multipleChoiceKeys = ListUtils2.arrayListOf(new String[]{"Multi_Opcion"});
            // Each progress view gets a one-element key list and the value 12. The two
            // multiple-choice entries are filled for every user.
            BaseDictionaryActivity.showProgressList(this, multipleChoiceKeys, binding.multipleChoiceProgress, 12);
            ArrayList multipleChoicePinyinKeys = ListUtils2.arrayListOf(new String[]{"Multi_Opcion_Pinyin"});
            BaseDictionaryActivity.showProgressList(this, multipleChoicePinyinKeys, binding.multipleChoicePinyinProgress, 12);
            // The six lockable entries get progress only in the premium state, which matches the
            // entries setupViews leaves undimmed.
            if (DictionaryApplication.isPremium) {
                ArrayList boardKeys = ListUtils2.arrayListOf(new String[]{"Tablero"});
                BaseDictionaryActivity.showProgressList(this, boardKeys, binding.boardProgress, 12);
                ArrayList strokeCountKeys = ListUtils2.arrayListOf(new String[]{"StrokeCount"});
                BaseDictionaryActivity.showProgressList(this, strokeCountKeys, binding.strokeCountProgress, 12);
                ArrayList writePinyinKeys = ListUtils2.arrayListOf(new String[]{"Escribe_Pinyin"});
                BaseDictionaryActivity.showProgressList(this, writePinyinKeys, binding.writePinyinProgress, 12);
                ArrayList toneKeys = ListUtils2.arrayListOf(new String[]{"Tono"});
                BaseDictionaryActivity.showProgressList(this, toneKeys, binding.toneProgress, 12);
                ArrayList strokeWritingKeys = ListUtils2.arrayListOf(new String[]{"StrokeWriting"});
                BaseDictionaryActivity.showProgressList(this, strokeWritingKeys, binding.strokeWritingProgress, 12);
                ArrayList simplifiedTraditionalKeys = ListUtils2.arrayListOf(new String[]{"Simplificado_vs_Tradicional"});
                BaseDictionaryActivity.showProgressList(this, simplifiedTraditionalKeys, binding.simplifiedTraditionalProgress, 12);
            }
        }
    }

    @Override
    public void dismissPanel() {
        // Closing the panel reapplies the flavour-based colours.
        updateColorScheme();
    }

    @Override
    public void onHintClosed() {
        // A closed hint reapplies the same colours as dismissPanel.
        updateColorScheme();
    }

    @Override
    public void onConfigurationChangedState(boolean enabled) {
        // The enabled flag is ignored; every call reapplies the colours.
        updateColorScheme();
    }

    @Override
    public void onPreferenceChanged(boolean enabled) {
        // The enabled flag is ignored here as well; only the colour scheme is reapplied.
        updateColorScheme();
    }
}
