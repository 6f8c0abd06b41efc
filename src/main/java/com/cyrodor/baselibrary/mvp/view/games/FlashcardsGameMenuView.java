/*
 * Runs a menu screen for four flashcard games, each with a button, an icon and a vertical fill
 * progress view; the second to fourth games also have a loading spinner. onCreate inflates the
 * layout, checks each required child view and builds FlashcardsGameMenuBinding, which the other
 * view methods read and stop on with an uninitialized-binding error when it is null. setupViews
 * dims the second to fourth games. refreshStatus then either restores them when the admin unlock
 * flag is set, or launches a coroutine kept in progressJob. onPanelReady fills the four progress
 * views once the databases exist. Page and status bar colors are picked from
 * DictionaryApplication.appVersion and reapplied on configuration, preference, panel and hint
 * events.
 */
package com.cyrodor.baselibrary.mvp.view.games;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.cyrodor.baselibrary.mvp.view.widget.VerticalFillProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.util.ArrayList;

import unnamed.AccountPurchasePresenter;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.AppUtils5;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.CoroutineLambda;
import unnamed.ErrorUtils;
import unnamed.FlashcardsGameMenuBinding;
import unnamed.FlashcardsMenuClickListener;
import unnamed.GameViewClickListener;
import unnamed.ListUtils2;
import unnamed.MiscUtils2;
import unnamed.StringHelper;
import unnamed.ToolbarBinding;
import unnamed.TutorialPresenter;
import unnamed.ViewActionCoroutine;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import kotlinx.coroutines.Job;

/**
 * Activity for the flashcards game menu; the base class drives the startup steps (setupViews,
 * bindClickListeners, loadContent and the others overridden here) while this class supplies the
 * screen's views and game-specific state.
 */
