/*
 * Shows a set of picture flashcards in one of two RecyclerViews, a list and a grid, and lets the
 * user unlock a locked card through a dialog whose two rows launch practice games for that word.
 * Cards come either synchronously from the current lesson's word list in expanded mode or from a
 * FlashcardLoadCoroutine, and a BuildCardsCoroutine then turns them into card items; every load
 * bumps loadGeneration and cancels the jobs of the previous load. Switching between list and grid
 * lazily builds one adapter per mode over the shared cards list and runs a SwitchLayoutCoroutine.
 * Unlocks made on other screens reach this one as a comma-separated id list in module preferences,
 * which onResume applies to the cards. The id of an open unlock dialog and of the last unlocked
 * card survive recreation through the saved instance state, with -1 standing for null.
 */
package com.cyrodor.baselibrary.mvp.view.flashcard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import unnamed.MissingKeyException;
import unnamed.FlashcardLoadCoroutine;
import unnamed.ViewUtils;
import unnamed.StringUtils;
import unnamed.AppUtils;
import unnamed.ItemAdapter;
import unnamed.CharacterRepository;
import unnamed.ViewActionCoroutine;
import unnamed.GridSpacingDecoration;
import unnamed.ViewFinder;
import unnamed.ViewTouchListener;
import unnamed.HskDatabaseHelper;
import unnamed.FlashcardData;
import unnamed.AppUtils3;
import unnamed.ValueMapper;
import unnamed.LongClickAction;
import unnamed.NumberParsers;
import unnamed.StudyHelpers;
import unnamed.FlashcardListTutorial;
import unnamed.AppUtils4;
import unnamed.CrashReportTransformer;
import unnamed.BaseDictionaryActivity;
import unnamed.UnlockDialogCallback;
import unnamed.FontTypefaceFactory;
import unnamed.GameResultCallback;
import unnamed.Preferences;
import unnamed.SwitchLayoutCoroutine;
import unnamed.ViewHelper;
import unnamed.BuildCardsCoroutine;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppSettings2;
import unnamed.Lesson;
import unnamed.AnimationHelper;
import unnamed.AppNavigator;
import unnamed.FlashcardClickListener;
import unnamed.ListUtils;
import unnamed.CardImage;
import unnamed.WordEntry2;
import unnamed.Checks;
import unnamed.FlashcardListBinding;
import unnamed.CoreUtils;
import unnamed.AccountPurchasePresenter;
import unnamed.ListAdapter2;
import kotlinx.coroutines.Job;
import unnamed.AnimationsProvider;
import java.util.Collections;
import java.util.List;

/**
 * Activity screen built on BaseDictionaryActivity; most of its state lives in public fields, which
 * the coroutine and listener classes constructed with this instance can reach.
 */
public final class FlashcardListView extends BaseDictionaryActivity {

    /**
     * Created in onCreate from the inflated root, the progress text and both recyclers;
     * applyWindowInsets and both show methods dereference it without a null check, so it must
     * exist before they run.
     */
    public FlashcardListBinding binding;

    /**
     * Looked up and hidden in loadButtonAnimations; it may be null, so every use of it is guarded.
     */
    public LottieAnimationView gridSizeButton;

    /**
     * Built on the first showListMode; setDialogVisible nulls it so that the next switch builds a
     * fresh adapter over the reloaded cards.
     */
    public ListAdapter2 listAdapter;
    /**
     * Grid counterpart of listAdapter, built on the first showGridMode over the same cards list.
     */
    public ListAdapter2 gridAdapter;

    /**
     * Kept so that onConfigurationChanged can change the span count without rebuilding the
     * adapter.
     */
    public StaggeredGridLayoutManager listLayoutManager;
    public StaggeredGridLayoutManager gridLayoutManager;

    /**
     * Picture-card payload from the launching intent; the progress text and the unlock refresh in
     * onResume run only while this is the empty string, so a non-empty payload or a null from the
     * intent turns both off.
     */
    public String pictureCardsData = "";

    /**
     * CardImage items shared by both adapters and indexed by adapter position; null until a load
     * finishes, and again after setDialogVisible(true).
     */
    public ArrayList cards;
    /**
     * Job of the running BuildCardsCoroutine; reloadCards and loadCardItems cancel it before
     * anything else is started.
     */
    public Job pictureCardsJob;
    /**
     * Pixel gap handed to both spacing decorations; initViews replaces the default of 8 with a
     * dimension resource.
     */
    public int itemSpacing = 8;
    public boolean initialLoad = true;
    /**
     * Job of the running FlashcardLoadCoroutine; it stays null on the expanded-mode path, where
     * the cards are read synchronously.
     */
    public Job loadCardsJob;
    /**
     * Bumped by every reloadCards; each load and build job receives the value current at its
     * launch, so a job can be matched to the load that started it.
     */
    public long loadGeneration = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Last SwitchLayoutCoroutine job; each mode switch cancels it before launching the next one.
     */
    public Job switchViewJob;

    /**
     * Set when the intent merely contains the unlock-all key, whatever its value, and forced true
     * by loadCardItems in expanded mode; the build job receives it.
     */
    public boolean unlockAllCards = false;
    /**
     * True while the grid is the chosen mode; onConfigurationChanged uses it to pick which layout
     * manager gets the new span count. It starts from the intent extra when that extra is present.
     */
    public boolean pictureMode = false;
    /**
     * Word id of the unlock dialog that is open or was open when the activity stopped; onRestart
     * reopens it. It is cleared when the word turns out to be unlocked already or when the dialog
     * cannot be shown.
     */
    public Integer lockedFlashcardId = null;
    public boolean pendingFlag = false;
    /**
     * Id of the last card unlocked elsewhere, taken from the end of the stored id list in onResume
     * and passed to both adapters; onStop clears it unless the stop is for a configuration change.
     */
    public Integer recentlyUnlockedFlashcardId = null;
    public Job pendingJob;
    /**
     * One-shot flags so that each RecyclerView gets a single spacing decoration even when its
     * adapter and layout manager are rebuilt; addItemDecoration stacks decorations, so without
     * these flags every rebuild would add its gap again.
     */
    public boolean listDecorationAdded = false;
    public boolean gridDecorationAdded = false;

    /**
     * Lets the all-unlocked branch of updateUnlockState run only once per activity instance.
     */
    public boolean unlockHintShown = false;
    /**
     * Ids that must all be unlocked before the expanded-mode overlay is enabled; updateUnlockState
     * compares them with unlockedIds. Both sets keep insertion order and ignore duplicates.
     */
    public final LinkedHashSet pendingUnlockIds = new LinkedHashSet<>();
    public final LinkedHashSet unlockedIds = new LinkedHashSet<>();


