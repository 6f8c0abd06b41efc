/*
 * Shows a grid of achievement entries, each marked as unlocked or not, and tints the system bars
 * to match the screen state. onCreate binds the layout by hand and installs the
 * GamificationPresenter that loadItems later casts and reads. applyLayoutStyle stores the
 * RecyclerView in contentView and the progress bar in loadingBar; loadItems and updateGridLayout
 * read both and skip their steps while they are null. loadItems builds the entry list, attaches a
 * new FaqAdapter and shows the grid, and it runs each time setDialogVisible is called with visible
 * true. updateGridLayout fits the staggered grid's column count and spacing to an integer resource
 * and runs again on every configuration change, while the hint, panel and night-mode callbacks all
 * route to applyThemeColors.
 */
package com.cyrodor.baselibrary.mvp.view.gamification;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;

import unnamed.AccountPurchasePresenter;
import unnamed.AchievementEntry;
import unnamed.AchievementTrophy;
import unnamed.AdProvider;
import unnamed.AppUtils5;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.CrashReportTransformer;
import unnamed.FaqAdapter;
import unnamed.GamificationBinding;
import unnamed.GamificationPresenter;
import unnamed.GridSpacingDecoration;
import unnamed.ItemAdapter;
import unnamed.LogTag;
import unnamed.StringHelper;
import unnamed.StudyHelpers;
import unnamed.TextFormatter2;
import unnamed.ViewActionCoroutine;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewUtils;
import unnamed.ArrayUtils2;

public final class GamificationView extends BaseDictionaryActivity {

    /**
     * Replaced on every loadItems call, which clears it first and then wraps the newly built entry
     * list; null until the first load.
     */
    public FaqAdapter adapter;

    /**
     * Set in onCreate only once every required view is found; applyWindowInsets throws through
     * throwUninitialized while it is still null.
     */
    public GamificationBinding binding;
    /** The overlay an achievement's details open in; null when the layout has none. */
    public RelativeLayout trophyLayout;

    /**
     * Column count the current itemDecoration was built for, so updateGridLayout can tell when the
     * spacing must be rebuilt.
     */
    public int spanCount = -1;

    /**
     * Kept so the old decoration can be removed before a new one is added; RecyclerView adds up
     * the offsets of every attached decoration.
     */
    public GridSpacingDecoration itemDecoration;