public final class FlashcardsGameMenuView extends BaseDictionaryActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in onCreate only after every required child view has been found; before that it is
     * null, and each method here that reads it stops with throwUninitialized("binding") in that
     * case.
     */
    public FlashcardsGameMenuBinding binding;

    /**
     * Coroutine launched by refreshStatus while the games are still locked; refreshStatus cancels
     * it before launching a replacement and also when every game turns out to be unlocked, so a
     * new refresh supersedes the previous one.
     */
    public Job progressJob;
    /** Cleared while setupViews binds the views. */
    public boolean isActivityVisible;

    /**
     * When the dialog becomes visible, progress and lock state are refreshed before the superclass
     * shows it; the animate argument is not forwarded, and the superclass always receives false.
     */
    @Override
    public final void setDialogVisible(boolean visible, boolean animate) {
        if (visible) {
            onPanelReady();
            refreshStatus();
        }
        super.setDialogVisible(visible, false);
    }

    @Override
    public final void onPanelReady() {
        // Progress lists are drawn only once the databases are built. Until then this method
        // leaves the views unchanged.
        AppContainer.getInstance();
        if (!AppDataAccess.isDatabaseBuilt(this)) {
            return;
        }
        // Each game's progress view gets a one-item list holding its card tag, in the order multi,
        // pair, pinyin, hanzi, and the same value 12 is passed to showProgressList for all four.
        ArrayList<String> multiCards = ListUtils2.toArrayList(new String[]{"Multi_Card"});
        final FlashcardsGameMenuBinding binding1 = this.binding;
        if (binding1 == null) {
            AppUtils5.throwUninitialized("binding");
            // throw null raises a NullPointerException, so execution never continues past a null
            // binding, even if throwUninitialized were to return.
            throw null;
        } else {
            BaseDictionaryActivity.showProgressList(this, multiCards, binding1.multiCardProgress, 12);
            ArrayList<String> pairCards = ListUtils2.toArrayList(new String[]{"Pair_Card"});
            final FlashcardsGameMenuBinding binding2 = this.binding;
            if (binding2 == null) {
                AppUtils5.throwUninitialized("binding");
                throw null;
            } else {
                BaseDictionaryActivity.showProgressList(this, pairCards, binding2.pairCardProgress, 12);
                ArrayList<String> pinyinCards = ListUtils2.toArrayList(new String[]{"Pinyin_Card"});
                final FlashcardsGameMenuBinding binding3 = this.binding;
                if (binding3 == null) {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                } else {
                    BaseDictionaryActivity.showProgressList(this, pinyinCards, binding3.pinyinCardProgress, 12);
                    ArrayList<String> hanziCards = ListUtils2.toArrayList(new String[]{"Hanzi_Card"});
                    final FlashcardsGameMenuBinding binding4 = this.binding;
                    if (binding4 == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    } else {
                        BaseDictionaryActivity.showProgressList(this, hanziCards, binding4.hanziCardProgress, 12);
                    }
                }
            }
        }
    }

    /**
     * The superclass insets handling runs first; then the toolbar and the box_min_height view are
     * passed to ViewUtils.linkViews and root padding is applied to the binding's root layout.
     */
    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        View toolbar = findViewById(R.id.toolbar);
        View box = findViewById(R.id.box_min_height);
        ViewUtils.linkViews(toolbar, box);
        FlashcardsGameMenuBinding binding = this.binding;
        if (binding != null) {
            ViewUtils.applyRootPadding(binding.root);
        } else {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * The ViewActionCoroutine is launched only when the superclass checks pass; if they fail, this
     * returns false and launches nothing.
     */
    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        CoreUtils.launch(scope, null, null, new ViewActionCoroutine(this, null, 11), 3);
        return true;
    }

    /**
     * The flag is ignored; a configuration change only reapplies the page colors chosen from
     * appVersion.
     */
    @Override
    public final void onConfigurationChangedState(boolean applyToContentView) {
        applyThemeColors();
    }

    /**
     * The flag is ignored here as well; a changed preference reapplies the same colors as a
     * configuration change.
     */
    @Override
    public final void onPreferenceChanged(boolean applyToContentView) {
        applyThemeColors();
    }

    /**
     * Chooses between the unlocked and locked presentation of the second to fourth games and sets
     * up the matching views or background work.
     */
    public final void refreshStatus() {
        AppContainer.getInstance();
        // allUnlocked ends true only when isAdminMode returns true and
        // isAdminFlashcardsGamesUnlocked also returns true. For example, with admin mode on but
        // the unlock flag off, it becomes false and the locked path further down runs.
        boolean allUnlocked = AppDataAccess.isAdminMode(this);
        if (allUnlocked) {
            AppContainer.getInstance();
            if (AppDataAccess.isAdminMode(this)) {
                AppContainer.getInstance();
                allUnlocked = AppDataAccess.isAdminFlashcardsGamesUnlocked(this);
            }
        }
        if (allUnlocked) {
            // Every game is available: drop the loading state and show all games enabled
            Job job2 = this.progressJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            FlashcardsGameMenuBinding binding = this.binding;
            if (binding != null) {
                ((ProgressBar) binding.secondGameLoading).setVisibility(View.GONE);
                FlashcardsGameMenuBinding binding2 = this.binding;
                if (binding2 != null) {
                    ((ProgressBar) binding2.thirdGameLoading).setVisibility(View.GONE);
                    FlashcardsGameMenuBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ((ProgressBar) binding3.fourthGameLoading).setVisibility(View.GONE);
                        FlashcardsGameMenuBinding binding4 = this.binding;
                        if (binding4 != null) {
                            // The three locked games get their normal button labels from string
                            // resources, replacing whatever text the locked state showed.
                            binding4.secondGameButton.setText(getString(2131708718));
                            FlashcardsGameMenuBinding binding5 = this.binding;
                            if (binding5 != null) {
                                binding5.thirdGameButton.setText(getString(2131708896));
                                FlashcardsGameMenuBinding binding6 = this.binding;
                                if (binding6 != null) {
                                    binding6.fourthGameButton.setText(getString(2131693337));
                                    FlashcardsGameMenuBinding binding7 = this.binding;
                                    if (binding7 != null) {
                                        // These alpha values of 1.0 undo the dimming set in
                                        // setupViews, where these buttons drop to 0.65 and their
                                        // icons to 0.2.
                                        binding7.secondGameButton.setAlpha(1.0f);
                                        FlashcardsGameMenuBinding binding8 = this.binding;
                                        if (binding8 != null) {
                                            binding8.thirdGameButton.setAlpha(1.0f);
                                            FlashcardsGameMenuBinding binding9 = this.binding;
                                            if (binding9 != null) {
                                                binding9.fourthGameButton.setAlpha(1.0f);
                                                FlashcardsGameMenuBinding binding10 = this.binding;
                                                if (binding10 != null) {
                                                    binding10.secondGameIcon.setAlpha(1.0f);
                                                    FlashcardsGameMenuBinding binding11 = this.binding;
                                                    if (binding11 != null) {
                                                        binding11.thirdGameIcon.setAlpha(1.0f);
                                                        FlashcardsGameMenuBinding binding12 = this.binding;
                                                        if (binding12 != null) {
                                                            binding12.fourthGameIcon.setAlpha(1.0f);
                                                            // The progress texts are looked up with findViewById
                                                            // rather than through the binding, so each one may
                                                            // be absent; any that is missing is skipped instead
                                                            // of failing.
                                                            TextView text32 = (TextView) findViewById(R.id.text_progress_multi4);
                                                            if (text32 != null) {
                                                                text32.setVisibility(View.GONE);
                                                            }
                                                            TextView text33 = (TextView) findViewById(R.id.text_progress_multi3);
                                                            if (text33 != null) {
                                                                text33.setVisibility(View.GONE);
                                                            }
                                                            TextView text22 = (TextView) findViewById(R.id.text_progress_multi);
                                                            if (text22 != null) {
                                                                text22.setVisibility(View.GONE);
                                                            }
                                                            return;
                                                        }
                                                        AppUtils5.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    AppUtils5.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                AppUtils5.throwUninitialized("binding");
                                                throw null;
                                            }
                                            AppUtils5.throwUninitialized("binding");
                                            throw null;
                                        }
                                        AppUtils5.throwUninitialized("binding");
                                        throw null;
                                    }
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        // Locked path: any earlier progress job is cancelled first so two refreshes do not run
        // side by side. The new CoroutineLambda receives the application context rather than the
        // activity, and its job is stored so a later refresh or an unlock can cancel it.
        Context applicationContext = getApplicationContext();
        Job job22 = this.progressJob;
        if (job22 != null) {
            job22.cancel(null);
        }
        CoroutineLambda coroutineLambda = new CoroutineLambda(this, applicationContext, null, 9);
        this.progressJob = CoreUtils.launch(scope, null, null, coroutineLambda, 3);
    }

    /**
     * Shows whether one game is unlocked by comparing unlockedCount with a required share of
     * totalCards. The cta view may be null; in that case only the status view changes.
     */
    public final void bindUnlockState(ImageView overlay, TextView status, TextView cta, int totalCards, int unlockedCount, float requiredPercentage, String unlockText) {
        int requiredCards;

        // The cast truncates toward zero. For example, 45 cards at 0.3 gives 13.5, so 13 cards are
        // required; with 0 cards the requirement is 0, and any non-negative count unlocks.
        requiredCards = (int) (totalCards * requiredPercentage);

        // Continuing the example, 10 unlocked cards is below 13, so remainingTxt is 3. The status
        // text is cleared and the overlay keeps whatever alpha it already had.
        if (unlockedCount < requiredCards) {
            int remainingTxt = requiredCards - unlockedCount;

            status.setText("");

            if (cta != null) {
                // The listener receives the remaining count, here 3, so a tap on the
                // call-to-action can use how many cards are still missing.
                cta.setOnClickListener(new GameViewClickListener(remainingTxt, 1, this));
            }

            if (cta != null) {
                String text = getString(2131711752);
                int numArgs = remainingTxt;
                boolean ignoreCase = false;

                // The count goes to StringHelper.replaceWithInt together with the "99" token and a
                // case-sensitive flag; the result becomes the call-to-action label, shown with the
                // medium font.
                String text4Btn = StringHelper.replaceWithInt(text, numArgs, text, "99", ignoreCase);
                cta.setText(text4Btn);
                cta.setVisibility(View.VISIBLE);
                Typeface typeface = AppUtils.fontMedium;
                cta.setTypeface(typeface);
            }
        } else {
            // When the requirement is met, unlockText replaces the status, the status text and the
            // overlay return to full opacity, and the call-to-action is hidden.
            status.setText(unlockText);
            status.setAlpha(1.0f);
            overlay.setAlpha(1.0f);

            if (cta != null) {
                cta.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the page color for appVersion 1, 4, 5 or 13; any other version falls back to the
     * version-1 color. The second color passed to applyColors is the same for every version.
     */
    public final void applyThemeColors() {
        int pageColor = 0;

        // loadContent uses this same mapping for the status bar, so a change to one switch needs
        // the same change in the other to keep the two colors in step.
        switch (DictionaryApplication.appVersion) {
            case 1:
                pageColor = getColor(2131099754);
                break;
            case 4:
                pageColor = getColor(2131099759);
                break;
            case 5:
                pageColor = getColor(2131099760);
                break;
            case 13:
                pageColor = getColor(2131099764);
                break;
            default:
                pageColor = getColor(2131099754);
                break;
        }
        applyColors(pageColor, getColor(2131099741));
    }

    @Override
    public final void dismissPanel() {
        applyThemeColors();
    }

    @Override
    public final void onHintClosed() {
        applyThemeColors();
    }

    /**
     * Styles the menu before the superclass setup runs. It links the close-session button to the
     * btn_progress animation and ProgressView, then tints all four icons with accentColor and
     * rounds all four buttons. Next it dims the second to fourth games (buttons to 0.65, icons to
     * 0.2) until refreshStatus decides they are unlocked. Finally it applies the medium font to
     * every button.
     */
    @Override
    public final void setupViews() {
        View lottieView = findViewById(R.id.fab_close_session);
        setupAnimatedButton((LottieAnimationView) lottieView, "animations/buttons/btn_progress.json", ProgressView.class);
        this.isActivityVisible = false;
        FlashcardsGameMenuBinding binding = this.binding;
        ImageView imageView;
        if (binding != null) {
            imageView = binding.firstGameIcon;
            imageView.setColorFilter(this.accentColor);
            FlashcardsGameMenuBinding binding2 = this.binding;
            if (binding2 != null) {
                imageView = binding2.secondGameIcon;
                imageView.setColorFilter(this.accentColor);
                FlashcardsGameMenuBinding binding3 = this.binding;
                if (binding3 != null) {
                    imageView = binding3.thirdGameIcon;
                    imageView.setColorFilter(this.accentColor);
                    FlashcardsGameMenuBinding binding4 = this.binding;
                    if (binding4 != null) {
                        imageView = binding4.fourthGameIcon;
                        imageView.setColorFilter(this.accentColor);
                        FlashcardsGameMenuBinding binding5 = this.binding;
                        if (binding5 != null) {
                            setRoundCorners(binding5.firstGameButton);
                            FlashcardsGameMenuBinding binding6 = this.binding;
                            if (binding6 != null) {
                                setRoundCorners(binding6.secondGameButton);
                                FlashcardsGameMenuBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    setRoundCorners(binding7.thirdGameButton);
                                    FlashcardsGameMenuBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        setRoundCorners(binding8.fourthGameButton);
                                        FlashcardsGameMenuBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            // Only the first game stays at full opacity here;
                                            // refreshStatus is the only code shown that raises the
                                            // other three back to 1.0.
                                            binding9.thirdGameButton.setAlpha(0.65f);
                                            FlashcardsGameMenuBinding binding10 = this.binding;
                                            if (binding10 != null) {
                                                binding10.secondGameButton.setAlpha(0.65f);
                                                FlashcardsGameMenuBinding binding11 = this.binding;
                                                if (binding11 != null) {
                                                    binding11.fourthGameButton.setAlpha(0.65f);
                                                    FlashcardsGameMenuBinding binding12 = this.binding;
                                                    if (binding12 != null) {
                                                        binding12.secondGameIcon.setAlpha(0.2f);
                                                        FlashcardsGameMenuBinding binding13 = this.binding;
                                                        if (binding13 != null) {
                                                            binding13.thirdGameIcon.setAlpha(0.2f);
                                                            FlashcardsGameMenuBinding binding14 = this.binding;
                                                            if (binding14 != null) {
                                                                binding14.fourthGameIcon.setAlpha(0.2f);
                                                                FlashcardsGameMenuBinding binding15 = this.binding;
                                                                if (binding15 != null) {
                                                                    AppCompatTextView[] items = {binding15.firstGameButton, binding15.fourthGameButton, binding15.secondGameButton, binding15.thirdGameButton};
                                                                    Typeface typeface = AppUtils.fontMedium;
                                                                    // The array order does not matter here, because
                                                                    // every entry receives the same typeface.
                                                                    for (int i = 0; i < 4; i++) {
                                                                        MiscUtils2.setTypeface(items[i], typeface);
                                                                    }

                                                                    // The superclass setup runs only after the local
                                                                    // styling; after it come the toolbar action, which
                                                                    // pairs a string resource with an icon resource, and
                                                                    // the container binding.
                                                                    super.setupViews();

                                                                    bindToolbarAction(getString(2131708831), 2131231529);

                                                                    bindContainerView();
                                                                    return;
                                                                }
                                                                AppUtils5.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            AppUtils5.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        AppUtils5.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    AppUtils5.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                AppUtils5.throwUninitialized("binding");
                                                throw null;
                                            }
                                            AppUtils5.throwUninitialized("binding");
                                            throw null;
                                        }
                                        AppUtils5.throwUninitialized("binding");
                                        throw null;
                                    }
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                AppUtils5.throwUninitialized("binding");
                throw null;
            }
            AppUtils5.throwUninitialized("binding");
            throw null;
        } else {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Sets the status bar from the same appVersion mapping as applyThemeColors, again falling back
     * to the version-1 color, with the same fixed second color.
     */
    @Override
    public final void loadContent() {
        int statusColor = 0;
        switch (DictionaryApplication.appVersion) {
            case 1:
                statusColor = getColor(2131099754);
                break;
            case 4:
                statusColor = getColor(2131099759);
                break;
            case 5:
                statusColor = getColor(2131099760);
                break;
            case 13:
                statusColor = getColor(2131099764);
                break;
            default:
                statusColor = getColor(2131099754);
        }
        FlashcardsGameMenuView componentName = this;
        int color = getColor(2131099741);
        ViewUtils.applyStatusBarColors(componentName, statusColor, color);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppContainer.getInstance();
        canNavigate = AppDataAccess.isProVersionPurchased(this);
        AccountPurchasePresenter presenter = new TutorialPresenter(this);
        presenter.connectedOnce = true;
        presenter.screenName = TutorialPresenter.class.getSimpleName();
        presenter.tutorialKey = "TUTORIAL_JUEGOS_PICTURECARDS";
        this.presenter = presenter;
        logTag = "FlashcardsGameMenuView";
        applyLocale();

        // The layout is inflated without a parent, so the root view is used directly as the
        // content view once it is bound.
        View view = getLayoutInflater().inflate(2131492907, null, false);
        // missingId always holds the id currently being looked up, so when a lookup fails the
        // error message names exactly that view.
        int missingId = 2131297109;
        // Bind the inflated layout; leaves the block at the first required view that is missing
        bind:
        {
            missingId = 2131297109;
            LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (container == null) break bind;
            missingId = 2131297303;
            ImageView icon1 = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (icon1 == null) break bind;
            missingId = 2131297321;
            ImageView icon2 = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (icon2 == null) break bind;
            missingId = 2131297326;
            ImageView icon3 = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (icon3 == null) break bind;
            missingId = 2131297329;
            ImageView icon4 = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (icon4 == null) break bind;
            missingId = 2131297518;
            AppCompatTextView title1 = (AppCompatTextView) ViewFinder.findChildViewById(view, missingId);
            if (title1 == null) break bind;
            missingId = 2131297519;
            // This view and the other ones checked without a variable must be present in the
            // layout, but they are not kept in the binding.
            if ((AppCompatTextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131297566;
            AppCompatTextView title2 = (AppCompatTextView) ViewFinder.findChildViewById(view, missingId);
            if (title2 == null) break bind;
            missingId = 2131297567;
            if ((AppCompatTextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131297585;
            AppCompatTextView title3 = (AppCompatTextView) ViewFinder.findChildViewById(view, missingId);
            if (title3 == null) break bind;
            missingId = 2131297586;
            if ((AppCompatTextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131297596;
            AppCompatTextView title4 = (AppCompatTextView) ViewFinder.findChildViewById(view, missingId);
            if (title4 == null) break bind;
            missingId = 2131297597;
            if ((AppCompatTextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131297771;
            if ((LottieAnimationView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131297774;
            if ((LottieAnimationView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131297777;
            if ((LottieAnimationView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131297778;
            if ((LottieAnimationView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131297898;
            ProgressBar loading1 = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
            if (loading1 == null) break bind;
            missingId = 2131297907;
            ProgressBar loading2 = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
            if (loading2 == null) break bind;
            missingId = 2131297910;
            ProgressBar loading3 = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
            if (loading3 == null) break bind;
            missingId = 2131297940;
            VerticalFillProgressView fill1 = (VerticalFillProgressView) ViewFinder.findChildViewById(view, missingId);
            if (fill1 == null) break bind;
            missingId = 2131297943;
            VerticalFillProgressView fill2 = (VerticalFillProgressView) ViewFinder.findChildViewById(view, missingId);
            if (fill2 == null) break bind;
            missingId = 2131297947;
            VerticalFillProgressView fill3 = (VerticalFillProgressView) ViewFinder.findChildViewById(view, missingId);
            if (fill3 == null) break bind;
            missingId = 2131297949;
            VerticalFillProgressView fill4 = (VerticalFillProgressView) ViewFinder.findChildViewById(view, missingId);
            if (fill4 == null) break bind;
            missingId = 2131297984;
            View toolbarView = ViewFinder.findChildViewById(view, missingId);
            if (toolbarView == null) break bind;
            // The toolbar must be bindable as well; the result of ToolbarBinding.bind is not kept.
            ToolbarBinding.bind(toolbarView);

            RelativeLayout root = (RelativeLayout) view;
            final FlashcardsGameMenuBinding binding = new FlashcardsGameMenuBinding(root, container, icon1, icon2, icon3, icon4,
                    title1, title2, title3, title4, loading1, loading2, loading3, fill1, fill2, fill3, fill4);

            // The binding is stored before setContentView and super.onCreate, so any overridden
            // method the superclass calls during its own onCreate already finds it set.
            this.binding = binding;
            setContentView(root);
            setupEnterTransition();
            super.onCreate(savedInstanceState);
            return;
        }
        // This is reached only through break bind. super.onCreate is never called on this path,
        // and ErrorUtils.fail receives the full resource name of the first view that was missing.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // When the screen is recreated for another user, a restart does nothing beyond
        // super.onRestart. Otherwise it also reveals the title views and refreshes progress and state.
        if (!canResumeContent()) {
            return;
        }

        // The same refresh order as in setDialogVisible is used: the title and icon are revealed
        // after a delay, then progress, then lock state.
        BaseDictionaryActivity.revealAfterDelay(this, titleView, iconView);
        onPanelReady();
        refreshStatus();
    }

    @Override
    public final void bindClickListeners() {
        // The superclass listeners are bound first; then each game button gets a
        // FlashcardsMenuClickListener whose second argument runs from 0 to 3 in button order, from
        // the first game to the fourth.
        super.bindClickListeners();
        final FlashcardsGameMenuBinding binding = this.binding;
        if (binding != null) {
            binding.firstGameButton.setOnClickListener(new FlashcardsMenuClickListener(this, 0));
            final FlashcardsGameMenuBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.secondGameButton.setOnClickListener(new FlashcardsMenuClickListener(this, 1));
                final FlashcardsGameMenuBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.thirdGameButton.setOnClickListener(new FlashcardsMenuClickListener(this, 2));
                    final FlashcardsGameMenuBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.fourthGameButton.setOnClickListener(new FlashcardsMenuClickListener(this, 3));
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
        } else {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
    }

    /** The startup step's name for setupViews. */
    public final void setupMenu() {
        setupViews();
    }
}