    /**
     * On showing, discards both adapters and the cards and starts a reload, so the next list or
     * grid switch builds adapters over the new data. The cancelable argument is ignored, and super
     * receives false on every call.
     */
    @Override
    public final void setDialogVisible(boolean visible, boolean cancelable) {
        if (visible) {
            this.listAdapter = null;
            this.gridAdapter = null;
            this.cards = null;

            this.reloadCards();
        }

        super.setDialogVisible(visible, false);
    }

    /**
     * Fixed key returned as this screen's name.
     */
    @Override
    public final String getScreenName() {
        return "TIME_PLAYED_APP_USAGE";
    }

    /**
     * Reads the launching intent's options after the base theme setup; with no extras every field
     * keeps its default, meaning cards not forced unlocked, list mode and an empty payload.
     */
    @Override
    public final void initThemeColors() {
        super.initThemeColors();

        BaseBundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Only the presence of the key matters; a stored false still unlocks all cards.
            if (extras.containsKey("KEY_UNLOCK_ALL_CARDS")) {
                this.unlockAllCards = true;
            }

            if (extras.containsKey("KEY_PICTURECARDS_MODE")) {
                this.pictureMode = extras.getBoolean("KEY_PICTURECARDS_MODE");
            }

            if (extras.containsKey("KEY_PICTURECARDS_DATA")) {
                // Bundle.getString yields null when the stored value is not a string, and a null
                // payload then disables the progress text and the onResume refresh.
                BaseBundle extras2 = this.getIntent().getExtras();
                this.pictureCardsData = extras2 != null ? extras2.getString("KEY_PICTURECARDS_DATA") : null;
            }
        }
    }

    /**
     * After the base class has applied its own insets, pads the toolbar, the content, both
     * recyclers, the progress text and the bottom navigation for the system window insets.
     */
    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();

        // applyInsetPadding is an instance method, so the singleton is fetched once here; the
        // other helpers are called statically.
        final ViewUtils viewUtils = ViewUtils.instance;
        final View toolbarView = this.findViewById(2131297984);
        final View contentView = this.findViewById(2131297110);

        ViewUtils.applyToolbarInsets(toolbarView, contentView);

        ViewUtils.applyBottomPadding((RecyclerView) this.binding.listRecycler);
        ViewUtils.applyBottomPadding((RecyclerView) this.binding.gridRecycler);

        viewUtils.applyInsetPadding((AppCompatTextView) this.binding.progressText, true);

        View bottomNav = this.findViewById(2131296992);
        ViewUtils.applyNavigationInset(bottomNav);
    }

    /**
     * Returns the base result unchanged when the startup checks fail. Otherwise it launches a
     * ViewActionCoroutine in the activity scope and reports success without waiting for that job.
     */
    @Override
    public final boolean ensureStartupChecks() {
        boolean result = super.ensureStartupChecks();

        if (!result) {
            return result;
        }

        final ViewActionCoroutine action = new ViewActionCoroutine(this, null, 10);

        CoreUtils.launch(this.scope, null, null, action, 3);

        return true;
    }

    /**
     * Loads the grid-size button's Lottie animation at a size from a dimension resource. It then
     * stops any running view animation and hides the button at zero alpha with INVISIBLE (4)
     * rather than GONE, so the button keeps its layout space.
     */
    @Override
    public final void loadButtonAnimations() {
        this.gridSizeButton = (LottieAnimationView) this.findViewById(2131296796);
        AnimationHelper.loadAnimation(this.itemCount, this.getResources().getDimensionPixelSize(2131165381), this.gridSizeButton, "animations/buttons/btn_grid_size.json");

        ViewPropertyAnimator animator = null;
        final View gridBtnRef = this.gridSizeButton;
        if (gridBtnRef != null) {
            animator = gridBtnRef.animate();
            if (animator != null) {
                animator.cancel();
            }
        }

        if (gridBtnRef != null) {
            gridBtnRef.setAlpha(0.0f);
        }

        if (gridBtnRef != null) {
            gridBtnRef.setVisibility(4);
        }
    }

    /**
     * Both theme callbacks only recompute the system bar colours; the argument is not used.
     */
    @Override
    public final void onConfigurationChangedState(boolean isDark) {
        this.updateSystemBarColors();
    }

    @Override
    public final void onPreferenceChanged(boolean isDark) {
        this.updateSystemBarColors();
    }

    /**
     * Switches to grid mode. On first use, or after setDialogVisible cleared the adapter, it
     * builds a staggered grid with the span count from an integer resource, one spacing decoration
     * and an adapter in grid form (third argument true) that carries the recently unlocked id. It
     * then hides the list (8 is GONE), records the mode and restarts the switch coroutine.
     */
    public final void showGridMode() {
        if (this.gridAdapter == null) {
            int spanCount = this.getResources().getInteger(2131361807);
            ((RecyclerView) this.binding.gridRecycler).setHasFixedSize(true);
            this.gridLayoutManager = new StaggeredGridLayoutManager(spanCount);
            if (!this.gridDecorationAdded) {
                this.gridDecorationAdded = true;
                GridSpacingDecoration decoration = new GridSpacingDecoration(this.itemSpacing, spanCount, 0, 0);
                ((RecyclerView) this.binding.gridRecycler).addItemDecoration(decoration);
            }
            ((RecyclerView) this.binding.gridRecycler).setLayoutManager(this.gridLayoutManager);
            // Shares this.cards with the list adapter, so a card marked unlocked in onResume shows
            // in both once its position is refreshed.
            this.gridAdapter = new ListAdapter2(this, this.cards, true, this.isExpanded, this.courseModule, this.courseTask);
            this.gridAdapter.setRecentlyUnlockedId(this.recentlyUnlockedFlashcardId);
            ((RecyclerView) this.binding.gridRecycler).setAdapter(this.gridAdapter);
        }
        ((RecyclerView) this.binding.listRecycler).setVisibility(8);
        this.pictureMode = true;
        Job previousJob = this.switchViewJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Mode argument 0 selects the grid; showListMode passes 1.
        SwitchLayoutCoroutine block = new SwitchLayoutCoroutine(this, null, 0);
        this.switchViewJob = CoreUtils.launch(this.scope, null, null, block, 3);
    }

    /**
     * Mirror of showGridMode for the list: span count from a different integer resource, a top gap
     * only in expanded mode, an adapter in list form (false), the grid hidden, pictureMode false
     * and switch mode 1.
     */
    public final void showListMode() {
        if (this.listAdapter == null) {
            // Outside expanded mode the decoration gets a top padding of 0; in expanded mode it
            // gets the pixel size of a dimension resource.
            int topPadding = this.isExpanded ? this.getResources().getDimensionPixelSize(2131165392) : 0;
            int spanCount = this.getResources().getInteger(2131361806);
            ((RecyclerView) this.binding.listRecycler).setHasFixedSize(true);
            this.listLayoutManager = new StaggeredGridLayoutManager(spanCount);
            if (!this.listDecorationAdded) {
                this.listDecorationAdded = true;
                GridSpacingDecoration decoration = new GridSpacingDecoration(this.itemSpacing, spanCount, topPadding, 0);
                ((RecyclerView) this.binding.listRecycler).addItemDecoration(decoration);
            }
            ((RecyclerView) this.binding.listRecycler).setLayoutManager(this.listLayoutManager);
            this.listAdapter = new ListAdapter2(this, this.cards, false, this.isExpanded, this.courseModule, this.courseTask);
            this.listAdapter.setRecentlyUnlockedId(this.recentlyUnlockedFlashcardId);
            ((RecyclerView) this.binding.listRecycler).setAdapter(this.listAdapter);
        }
        ((RecyclerView) this.binding.gridRecycler).setVisibility(8);
        this.pictureMode = false;
        Job previousJob = this.switchViewJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        SwitchLayoutCoroutine block = new SwitchLayoutCoroutine(this, null, 1);
        this.switchViewJob = CoreUtils.launch(this.scope, null, null, block, 3);
    }

    /**
     * Starts a fresh load. It bumps the generation first, then cancels and forgets both the fetch
     * job and the build job. Example: generation 4 becomes 5, and either loadCardItems or the new
     * FlashcardLoadCoroutine receives 5.
     */
    public final void reloadCards() {
        this.loadGeneration += 1L;
        Job loadJob = this.loadCardsJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        this.loadCardsJob = null;
        Job buildJob = this.pictureCardsJob;
        if (buildJob != null) {
            buildJob.cancel(null);
        }
        this.pictureCardsJob = null;
        if (this.isExpanded) {
            Lesson lesson = this.courseTask;
            if (lesson != null) {
                // In expanded mode the cards come from the lesson's word list rather than the
                // background loader. Each word is looked up as simplified first, then as
                // traditional, and words found by neither are dropped. A null word list falls back
                // to Collections.emptyList().
                Iterable words = lesson.words;
                Collection collection;
                if (words != null) {
                    ArrayList list = new ArrayList<>();
                    collection = list;
                    // Each lesson word costs up to two lookups; a lesson of 10 words where 2 are
                    // found by neither form yields 8 entries, kept in lesson order.
                    for (String word : (Iterable<String>) words) {
                        // getClass() on the container's data access fails fast if it is missing;
                        // the lookup itself is a static call.
                        AppContainer.getDataAccess().getClass();
                        WordEntry2 entry = AppDataAccess.getWordBySimplified(this, word, false);
                        if (entry == null) {
                            AppContainer.getDataAccess().getClass();
                            entry = AppDataAccess.getWordByTraditional(this, word, false);
                        }
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                } else {
                    collection = Collections.emptyList();
                }
                // Copied into an ArrayList because loadCardItems takes one and the
                // Collections.emptyList() fallback cannot be modified.
                this.loadCardItems(new ArrayList<>(collection), this.loadGeneration);
                return;
            }
        }
        // Non-expanded mode, or expanded mode without a lesson: a coroutine fetches the words,
        // given the application context and this generation.
        long generation = this.loadGeneration;
        Context applicationContext = this.getApplicationContext();
        FlashcardLoadCoroutine block = new FlashcardLoadCoroutine(applicationContext, this, generation, null);
        this.loadCardsJob = CoreUtils.launch(this.scope, null, null, block, 3);
    }

    @Override
    public final void onPanelReady() {
        this.updateSystemBarColors();
    }

    /**
     * Turns word entries into card items in a BuildCardsCoroutine, and expanded mode forces
     * unlockAllCards on. The words are copied so the job does not see later changes to the
     * caller's list. A configuration context is built from the activity's current configuration,
     * so resources resolved off the activity follow its locale and theme. Any previous build job
     * is cancelled first.
     */
    public final void loadCardItems(ArrayList words, long generation) {
        boolean expanded = this.isExpanded;
        if (expanded) {
            this.unlockAllCards = true;
        }
        ArrayList wordsCopy = new ArrayList<>(words);
        boolean unlockAll = this.unlockAllCards;
        Context context = this.getApplicationContext().createConfigurationContext(this.getResources().getConfiguration());
        Resources resources = context.getResources();
        Job previousJob = this.pictureCardsJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        BuildCardsCoroutine block = new BuildCardsCoroutine(this, generation, expanded, context, resources, wordsCopy, unlockAll, null);
        this.pictureCardsJob = CoreUtils.launch(this.scope, null, null, block, 3);
    }

    @Override
    public final void dismissPanel() {
        this.updateSystemBarColors();
    }

    /**
     * Picks the base colour from DictionaryApplication.appVersion and applies it to both the
     * status bar and the navigation bar. Values 1, 4, 5 and 13 have their own cases, and any other
     * value shares the colour of case 1.
     */
    @Override
    public final void loadContent() {
        final int curTheme = DictionaryApplication.appVersion;
        int statusBarColor = 0;
        switch (curTheme) {
            case 1:
                statusBarColor = this.getColor(2131099754);
                break;
            case 4:
                statusBarColor = this.getColor(2131099759);
                break;
            case 5:
                statusBarColor = this.getColor(2131099760);
                break;
            case 13:
                statusBarColor = this.getColor(2131099764);

                break;
            default:
                statusBarColor = this.getColor(2131099754);
                break;
        }
        ViewUtils.setSystemBarColors(this, statusBarColor, statusBarColor);
    }

    /**
     * Starts from the same base colour as loadContent, then lets the overlay state override it.
     * Cases: panel visible gives the base colour on both bars; no panel with the hint showing
     * gives the hint colour on both; no panel, no hint, no pending back and isPanelShown true
     * gives the base on the status bar and a third colour on the navigation bar; anything else
     * gives the base on both.
     */
    public final void updateSystemBarColors() {
        final boolean isCapsuleExpandedRef = this.isPanelVisible();
        final boolean hint = this.isHintShowing;
        final boolean backBtnVisible = this.isBackPending;

        int statusBarColor = 0;
        final int curTheme = DictionaryApplication.appVersion;
        switch (curTheme) {
            case 1:
                statusBarColor = this.getColor(2131099754);
                break;
            case 4:
                statusBarColor = this.getColor(2131099759);
                break;
            case 5:
                statusBarColor = this.getColor(2131099760);
                break;
            case 13:
                statusBarColor = this.getColor(2131099764);
                break;
            default:
                statusBarColor = this.getColor(2131099754);
                break;
        }

        // The status bar ignores isBackPending and isPanelShown; only the hint showing without a
        // visible panel changes it.
        int statusBar = (isCapsuleExpandedRef || !hint) ? statusBarColor : this.getColor(2131099686);
        int navBar = (isCapsuleExpandedRef ? statusBarColor : (hint ? this.getColor(2131099686) : (!backBtnVisible && this.isPanelShown() ? this.getColor(2131099841) : statusBarColor)));


        ViewUtils.setStatusBarColor(this, statusBar);
        ViewUtils.setNavigationBarColor(this, navBar);
    }


    /**
     * The unlock tutorial is offered only after the base content setup has run.
     */
    @Override
    public final void onContentReady() {
        super.onContentReady();

        this.showUnlockTutorial();
    }

    /**
     * Builds the base views first, then takes the item spacing from resources and hides one view
     * (8 is GONE). It sets the toolbar title, the same string used as the progress label, with a
     * drawable, and binds the container before the layout setup finishes.
     */
    @Override
    public final void initViews() {
        super.initViews();

        this.itemSpacing = this.getResources().getDimensionPixelSize(2131165394);

        this.findViewById(2131297932).setVisibility(8);

        bindToolbarAction(this.getString(2131708830), 2131231528);
        this.bindContainerView();

        this.completeLayoutSetup();
    }

    /**
     * Only the active mode's layout manager gets the span count for the new configuration; the
     * adapters stay as built, and so do the decorations with the span count they were given at
     * construction.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!this.pictureMode) {
            final StaggeredGridLayoutManager lm = this.listLayoutManager;
            if (lm != null) {
                lm.setSpanCount(this.getResources().getInteger(2131361806));
            }
        } else {
            final StaggeredGridLayoutManager lm2 = this.gridLayoutManager;
            if (lm2 != null) {
                lm2.setSpanCount(this.getResources().getInteger(2131361807));
            }
        }
    }



    /**
     * Sets up purchase state and the tutorial presenter, inflates the layout and checks each
     * required child by id before building the binding. The content view is set before
     * super.onCreate runs, and the two saved ids are restored after it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppContainer.getDataAccess().getClass();
        this.canNavigate = AppDataAccess.isProVersionPurchased(this);

        AppContainer.getDataAccess().getClass();
        // Resets the stored unlock flag that onResume checks for.
        AppDataAccess.resetPictureCardUnlockFlag(this);

        // Tutorial presenter keyed by "TUTORIAL_PICTURE_CARDS" and this class's simple name,
        // stored as the activity's presenter.
        final AccountPurchasePresenter tutorial = new FlashcardListTutorial(this);
        tutorial.enabled = true;
        tutorial.screenName = FlashcardListTutorial.class.getSimpleName();
        tutorial.tutorialKey = "TUTORIAL_PICTURE_CARDS";
        this.presenter = tutorial;

        this.logTag = "FlashcardListView";

        this.initLifecycle();

        final LayoutInflater layoutInflater = this.getLayoutInflater();
        final View inflate = layoutInflater.inflate(2131492942, null, false);

        final AppCompatTextView textProgress = (AppCompatTextView) ViewFinder.findChildViewById(inflate, 2131297495);
        // A missing required child is reported through throwNullPointer with its resource name;
        // the return stops onCreate only if that call comes back.
        if (textProgress == null) {
            CrashReportTransformer.throwNullPointer("Missing required view with ID: " + inflate.getResources().getResourceName(2131297495));
            return;
        }

        final ProgressBar progressFlashcardList = (ProgressBar) ViewFinder.findChildViewById(inflate, 2131297888);
        if (progressFlashcardList == null) {
            CrashReportTransformer.throwNullPointer("Missing required view with ID: " + inflate.getResources().getResourceName(2131297888));
            return;
        }

        final RecyclerView recyclerList = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131297978);
        if (recyclerList == null) {
            CrashReportTransformer.throwNullPointer("Missing required view with ID: " + inflate.getResources().getResourceName(2131297978));
            return;
        }

        final RecyclerView recyclerList2 = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131297980);
        if (recyclerList2 == null) {
            CrashReportTransformer.throwNullPointer("Missing required view with ID: " + inflate.getResources().getResourceName(2131297980));
            return;
        }

        // This child is bound by ViewHelper but not kept in the binding.
        final View viewById = ViewFinder.findChildViewById(inflate, 2131297984);
        if (viewById == null) {
            CrashReportTransformer.throwNullPointer("Missing required view with ID: " + inflate.getResources().getResourceName(2131297984));
            return;
        }

        ViewHelper.bind(viewById);
        final RelativeLayout rootLayout = (RelativeLayout) inflate;
        this.binding = new FlashcardListBinding(rootLayout, textProgress, recyclerList, recyclerList2);
        this.setContentView(rootLayout);

        super.onCreate(savedInstanceState);

        // -1 is the stored marker for no id: a saved -1 restores null, a saved 42 restores 42, and
        // with no saved state both ids stay null.
        Integer idValue = null;
        if (savedInstanceState != null) {
            final int int1;
            if ((int1 = savedInstanceState.getInt("lockedFlashcardId", -1)) == -1) {
                idValue = null;
            } else {
                idValue = int1;
            }
        }
        this.lockedFlashcardId = idValue;

        Integer idValue2 = null;
        if (savedInstanceState != null) {
            final int int2;
            if ((int2 = savedInstanceState.getInt("recentlyUnlockedFlashcardId", -1)) == -1) {
                idValue2 = null;
            } else {
                idValue2 = int2;
            }
        }
        this.recentlyUnlockedFlashcardId = idValue2;
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();

        // Each listener is skipped when its view was not found.
        final View gridSizeButtonRef = this.gridSizeButton;
        if (gridSizeButtonRef != null) {
            gridSizeButtonRef.setOnTouchListener(new ViewTouchListener(this, 2));
        }

        final View helpButtonRef = this.helpButton;
        if (helpButtonRef != null) {
            helpButtonRef.setOnLongClickListener(new LongClickAction(1, this));
        }
    }

    /**
     * After a restart, and only if resuming content is allowed, reopens the unlock dialog that was
     * open and then refreshes; when canResumeContent is false nothing else happens.
     */
    @Override
    public final void onRestart() {
        super.onRestart();

        if (!this.canResumeContent()) {
            return;
        }

        final Integer lockedId = this.lockedFlashcardId;
        if (lockedId != null) {
            this.showUnlockDialog(lockedId.intValue());
        }
        this.refreshAfterRestart();
    }

    /**
     * Applies unlocks recorded while another screen was on top. It runs only when the scoped flag
     * key exists, the picture-card payload is the empty string and the cards are loaded; otherwise
     * the flag stays in place for a later resume.
     */
    @Override
    public final void onResume() {
        super.onResume();

        AppContainer.getDataAccess().getClass();
        AppUtils4.getSettings().getClass();
        String storageKey = AppSettings2.scopedKey(this, "KEY_FLAG_UNLOCKED_PICTURE_CARD");

        if (new Preferences(this, "MODULE_PREFERENCES").contains(storageKey)) {
            final String cardsData = this.pictureCardsData;
            if (cardsData != null && cardsData.length() == 0 && this.cards != null) {
                try {
                    AppContainer.getDataAccess().getClass();
                    AppUtils4.getSettings().getClass();
                    String key = AppSettings2.scopedKey(this, "KEY_FLAG_UNLOCKED_PICTURE_CARD");

                    // A missing key leaves this empty, and an empty value yields no ids.
                    String getValue = "";

                    try {
                        final Preferences preferences = new Preferences(this, "MODULE_PREFERENCES");

                        final String storedValue = preferences.getString2(key);
                        if (storedValue != null) {
                            getValue = storedValue;
                        }
                    }
                    catch (final MissingKeyException ignored) {
                    }
                    catch (final Exception e) {
                        e.printStackTrace();
                    }

                    // Example: a stored "12,abc,40" splits into three parts, parses to [12, 40]
                    // and sets recentlyUnlockedFlashcardId to 40; an empty or missing value gives
                    // no ids and a null highlight.
                    final Iterable idStrings = StringUtils.split(getValue, new char[]{','});
                    final ArrayList<Integer> lockedFlashcardsIds = new ArrayList<Integer>();
                    for (final String strId : (Iterable<String>) idStrings) {
                        final Integer intId = NumberParsers.toIntOrNull(strId);
                        if (intId != null) {
                            lockedFlashcardsIds.add(intId);
                        }
                    }

                    this.recentlyUnlockedFlashcardId = (Integer) ListUtils.lastOrNull(lockedFlashcardsIds);

                    // Counts positions in step with the iterator, so it matches the adapter
                    // position of the current card.
                    int index = 0;

                    final Iterable cardsIterable = this.cards;
                    final Iterator iterator = cardsIterable.iterator();
                    while (iterator.hasNext()) {
                        final int nextIndex = index + 1;
                        final CardImage card = (CardImage) iterator.next();

                        final WordEntry2 entry = card.answer;

                        // A card without an answer entry is tested as null, which the list of
                        // parsed ids cannot contain.
                        if (lockedFlashcardsIds.contains(entry != null ? Integer.valueOf(entry.id) : null)) {
                            final ArrayList currentCards = this.cards;
                            if (currentCards != null) {
                                final CardImage cardAtIndex = (CardImage) currentCards.get(index);

                                if (cardAtIndex != null) {
                                    cardAtIndex.unlocked = true;
                                }
                            }

                            final ListAdapter2 listAdapter = this.listAdapter;
                            if (listAdapter != null) {
                                listAdapter.refreshItem(index);
                            }

                            final ListAdapter2 gridAdapter = this.gridAdapter;
                            if (gridAdapter != null) {
                                gridAdapter.refreshItem(index);
                            }
                        }
                        index = nextIndex;
                    }

                    // The highlight goes to both adapters even when no card matched.
                    final ListAdapter2 listAdapter2 = this.listAdapter;
                    if (listAdapter2 != null) {
                        listAdapter2.setRecentlyUnlockedId(this.recentlyUnlockedFlashcardId);
                    }

                    final ListAdapter2 gridAdapter2 = this.gridAdapter;
                    if (gridAdapter2 != null) {
                        gridAdapter2.setRecentlyUnlockedId(this.recentlyUnlockedFlashcardId);
                    }

                    this.updateProgressText();
                }
                catch (final Exception e) {
                    e.printStackTrace();
                }

                // Removes the flag so that these ids are not applied again on the next resume.
                AppContainer.getDataAccess().getClass();
                AppDataAccess.resetPictureCardUnlockFlag(this);
            }
        }
    }

    /**
     * Stores both ids as ints with -1 for null, the marker that onCreate reads back.
     */
    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        final Integer lockedFlashcardId1 = this.lockedFlashcardId;
        int n;
        if (lockedFlashcardId1 != null) {
            n = lockedFlashcardId1;
        } else {
            n = -1;
        }
        outState.putInt("lockedFlashcardId", n);
        final Integer recentlyUnlockedFlashcardId1 = this.recentlyUnlockedFlashcardId;
        int n2;
        if (recentlyUnlockedFlashcardId1 != null) {
            n2 = recentlyUnlockedFlashcardId1;
        } else {
            n2 = -1;
        }
        outState.putInt("recentlyUnlockedFlashcardId", n2);
        super.onSaveInstanceState(outState);
    }

    /**
     * A real stop drops the recently-unlocked highlight from the field and from both adapters; a
     * stop for a configuration change keeps it, so the recreated screen restores it from saved
     * state.
     */
    @Override
    public final void onStop() {
        if (!this.isChangingConfigurations()) {
            this.recentlyUnlockedFlashcardId = null;

            final ListAdapter2 listAdapter = this.listAdapter;
            if (listAdapter != null) {
                listAdapter.setRecentlyUnlockedId(null);
            }

            final ListAdapter2 gridAdapter = this.gridAdapter;
            if (gridAdapter != null) {
                gridAdapter.setRecentlyUnlockedId(null);
            }
        }

        super.onStop();
    }

    /**
     * Expanded mode only. It shows the lock overlay at full opacity but disabled and not clickable
     * and tints its text. It then fills and shows the empty-state overlay with a message and the
     * same drawable the toolbar receives in initViews.
     */
    public final void showLockedOverlay() {
        if (!this.isExpanded) {
            return;
        }

        final View lockOverlayRef = (RelativeLayout) this.findViewById(2131296900);
        final TextView lockTextRef = (AppCompatTextView) this.findViewById(2131297410);

        if (lockOverlayRef != null) {
            lockOverlayRef.setVisibility(0);
            lockOverlayRef.setEnabled(false);
            lockOverlayRef.setClickable(false);

            lockOverlayRef.setAlpha(1.0f);
            lockOverlayRef.setBackgroundColor(this.getColor(2131099741));
        }

        if (lockTextRef != null) {
            lockTextRef.setTextColor(this.defaultThemeId);
        }

        final String message = this.getString(2131691419);

        this.setEmptyMessage(message);
        this.setAvatarImage(2131231528);
        this.showOverlay(new ValueMapper(15));
    }

    /**
     * Offers the unlock tutorial once. It is skipped in expanded mode, with no cards, when every
     * card is unlocked or when the tutorial flag is already set. It is shown only when the
     * activity has started, is in the foreground and can show an overlay, and the flag is set
     * right after the dialog call.
     */
    public final void showUnlockTutorial() {
        if (this.isExpanded) {
            return;
        }
        final ArrayList cardsList = this.cards;
        if (cardsList == null || cardsList.isEmpty()) {
            return;
        }

        // Only go on when at least one card is still locked
        final int size = cardsList.size();
        // Returns on running off the end, and stops at the first locked card; for unlocked states
        // [true, false] it stops after index 1.
        int i = 0;
        Object card;
        do {
            if (i >= size) {
                return;
            }
            card = cardsList.get(i);
            i++;
        } while (((CardImage) card).unlocked);

        AppContainer.getDataAccess().getClass();
        final boolean isTutorialShown = AppDataAccess.isFlagSet(this, "TUTORIAL_FLASHCARD_UNLOCK_INFO");
        if (isTutorialShown) {
            return;
        }

        final boolean isInitializedVal = this.hasStarted;
        if (isInitializedVal) {
            final boolean inForeground = this.isInForeground();
            if (inForeground) {
                if (this.canShowOverlay()) {
                    final UnlockDialogCallback onDismiss = new UnlockDialogCallback(this, 1);

                    if (!this.canShowOverlay()) {
                        return;
                    }

                    AppUtils3.addBannerImage(this, 2131231723, null);
                    final String titleTxt = this.getString(2131692623);
                    final String message = this.getString(2131692622);
                    BaseDictionaryActivity.showDialogWithOptions(this, titleTxt, message, this.getString(2131689529), this.getString(2131709960), null, onDismiss, null, true, 0L, true, false, false, true, true, Boolean.TRUE, false, null, 466256);


                    AppContainer.getDataAccess().getClass();
                    AppDataAccess.markTutorialShown(this, "TUTORIAL_FLASHCARD_UNLOCK_INFO");
                }
            }
        }
    }

    /**
     * Opens the unlock dialog for a word. An id that is already unlocked clears lockedFlashcardId
     * and ends. The entry comes from the loaded cards when present, otherwise from the character
     * repository; if neither gives one, the method returns with lockedFlashcardId unchanged.
     */
    public final void showUnlockDialog(final int wordId) {
        AppContainer.getDataAccess().getClass();
        final boolean alreadyUnlocked = AppDataAccess.isFlashcardUnlocked(this, wordId);

        if (alreadyUnlocked) {
            this.lockedFlashcardId = null;
            return;
        }

        final ArrayList cardsList = this.cards;

        WordEntry2 foundEntry = null;
        if (cardsList != null) {
            for (final Object item : cardsList) {
                final WordEntry2 itemEntry = ((CardImage) item).answer;
                if (itemEntry != null) {
                    if (itemEntry.id == wordId) {
                        foundEntry = itemEntry;
                        break;
                    }
                }
            }
        }

        WordEntry2 entry = null;
        if (foundEntry != null) {
            entry = foundEntry;
        }
        else {
            AppContainer.getDataAccess().getClass();
            StudyHelpers.getCharacterRepository().getClass();

            try {
                entry = CharacterRepository.getCharacterById(this, wordId, false);
            }
            catch (final Exception e) {
                e.printStackTrace();
                entry = null;
            }

            if (entry == null) {
                return;
            }
        }

        // Recorded before the dialog is shown, so that onSaveInstanceState and onRestart can bring
        // the dialog back.
        this.lockedFlashcardId = wordId;

        final View dialogView = this.inflateDialogContent(2131493001);
        if (dialogView != null) {
            // Rows 0 and 1 are the dialog's two game rows, both bound from the same entry.
            this.bindCardRow(0, entry, dialogView);
            this.bindCardRow(1, entry, dialogView);

            AppContainer.getDataAccess().getClass();
            // Uses the traditional form when traditional games are on and the simplified form
            // otherwise, with null becoming "". A blank traditional form falls back to the
            // simplified one.
            String cardName = "";
            final boolean isTraditionalHanziGamesOn = AppDataAccess.isTraditionalHanziGamesOn(this);
            if (isTraditionalHanziGamesOn) {
                cardName = entry.traditional;
                if (cardName == null) {
                    cardName = "";
                }
            }
            else {
                cardName = entry.simplified;
                if (cardName == null) {
                    cardName = "";
                }
            }

            if (StringUtils.isBlank(cardName)) {
                final String simplified = entry.simplified;
                cardName = simplified != null ? simplified : "";
            }


            final UnlockDialogCallback onDismiss = new UnlockDialogCallback(this, 0);
            if (this.canShowOverlay()) {
                final String titleTxt = this.getString(2131706916, cardName);
                final String message = this.getString(2131706915, cardName);
                BaseDictionaryActivity.showDialogWithOptions(this, titleTxt, message, this.getString(2131691023), null, onDismiss, null, onDismiss, true, 0L, true, false, false, true, true, Boolean.TRUE, false, null, 466216);
                return;
            }

            // When no overlay can be shown, the dialog is abandoned: the id is cleared so that
            // onRestart will not reopen it, and the container is emptied and hidden.
            this.lockedFlashcardId = null;
            this.customMessageContent = null;

            final FrameLayout dialogFrame = this.containerFrame;
            if (dialogFrame != null) {
                dialogFrame.removeAllViews();
                dialogFrame.setVisibility(8);
            }
        }
    }

    /**
     * Fills one game row of the unlock dialog; index 0 picks one set of view ids and any other
     * index picks the second set. The row's game type comes from loadFlashcardLocks at position
     * charId - 1 and selects the title and the icon. A row counts as completed when that game's
     * table holds a row for this character. Completed rows use the accent colour, one status
     * string and no click; other rows use a fixed colour, the other status string and open the
     * game through FlashcardClickListener.
     */
    public final void bindCardRow(final int gameIdx, final WordEntry2 entry, final View view) {
        final boolean isWriting = gameIdx == 0;
        final View rowRoot = view.findViewById(isWriting ? 2131297792 : 2131297801);
        final View rowBg = view.findViewById(isWriting ? 2131297796 : 2131297805);
        final View lockOverlay = view.findViewById(isWriting ? 2131297793 : 2131297802);
        final LottieAnimationView lockAnim = (LottieAnimationView) view.findViewById(isWriting ? 2131297797 : 2131297806);
        final View lockIcon = view.findViewById(isWriting ? 2131297798 : 2131297807);
        final ImageView gameIcon = (ImageView) view.findViewById(isWriting ? 2131297795 : 2131297804);
        final TextView titleView = (TextView) view.findViewById(isWriting ? 2131297800 : 2131297809);
        final TextView statusView = (TextView) view.findViewById(isWriting ? 2131297799 : 2131297808);

        final int charId = entry.id;
        FontTypefaceFactory.getFlashcardData().getClass();
        // Types 1 to 8 are handled below; any other type gets the title of type 1 and the default
        // icon.
        final int flashcardGameIdx = FlashcardData.loadFlashcardLocks(this, charId - 1, true)[gameIdx];

        FontTypefaceFactory.getFlashcardData().getClass();
        String uiTitle;
        switch (FlashcardData.loadFlashcardLocks(this, charId - 1, true)[gameIdx]) {
            case 1:
                uiTitle = this.getString(2131707404);
                break;
            case 2:
                uiTitle = this.getString(2131707405);
                break;
            case 3:
                uiTitle = this.getString(2131711226);
                break;
            case 4:
                uiTitle = this.getString(2131711545);
                break;
            case 5:
                uiTitle = this.getString(2131692211);
                break;
            case 6:
                uiTitle = this.getString(2131710595);
                break;
            case 7:
                uiTitle = this.getString(2131711057);
                break;
            case 8:
                uiTitle = this.getString(2131711038);
                break;
            default:
                uiTitle = this.getString(2131707404);
                break;
        }

        FontTypefaceFactory.getFlashcardData().getClass();
        // The same lock array read again, this time to get the table name for the row's game type.
        final int[] gameTypes = FlashcardData.loadFlashcardLocks(this, charId - 1, true);
        final AppDataAccess dataAccess = AppContainer.getDataAccess();
        final String gameModeName = FlashcardData.getGameModeName(gameTypes[gameIdx]);
        dataAccess.getClass();

        boolean isCompleted;
        SQLiteOpenHelper helper = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            helper = new HskDatabaseHelper(6, this, null);
            db = helper.getReadableDatabase();

            if (db != null) {
                // The game mode name is used as the table and charId as the value; a cursor with
                // at least one row marks that game done for this character.
                cursor = db.rawQuery("SELECT id_caracter FROM " + gameModeName + " WHERE id_caracter = " + charId, null);
            } else {
                cursor = null;
            }

            Integer count;
            if (cursor != null) {
                count = cursor.getCount();
            } else {
                count = null;
            }
            // A null count throws on unboxing and lands in the catch, so a missing database also
            // counts as not completed.
            final int rowCount = count;

            isCompleted = rowCount > 0;
        }
        catch (final Exception e) {
            e.printStackTrace();
            isCompleted = false;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
            if (helper != null) {
                helper.close();
            }
            if (db != null) {
                db.close();
            }
        }

        boolean locked;
        if (!isCompleted) {
            boolean isSandbox = DictionaryApplication.sandboxMode;
            if (1 == 0) {
                FontTypefaceFactory.getFlashcardData().getClass();
                locked = flashcardGameIdx == 3 || flashcardGameIdx == 4 || flashcardGameIdx == 5 || flashcardGameIdx == 6 || flashcardGameIdx == 7 || flashcardGameIdx == 8;
            } else {
                locked = false;
            }
        } else {
            locked = false;
        }

        FontTypefaceFactory.getFlashcardData().getClass();
        switch (flashcardGameIdx) {
            case 2: {
                gameIcon.setImageResource(2131231562);
                break;
            }
            case 3: {
                gameIcon.setImageResource(2131231492);
                break;
            }
            case 4: {
                gameIcon.setImageResource(2131231614);
                break;
            }
            case 5: {
                gameIcon.setImageResource(2131231663);
                break;
            }
            case 6: {
                gameIcon.setImageResource(2131231590);
                break;
            }
            case 7: {
                gameIcon.setImageResource(2131231599);
                break;
            }
            case 8: {
                gameIcon.setImageResource(2131231598);
                break;
            }
            default: {
                gameIcon.setImageResource(2131231561);
            }
        }

        titleView.setText(uiTitle);
        statusView.setText(isCompleted ? 2131706909 : 2131706914);

        // Completed rows use the accent value held in retryCount; other rows use a fixed colour
        // resource.
        int accentColor = this.retryCount;


        if (!isCompleted) {
            accentColor = this.getColor(2131099754);
        }

        final Resources resources = rowBg.getResources();
        // The tint is the accent at alpha 26 of 255, about 10%; for example an accent of
        // 0xFF2196F3 gives 0x1A2196F3 for both backgrounds.
        final int alphaColor = Color.argb(26, Color.red(accentColor), Color.green(accentColor), Color.blue(accentColor));
        final float radius = resources.getDimension(2131165336);
        final GradientDrawable rowDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, which the corner radius rounds.
        rowDrawable.setShape(0);
        rowDrawable.setCornerRadius(radius);
        rowDrawable.setColor(alphaColor);
        rowBg.setBackground(rowDrawable);

        final float statusRadius = resources.getDimension(2131165383);
        final GradientDrawable statusDrawable = new GradientDrawable();
        statusDrawable.setShape(0);
        statusDrawable.setCornerRadius(statusRadius);
        statusDrawable.setColor(alphaColor);
        statusView.setBackground(statusDrawable);

        titleView.setTypeface(AppUtils.fontMedium);
        statusView.setTypeface(AppUtils.fontMedium);

        gameIcon.setColorFilter(accentColor);
        statusView.setTextColor(accentColor);

        lockOverlay.setAlpha(locked ? 0.5f : 1.0f);
        lockIcon.setVisibility(locked ? 0 : 8);
        if (locked) {
            lockAnim.setVisibility(0);
            AnimationHelper.playLoop(lockAnim);
        }
        else {
            lockAnim.cancelAnimation();
            lockAnim.setVisibility(8);
        }

        // The content description reads "title. status", with the locked text appended when the
        // row is locked.
        final CharSequence curTxt = statusView.getText();
        final String contentDescription = new StringBuilder(uiTitle).append(". ").append((Object) curTxt).toString();
        final StringBuilder sbRes = new StringBuilder(contentDescription);

        if (locked) {
            sbRes.append(". " + this.getString(2131709004));
        }

        // resolved content description for accessibility
        rowRoot.setContentDescription(sbRes.toString());
        // Completed rows stay focusable for accessibility but are not clickable, and they lose any
        // listener left from an earlier bind of the same view.
        rowRoot.setClickable(!isCompleted);
        rowRoot.setFocusable(true);
        rowRoot.setEnabled(true);

        if (isCompleted) {
            rowRoot.setOnClickListener(null);
            return;
        }

        rowRoot.setOnClickListener(new FlashcardClickListener(this, view, flashcardGameIdx, entry));
        // Pulses the icon of an open row: it scales from 1.0 to 1.2, then back from 1.2 to 1.0.
        AnimationsProvider.animateScaleX(gameIcon, 1.0F, 1.2F, 350, 500, false, 9);
        AnimationsProvider.animateScaleY(gameIcon, 1.0F, 1.2F, 350, 500, false, 9);
        AnimationsProvider.animateScaleX(gameIcon, 1.2F, 1.0F, 500, 1000, false, 1);
        AnimationsProvider.animateScaleY(gameIcon, 1.2F, 1.0F, 500, 1000, false, 1);
    }

    /**
     * Opens the game for a type and passes the word id as extra "id". Types 1 to 6 start a game
     * activity through startGameActivity, types 7 and 8 go through AppNavigator with a
     * GameResultCallback, and any other type does nothing.
     */
    public final void openGameByType(final int game, final WordEntry2 word) {
        final int id = word.id;
        boolean isSandbox;
        switch (game) {
            case 1: {
                final Intent gameIntent = new Intent((Context) this, MultiOptionGameView.class);
                gameIntent.putExtra("id", id);
                this.startGameActivity(gameIntent);
                break;
            }
            case 2: {
                final Intent gameIntent = new Intent((Context) this, MultiOptionPinyinGameView.class);
                gameIntent.putExtra("id", id);
                this.startGameActivity(gameIntent);
                break;
            }
            case 3: {
                isSandbox = DictionaryApplication.sandboxMode;
                if (1 != 0) {
                    final Intent gameIntent = new Intent((Context) this, BoardGameView.class);
                    gameIntent.putExtra("id", id);
                    this.startGameActivity(gameIntent);
                }
                else {
                    this.openProVersion();
                }
                break;
            }
            case 4: {
                isSandbox = DictionaryApplication.sandboxMode;
                if (1 != 0) {
                    final Intent gameIntent = new Intent((Context) this, ToneGameView.class);
                    gameIntent.putExtra("id", id);
                    this.startGameActivity(gameIntent);
                }
                else {
                    this.openProVersion();
                }
                break;
            }
            case 5: {
                isSandbox = DictionaryApplication.sandboxMode;
                if (1 != 0) {
                    final Intent gameIntent = new Intent((Context) this, WritePinyinGameView.class);
                    gameIntent.putExtra("id", id);
                    this.startGameActivity(gameIntent);
                }
                else {
                    this.openProVersion();
                }
                break;
            }
            case 6: {
                isSandbox = DictionaryApplication.sandboxMode;
                if (1 != 0) {
                    final Intent gameIntent = new Intent((Context) this, SimVsTraGameView.class);
                    gameIntent.putExtra("id", id);
                    this.startGameActivity(gameIntent);
                }
                else {
                    this.openProVersion();
                }
                break;
            }
            case 7: {
                isSandbox = DictionaryApplication.sandboxMode;
                if (1 != 0) {
                    AppNavigator.openStrokeWritingGame(this, new GameResultCallback(this, 0), 0, null, id, word.simplified, 12);
                }
                else {
                    this.openProVersion();
                }
                break;
            }
            case 8: {
                isSandbox = DictionaryApplication.sandboxMode;
                if (1 != 0) {
                    final GameResultCallback callback = new GameResultCallback(this, 1);

                    final String character = word.simplified;
                    final Integer wordId = id;

                    AppContainer.getDataAccess().getClass();
                    // The stroke-count game receives the simplified character, the word id and
                    // whether traditional games are on.
                    AppNavigator.openStrokeCountGame(this, callback, character, wordId, AppDataAccess.isTraditionalHanziGamesOn(this), 12);
                }
                else {
                    this.openProVersion();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Marks the launch as part of the unlock flow and replaces the default transition with two
     * animation resources.
     */
    public final void startGameActivity(final Intent gameIntent) {
        gameIntent.putExtra("KEY_FLASHCARD_UNLOCK_FLOW", true);
        this.startActivity(gameIntent);
        this.overridePendingTransition(2130772007, 2130772011);
    }

    /**
     * Expanded mode only. When nothing is pending, or every pending id is in unlockedIds, the
     * overlay is enabled once and the course state refreshed; otherwise the locked overlay is
     * shown. Example: pending {3, 5} with unlocked {3} shows the lock overlay, while unlocked {3,
     * 5, 9} enables it. After the first enable, later calls with everything unlocked do nothing.
     */
    public final void updateUnlockState() {
        if (!this.isExpanded) {
            return;
        }

        final AbstractCollection pending = this.pendingUnlockIds;

        boolean allUnlocked;
        if (!pending.isEmpty() && !this.unlockedIds.containsAll(pending)) {
            allUnlocked = false;
        }
        else {
            allUnlocked = true;
        }

        if (allUnlocked && !unlockHintShown) {
            unlockHintShown = true;
            final View lockOverlay = (RelativeLayout) this.findViewById(2131296900);
            final TextView lockText = (AppCompatTextView) this.findViewById(2131297410);

            if (lockOverlay != null) {
                lockOverlay.setAlpha(1.0f);
            }
            if (lockOverlay != null) {
                lockOverlay.setEnabled(true);
            }
            if (lockOverlay != null) {
                lockOverlay.setClickable(true);
            }
            if (lockOverlay != null) {
                lockOverlay.setBackgroundColor(this.accentColor);
            }

            if (lockText != null) {
                lockText.setTextColor(this.itemCount);
            }

            this.refreshCourseState(false);
            return;
        }

        if (!allUnlocked) {
            this.showLockedOverlay();
        }
    }

    /** On the dark theme the cards get a border, so that they stand out from the background. */
    public final boolean isCardBorderEnabled() {
        return isNightMode();
    }

    /**
     * Shows the card count only while the picture-card payload is the empty string. Expanded mode
     * shows the total and the label, such as "12 <label>"; otherwise it shows unlocked over total,
     * so 3 of 10 unlocked gives "3 / 10 <label>". The label is the toolbar title string.
     */
    public final void updateProgressText() {
        final String cardsData = this.pictureCardsData;
        if (cardsData == null || cardsData.length() != 0) {
            return;
        }

        final TextView progressText = (TextView) this.findViewById(2131297495);
        Integer _unlockedCount = null;
        int _unlocked = 0;

        if (this.cards != null) {
            _unlockedCount = Integer.valueOf(this.cards.size());
        }
        for (final Object card : this.cards) {
            if (((CardImage) card).unlocked) {
                ++_unlocked;
            }
        }

        final int unlocked = _unlocked;
        this.applyTypeface(progressText, AppUtils.fontRegular);

        if (this.isExpanded) {
            final String txt = this.getString(2131708830);
            progressText.setText((CharSequence) String.format("%d %s", Arrays.copyOf(new Object[] { _unlockedCount, txt }, 2)));
        }
        else {
            final String formatedCount = String.format("%d / %d %s", Arrays.copyOf(new Object[] { unlocked, _unlockedCount, this.getString(2131708830) }, 3));
            progressText.setText((CharSequence) formatedCount);
        }

        progressText.setVisibility(0);
    }

}