    @Override
    public final void setDialogVisible(boolean visible, boolean callOnVisible) {
        // Each time the dialog becomes visible, the list is rebuilt and every unlock state is read
        // again; hiding the dialog leaves the grid as it is.
        if (visible) {
            loadItems();
        }
        // Whatever the caller passed, the base class always receives false for callOnVisible.
        super.setDialogVisible(visible, /* callOnVisible= */ false);
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();

        // Two header views are looked up by id and given their insets together as a pair.
        View headerTop = findViewById(2131297984);
        View headerBottom = findViewById(2131297110);

        ViewUtils.applyInsetsPair(headerTop, headerBottom);

        GamificationBinding b = binding;
        if (b == null) {
            // throwUninitialized is expected to throw; the throw null after it only makes sure
            // this branch never falls through.
            AppUtils5.throwUninitialized("binding");
            throw null;
        }

        ViewUtils.applyDefaults(b.recyclerView);

        applyThemeColors();
    }


    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        // Nothing is launched when the base checks fail. Otherwise a ViewActionCoroutine built
        // with this activity and the int argument 12 is started on the activity's scope.
        int i = 12;
        ViewActionCoroutine callable = new ViewActionCoroutine(this, null, i);
        CoreUtils.launch(this.scope, null, null, callable, 3);
        return true;
    }

    /**
     * Configuration-state and night-mode changes only re-tint the bars; the grid is refitted
     * separately in onConfigurationChanged.
     */
    @Override
    public final void onConfigurationChangedState(boolean z) {
        applyThemeColors();
    }

    @Override
    public final void onNightModeChanged(boolean z) {
        applyThemeColors();
    }

    public final void loadItems() {
        // Clearing the adapter here sends the null check further down to the branch that builds a
        // fresh FaqAdapter around the new list.
        this.adapter = null;

        View contentView = this.contentView;
        if (contentView != null) {
            // 8 and 0 are View.GONE and View.VISIBLE: the grid is hidden and the loading bar shown
            // while the list is built, until showContentView runs at the end.
            contentView.setVisibility(8);
        }

        View progressBar = this.loadingBar;
        if (progressBar != null) {
            progressBar.setVisibility(0);
        }

        AccountPurchasePresenter accountPurchasePresenter = this.presenter;

        // The cast depends on onCreate having installed a GamificationPresenter; any other
        // presenter type throws ClassCastException here.
        GamificationPresenter gamificationPresenter = (GamificationPresenter) accountPurchasePresenter;

        LogTag loggerPlusTag = AchievementTrophy.sharedState;
        AchievementTrophy instance = AdProvider.getInstance();
        Context appContext = gamificationPresenter.view.getApplicationContext();

        ArrayList arrayList = new ArrayList();

        try {
            // hasExtendedSet picks between two parallel array families: 30 entries from the full
            // arrays, or 26 from the short ones. Index i must point to the same achievement in the
            // key, both icon and title arrays.
            boolean hasExtendedSet = TextFormatter2.hasExtendedSet();

            if (hasExtendedSet) {
                for (int i = 0; i < 30; i++) {
                    // For i = 0 the entry holds achievementKeys[0], its two icon ids and title id
                    // at index 0, and the unlock flag that isAchievementUnlocked returns for that
                    // same key.
                    AchievementEntry achievementEntry = new AchievementEntry(
                            StudyHelpers.achievementKeys[i], Integer.valueOf(StudyHelpers.iconResIdsSecond[i]),
                            Integer.valueOf(StudyHelpers.iconResIdsFirst[i]), Integer.valueOf(StudyHelpers.titleResIds[i]),
                            AchievementTrophy.isAchievementUnlocked(appContext, StudyHelpers.achievementKeys[i]));
                    arrayList.add(achievementEntry);
                }
            } else {
                for (int i = 0; i < 26; i++) {
                    AchievementEntry achievementEntry = new AchievementEntry(
                            StudyHelpers.achievementKeysShort[i], Integer.valueOf(StudyHelpers.iconResIdsShortSecond[i]),
                            Integer.valueOf(StudyHelpers.iconResIdsShort[i]), Integer.valueOf(StudyHelpers.titleResIdsShort[i]),
                            AchievementTrophy.isAchievementUnlocked(appContext, StudyHelpers.achievementKeysShort[i]));
                    arrayList.add(achievementEntry);
                }
            }
        } catch (Exception e) {
            // A failure part way through is only printed. The entries added before it stay in the
            // list, so the grid can show fewer than 30 or 26 items.
            e.printStackTrace();
        }

        FaqAdapter itemAdapter = this.adapter;

        if (itemAdapter != null) {
            itemAdapter.notifyDataChanged();
        } else {
            RecyclerView recyclerView = this.contentView;
            if (recyclerView != null) {
                // setHasFixedSize tells RecyclerView that adapter changes do not change its own
                // size, so it can skip re-measuring itself.
                recyclerView.setHasFixedSize(true);
            }

            // The layout manager and spacing are fitted before the adapter is attached, so the
            // first layout already uses the resource's span count.
            updateGridLayout();

            FaqAdapter faqListAdapter = new FaqAdapter(this, arrayList);
            this.adapter = faqListAdapter;

            RecyclerView recyclerView2 = this.contentView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(faqListAdapter);
            }
        }

        // This second fit reads the same resource, so it replaces nothing unless the span count or
        // decoration is still out of date.
        updateGridLayout();
        hideHeader();
        showContentView();
    }

    public final void applyThemeColors() {
        // Status bar rule: the hint color while a hint is showing, otherwise a color chosen by
        // appVersion.
        boolean searchBarVisible = this.isHintShowing;

        // A pending back action counts the same as a visible panel when the navigation bar color
        // is chosen.
        boolean isPanelVisible = (this.isBackPending || isPanelVisible()) ? true : false;

        int statusBarColor;
        if (searchBarVisible) {
            statusBarColor = getColor(2131099686);
        } else {
            statusBarColor = getColor(2131099754);

            // The nested checks settle on one color per appVersion: 1 keeps 2131099754, 4 ends at
            // 2131099759, 5 at 2131099760, 13 at 2131099764, and any other value falls back to
            // 2131099754. For example, appVersion 5 passes the first two checks, takes 2131099760
            // and stops there.
            if (DictionaryApplication.appVersion != 1) {
                statusBarColor = getColor(2131099759);

                if (DictionaryApplication.appVersion != 4) {
                    statusBarColor = getColor(2131099760);

                    if (DictionaryApplication.appVersion != 5) {

                        statusBarColor = getColor(2131099764);
                        if (DictionaryApplication.appVersion != 13) {
                            statusBarColor = getColor(2131099754);
                        }
                    }
                }
            }
        }

        int navigationBarColor;
        // Navigation bar priority: a shown panel comes first, then a showing hint, then a visible
        // or pending panel (which gets the appVersion color). In every remaining case it gets the
        // same color as a shown panel.
        if (isPanelShown()) {
            navigationBarColor = getColor(2131099841);
        } else if (searchBarVisible) {
            navigationBarColor = getColor(2131099686);
        } else if (isPanelVisible) {
            navigationBarColor = getColor(2131099754);

            if (DictionaryApplication.appVersion != 1) {
                navigationBarColor = getColor(2131099759);

                if (DictionaryApplication.appVersion != 4) {
                    navigationBarColor = getColor(2131099760);

                    if (DictionaryApplication.appVersion != 5) {

                        navigationBarColor = getColor(2131099764);
                        if (DictionaryApplication.appVersion != 13) {
                            navigationBarColor = getColor(2131099754);
                        }
                    }
                }
            }
        } else {
            navigationBarColor = getColor(2131099841);
        }

        ViewUtils.setStatusBarColor(this, statusBarColor);
        ViewUtils.setNavigationBarColor(this, navigationBarColor);
    }

    public final void updateGridLayout() {
        RecyclerView recyclerView = this.contentView;
        if (recyclerView == null) {
            return;
        }


        // The column count comes from an integer resource that can differ between configurations;
        // onConfigurationChanged calls back in here to pick up the new value.
        int integer = getResources().getInteger(2131361809);

        // Stays -1 when there is no staggered manager or lastElement returns null; -1 means no
        // position is passed to scrollToPosition.
        int lastVisible = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        StaggeredGridLayoutManager staggeredGridLayoutManager = null;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        }

        StaggeredGridLayoutManager staggeredLayoutManager = staggeredGridLayoutManager;
        if (staggeredLayoutManager != null) {
            // findLastVisibleItemPositions fills one position per span, and maxOrNull takes the
            // largest. For example, spans showing [7, 9] give 9. If every span reports
            // RecyclerView.NO_POSITION (-1), lastVisible stays -1 and nothing is scrolled.
            int[] array = new int[staggeredLayoutManager.getSpanCount()];
            staggeredLayoutManager.findLastVisibleItemPositions(array);

            Integer lastElement = ArrayUtils2.maxOrNull(array);
            int intValue = lastElement != null ? lastElement.intValue() : -1;
            lastVisible = intValue;
        }

        // Only swap the layout manager when the span count changed, keeping the scroll position.
        if (staggeredLayoutManager == null || staggeredLayoutManager.getSpanCount() != integer) {
            // A new manager loses the old scroll offset, so the scroll brings back the previous
            // last visible item. For example, going from 2 to 3 columns with item 9 last visible
            // scrolls to item 9.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(integer, StaggeredGridLayoutManager.VERTICAL));
            if (lastVisible != -1) {
                recyclerView.scrollToPosition(lastVisible);
            }
        }

        RecyclerView recyclerView2 = this.contentView;
        if (recyclerView2 != null) {
            GridSpacingDecoration grid = this.itemDecoration;
            // spanCount starts at -1, so the first call always builds a decoration. After that it
            // is rebuilt only when the resource's span count differs, and the old one goes to removeItemDecoration
            // before the replacement is added.
            if (grid == null || this.spanCount != integer) {
                if (grid != null) {
                    recyclerView2.removeItemDecoration(grid);
                }
                // The same pixel size is passed as both spacing arguments, with the span count
                // between them.
                int dimensionPixelSize = getResources().getDimensionPixelSize(2131165381);
                this.itemDecoration = new GridSpacingDecoration(dimensionPixelSize, integer, dimensionPixelSize);
                recyclerView2.addItemDecoration(this.itemDecoration);
                this.spanCount = integer;
            }
        }
    }

    @Override
    public final void onPanelReady() {
        applyThemeColors();
    }

    @Override
    public final void applyLayoutStyle() {
        super.applyLayoutStyle();

        // contentView is assigned here, and loadItems and updateGridLayout skip their grid steps
        // until it is set.
        this.contentView = (RecyclerView) findViewById(2131297978);

        String string = getString(2131689544);

        int appVersion = DictionaryApplication.appVersion;
        // Only appVersion 1 to 6 get a title suffix: " (3.0)" with the HSK 3.0 vocabulary
        // (hsk3Vocabulary), otherwise " (2.0)". Every other version shows the plain title.
        boolean hasHskVersion = appVersion == 1 || appVersion == 2 || appVersion == 3
                || appVersion == 4 || appVersion == 5 || appVersion == 6;

        String concat;

        if (hasHskVersion) {
            boolean z = DictionaryApplication.hsk3Vocabulary;
            concat = z ? " (3.0)" : " (2.0)";
        } else {
            concat = "";
        }

        bindToolbarAction(StringHelper.concat(string, concat), 2131231654);

        bindContainerView();

        setupNavigation();

        // loadingBar is the bar that loadItems shows while building the list; it is hidden right
        // away here.
        this.loadingBar = (ProgressBar) findViewById(2131297888);
        hideProgressCircle();
    }

    @Override
    public final void dismissPanel() {
        applyThemeColors();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // super runs first, then the grid is refitted to the span count resource for the new
        // configuration.
        updateGridLayout();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter and log tag are set, and setContentView runs inside the binding step, all
        // before super.onCreate.
        this.presenter = new GamificationPresenter(this);
        this.logTag = "GamificationView";
        applyLocale();
        View root = getLayoutInflater().inflate(2131492929, null, false);
        // Binds the layout by hand; fails on the first required child view that is missing.
        int missingId = 2131297042;
        // The LinearLayout and the ProgressBar are only checked for presence; only the root and
        // the RecyclerView go into the binding.
        if ((LinearLayout) ViewFinder.findChildViewById(root, 2131297042) != null) {
            missingId = 2131297888;
            if ((ProgressBar) ViewFinder.findChildViewById(root, 2131297888) != null) {
                missingId = 2131297978;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, 2131297978);
                if (recyclerView != null) {
                    missingId = 2131297984;
                    View headerView = ViewFinder.findChildViewById(root, 2131297984);
                    if (headerView != null) {
                        ViewHelper.bind(headerView);
                        RelativeLayout layout = (RelativeLayout) root;
                        this.binding = new GamificationBinding(layout, recyclerView);
                        setContentView(layout);
                        // Looked up after setContentView, because findViewById searches the
                        // content view; the result may be null.
                        this.trophyLayout = (RelativeLayout) findViewById(2131298176);

                        super.onCreate(savedInstanceState);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and missingId then names the first
        // missing view. For example, a missing RecyclerView leaves 2131297978, which
        // getResourceName turns into the reported name.
        CrashReportTransformer.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * This screen binds no click listeners of its own.
     */
    @Override
    public final void bindClickListeners() {
    }

    @Override
    public final void loadContent() {
        // The same appVersion color chain as applyThemeColors; its result and 2131099841 go to
        // applyBarColors together.
        int statusBarColor = getColor(2131099754);

        if (DictionaryApplication.appVersion != 1) {
            statusBarColor = getColor(2131099759);

            if (DictionaryApplication.appVersion != 4) {
                statusBarColor = getColor(2131099760);

                if (DictionaryApplication.appVersion != 5) {

                    statusBarColor = getColor(2131099764);
                    if (DictionaryApplication.appVersion != 13) {
                        statusBarColor = getColor(2131099754);
                    }
                }
            }
        }

        ViewUtils.applyBarColors(this, statusBarColor, getColor(2131099841));
    }
}
