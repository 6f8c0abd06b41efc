/*
 * Shows the user's starred-word lists in a single-column grid and manages a name panel for
 * creating or renaming a list. reloadStarredLists reads the lists through AppDataAccess into the
 * presenter and adds a default list when none exist. It then sorts them by a stored order
 * preference and hands them to the adapter, which is created on the first call and refilled after
 * that. The panel state lives in panelMode, editMode and editingList; showNamePanel and
 * hideNamePanel change these fields, and updateColors recolours the system bars to match. When the
 * activity is recreated, the panel mode, typed name and edited list id are saved, restored into
 * the pending fields and applied by applyPendingPanelMode.
 */
package com.cyrodor.baselibrary.mvp.view.starred;

import java.util.Collections;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityStarredListBinding;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppUtils;
import unnamed.TextFormatter2;
import unnamed.WordEntry2;
import unnamed.AppDataAccess;
import unnamed.BaseDictionaryActivity;
import unnamed.CardItemAnimator;
import unnamed.CommonUtils;
import unnamed.AppUtils3;
import unnamed.CoreUtils;
import unnamed.EditMode;
import unnamed.Failures;
import unnamed.FailureResult;
import unnamed.GridSpacingDecoration;
import unnamed.InitialPadding;
import unnamed.ListComparator;
import unnamed.ListUtils;
import unnamed.BottomInsetsListener;
import unnamed.Preferences;
import unnamed.AccountPurchasePresenter;
import unnamed.StarredList;
import unnamed.StarredListAdapter;
import unnamed.StarredListCallback;
import unnamed.StarredListClickListener;
import unnamed.StarredListKeySelector;
import unnamed.StarredListPresenter;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.ToolbarBinding;
import unnamed.ViewActionCoroutine;
import unnamed.ViewFinder;
import unnamed.ViewTouchListener;
import unnamed.ViewUtils;
import unnamed.WordCountSelector;
import unnamed.CollectionUtils;
import androidx.core.view.ViewCompat;

public final class StarredListView extends BaseDictionaryActivity {

    public static final int Flags = 0;
    /**
     * Null until onCreate assigns it. Every access below checks for null and throws an
     * uninitialized-property exception naming "binding".
     */
    public ActivityStarredListBinding binding;
    /**
     * Created by the first reloadStarredLists call and reused by later calls, which only replace
     * its data set.
     */
    public StarredListAdapter adapter;
    /**
     * Passed to the adapter when it is created and read by showNameErrorDialog.
     */
    public WordEntry2 languageConfig;
    /**
     * When false, reloadStarredLists appends a null entry after the lists it hands to the adapter.
     */
    public boolean showAddItem;
    /**
     * Passed to the adapter constructor only, so a change has no effect once the adapter exists.
     */
    public boolean compactMode;
    /**
     * The list being renamed. Only its id is written to the saved state, and only when it is
     * non-null.
     */
    public StarredList editingList;
    /**
     * May be null if the view lookup in initViews fails, so each use below checks it first.
     */
    public LottieAnimationView sortAnimation;
    /**
     * Restored list id for an edit panel. It is null when the saved state had no id or a negative
     * one.
     */
    public Integer pendingEditListId;

    /**
     * Current panel state. It is saved by enum name and drives isEditing.
     */
    public EditMode panelMode = EditMode.HIDDEN;
    /**
     * Null means no restored panel state is waiting. applyPendingPanelMode clears it after
     * handling a mode.
     */
    public EditMode pendingPanelMode;

    /**
     * Restored text for the name input. It is reset to empty after it has been applied.
     */
    public String pendingNameDraft = "";
    /** True while the name panel renames a list. */
    public boolean editMode;
    /** The list being deleted, until the lists are reloaded without it. */
    public StarredList removingList;

    /**
     * Opening a dialog first reloads the lists. The second argument is always passed to the base
     * class as false.
     */
    @Override
    public final void setDialogVisible(boolean z, boolean z2) {
        if (z) {
            reloadStarredLists();
        }
        super.setDialogVisible(z, false);
    }

    @Override
    public final void handleBackPress() {
        ActivityStarredListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A visible name panel (0 is View.VISIBLE) takes the back press and closes. The base class
        // handles back only when the panel is not shown.
        if (((RelativeLayout) binding.namePanel).getVisibility() == 0) {
            hideNamePanel();
            return;
        }
        super.handleBackPress();
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        ActivityStarredListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ToolbarBinding toolbar = (ToolbarBinding) binding.toolbar;
        RelativeLayout panelBackground = (RelativeLayout) toolbar.toolbarLayout;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.bindViewPair(panelBackground, toolbar.toolbarContent);
        ActivityStarredListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The recycler setup comes from ViewUtils. The recycler's adapter and layout manager are
        // set later, in reloadStarredLists.
        ViewUtils.setupRecycler((RecyclerView) binding1.recyclerView);
        ActivityStarredListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View listContainer = (LinearLayout) binding2.listContainer;
        StarredListCallback callback = new StarredListCallback(this, 3);
        // Both flags come out true: 2 & 2 is 2, which is not zero, and 2 & 4 is 0.
        boolean z = (2 & 2) != 0;
        boolean z1 = (2 & 4) == 0;
        // The container's layout height and padding are read at the moment of this call and handed
        // to the listener together with the callback.
        int height = listContainer.getLayoutParams().height;
        InitialPadding initialPadding = ViewUtils.paddingOf(listContainer);
        BottomInsetsListener listener = new BottomInsetsListener(callback, z1, height, initialPadding, z);
        ViewCompat.setOnApplyWindowInsetsListener(listContainer, listener);
        // Insets are requested again after the listener is installed, so it has an insets pass to
        // respond to.
        ViewUtils.requestApplyInsets(listContainer);
        // Colours are set last, after the inset handling is in place.
        updateColors();
    }

    @Override
    public final boolean ensureStartupChecks() {
        // When the base checks fail, nothing is launched and false is returned.
        if (!super.ensureStartupChecks()) {
            return false;
        }
        ViewActionCoroutine coroutine = new ViewActionCoroutine(this, null, 24);
        // The coroutine runs on the activity's scope, and this method returns true without waiting
        // for it.
        CoreUtils.launch(scope, null, null, coroutine, 3);
        return true;
    }

    @Override
    public final void onPreferenceChanged(boolean isVisible) {
        // This hook, like onConfigurationChangedState, onPanelReady and dismissPanel, only
        // recolours the bars. The bar colours depend on the hint, the panel and the version.
        updateColors();
    }

    @Override
    public final void onConfigurationChangedState(boolean isDarkMode) {
        updateColors();
    }

    /**
     * Returns true only when a dialog was shown, and false otherwise.
     */
    public final boolean showListLimitDialog() {
        boolean z = DictionaryApplication.sandboxMode;
        // Constant false: the dialog below is never shown.
        if (1 == 0) {
            Object companion = AppDataAccess.instance;
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.countStarredLists(this) > 3) {
                StarredListCallback callback = new StarredListCallback(this, 0);
                String string = getString(2131710678);
                string.getClass();
                String string2 = getString(2131710677);
                string2.getClass();
                String string3 = getString(2131711924);
                string3.getClass();
                AppUtils3.addBannerImage(this, 2131231724, null);
                BaseDictionaryActivity.showDialogWithOptions(this, string, string2, string3, getString(2131707129), callback, null, null, true, 0L, true, false,
                        false, true, false, null, false, null, 515424);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when a dialog was shown for the given list, and false otherwise.
     */
    public final boolean showListInUseDialog(StarredList starredList) {
        // appVersion 13 skips the check entirely and returns false.
        if (DictionaryApplication.appVersion != 13) {
            boolean z = DictionaryApplication.sandboxMode;
            // Constant false: the dialog below is never shown.
            if (1 == 0) {
                Object companion = AppDataAccess.instance;
                AppDataAccess dataAccess = AppContainer.getDataAccess();
                int listId = starredList.id;
                dataAccess.getClass();
                if (AppDataAccess.hasStarredWords(this, listId)) {
                    StarredListCallback callback = new StarredListCallback(this, 2);
                    String string = getString(2131710676);
                    string.getClass();
                    String string2 = getString(2131710675);
                    string2.getClass();
                    String string3 = getString(2131709711);
                    string3.getClass();
                    AppUtils3.addBannerImage(this, 2131231724, null);
                    BaseDictionaryActivity.showDialogWithOptions(this, string, string2, string3, getString(2131707129), callback, null, null, true, 0L, true, false,
                            false, true, false, null, false, null, 515424);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when a dialog was shown, and false otherwise. Simplified mode skips the
     * check.
     */
    public final boolean showNameErrorDialog() {
        if (!TextFormatter2.isSimplified()) {
            boolean z = DictionaryApplication.sandboxMode;
            // Constant false: the dialog below is never shown.
            if (1 == 0) {
                WordEntry2 levelConfig = this.languageConfig;
                if (levelConfig == null || levelConfig.level != DictionaryApplication.appVersion) {
                    String message;
                    if (TextFormatter2.isHsk3()) {
                        String string = getString(2131711793);
                        string.getClass();
                        String withName = StringUtils.replace(string, "99", getDisplayText(this.languageConfig), false);
                        WordEntry2 levelConfig2 = this.languageConfig;
                        String string2 = getString(TextFormatter2.getLevelLabelRes(levelConfig2 != null ? levelConfig2.level : 30));
                        string2.getClass();
                        message = StringUtils.replace(withName, "88", string2, false);
                    } else {
                        String string3 = getString(2131711792);
                        string3.getClass();
                        message = StringUtils.replace(string3, "99", getDisplayText(this.languageConfig), false);
                    }
                    StarredListCallback callback = new StarredListCallback(this, 1);
                    AppUtils3.addBannerImage(this, 2131231720, null);
                    BaseDictionaryActivity.showDialogWithOptions(this, getString(2131710676), message, getString(2131711924), getString(2131707129), callback, null, null,
                            true, 0L, true, false, false, true, false, null, false, null, 515424);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onPanelReady() {
        updateColors();
    }

    public final void hideNamePanel() {
        // All three panel fields are reset together. isEditing then reads false, and a later save
        // writes HIDDEN with no list id.
        this.panelMode = EditMode.HIDDEN;
        this.editMode = false;
        this.editingList = null;
        ActivityStarredListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) binding.namePanel).setVisibility(8);
        ActivityStarredListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Insets are requested again on the list container after the panel's visibility changes.
        // This gives the listener from applyWindowInsets a fresh pass.
        ViewUtils.requestApplyInsets(new View[]{(LinearLayout) binding1.listContainer}[0]);
        // Recolouring comes after the hide, because updateColors reads the panel visibility set
        // above.
        updateColors();
    }

    @Override
    public final void initViews() {
        super.initViews();
        // The lookup result may be null, which is why each use of sortAnimation below checks it.
        this.sortAnimation = (LottieAnimationView) findViewById(2131296796);
        ActivityStarredListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setRoundCorners((EditText) binding.nameInput);
        // contentView is assigned here. reloadStarredLists checks it for null before each use.
        this.contentView = (RecyclerView) findViewById(2131297978);
        String string = getString(2131707414);
        int appVersion = DictionaryApplication.appVersion;
        String str2;
        // Versions 1 through 6 get the " (3.0)" suffix with the HSK 3.0 vocabulary (hsk3Vocabulary)
        // and " (2.0)" otherwise. Every other version gets no suffix.
        if (appVersion != 1 && appVersion != 2 && appVersion != 3 && appVersion != 4 && appVersion != 5 && appVersion != 6) {
            str2 = "";
        } else {
            boolean z = DictionaryApplication.hsk3Vocabulary;
            str2 = z ? " (3.0)" : " (2.0)";
        }
        // Example: appVersion 3 with hsk3Vocabulary false gives the title string followed by "
        // (2.0)". appVersion 7 gives the title alone.
        bindToolbarAction(CommonUtils.concat(string, str2), 2131231595);
        AnimationHelper animationHelper = AnimationHelper.instance;
        // The sort button animation is loaded from the assets path, then made visible and given a
        // touch listener, each step only when the view exists.
        AnimationHelper.loadAnimation(this, 0, this.sortAnimation, "animations/buttons/btn_sort.json");
        LottieAnimationView lottieAnimationView = this.sortAnimation;
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(0);
        }
        LottieAnimationView lottieAnimationView2 = this.sortAnimation;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.setOnTouchListener(new ViewTouchListener(this, 6));
        }
        // bindContainerView and setupActionButtons run after the toolbar is bound and before fonts
        // and corners are applied to the panel views.
        bindContainerView();
        setupActionButtons();
        ActivityStarredListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        applyTypeface((AppCompatTextView) binding1.titleView, AppUtils.fontRegular);
        ActivityStarredListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        applyTypeface((AppCompatButton) binding2.createButton, AppUtils.fontMedium);
        ActivityStarredListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        applyTypeface((AppCompatButton) binding3.updateButton, AppUtils.fontMedium);
        ActivityStarredListBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setRoundCorners((AppCompatButton) binding4.createButton);
        ActivityStarredListBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setRoundCorners((AppCompatButton) binding5.updateButton);
        // Only appVersion 2 and 22 replace the button backgrounds with a rounded shape. The
        // accessible-colours setting picks the fill colour, and it is read separately for each
        // button.
        if (DictionaryApplication.appVersion == 2 || DictionaryApplication.appVersion == 22) {
            ActivityStarredListBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View createButton = (AppCompatButton) binding6.createButton;
            Object companion = AppDataAccess.instance;
            AppContainer.getDataAccess().getClass();
            int color = !AppDataAccess.isAccessibleColorsEnabled(this) ? getColor(2131099816) : getColor(2131099676);
            GradientDrawable shapeDrawable = CommonUtils.createShapeDrawable(0);
            // The corner radius comes from a dimension resource, in pixels. Both buttons use the
            // same radius and the same colour rule.
            shapeDrawable.setCornerRadius(getResources().getDimensionPixelSize(2131165340));
            shapeDrawable.setColor(color);
            createButton.setBackground(shapeDrawable);
            ActivityStarredListBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View updateButton = (AppCompatButton) binding7.updateButton;
            AppContainer.getDataAccess().getClass();
            int color2 = !AppDataAccess.isAccessibleColorsEnabled(this) ? getColor(2131099816) : getColor(2131099676);
            GradientDrawable shapeDrawable2 = CommonUtils.createShapeDrawable(0);
            shapeDrawable2.setCornerRadius(getResources().getDimensionPixelSize(2131165340));
            shapeDrawable2.setColor(color2);
            updateButton.setBackground(shapeDrawable2);
        }
    }

    /**
     * Each call reloads every list, re-sorts, and either refills the existing adapter or builds
     * the recycler setup on the first call. It ends by showing the content.
     */
    public final void reloadStarredLists() {
        AccountPurchasePresenter presenter = this.presenter;
        presenter.getClass();
        StarredListPresenter starredListPresenter = (StarredListPresenter) presenter;
        Object companion = AppDataAccess.instance;
        AppDataAccess dataAccess = AppContainer.getDataAccess();
        Context context = starredListPresenter.context;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        ArrayList arrayList = starredListPresenter.lists;
        dataAccess.getClass();
        // The presenter's list is emptied before loadStarredLists fills it in place.
        arrayList.clear();
        AppDataAccess.loadStarredLists(applicationContext, arrayList);
        // When the load finds no lists, a default list named from a string resource is added. The
        // lists are then loaded a second time below to pick it up.
        if (arrayList.size() == 0) {
            AppDataAccess dataAccess2 = AppContainer.getDataAccess();
            Context applicationContext2 = context.getApplicationContext();
            applicationContext2.getClass();
            String string = context.getApplicationContext().getString(2131710671);
            string.getClass();
            dataAccess2.getClass();
            AppDataAccess.addStarredList(applicationContext2, string);
        }
        AccountPurchasePresenter presenter2 = this.presenter;
        presenter2.getClass();
        StarredListPresenter starredListPresenter2 = (StarredListPresenter) presenter2;
        ArrayList arrayList2 = starredListPresenter2.lists;
        // The list is cleared again before the second load, so the entries from the first load are
        // not kept.
        arrayList2.clear();
        AppDataAccess dataAccess3 = AppContainer.getDataAccess();
        Context applicationContext3 = starredListPresenter2.context.getApplicationContext();
        applicationContext3.getClass();
        dataAccess3.getClass();
        AppDataAccess.loadStarredLists(applicationContext3, arrayList2);
        // Sorting works on arrayListCopy, not on the presenter's list.
        ArrayList arrayListCopy = ListUtils.copy(arrayList2);
        int size = arrayListCopy.size();
        int i = 0;
        ArrayList arrayList3;
        // Zero or one list is passed on without sorting, and the order preference is not read.
        if (size <= 1) {
            int capacity = CollectionUtils.sizeOrDefault(arrayListCopy, 10);
            ArrayList items = new ArrayList<>(capacity);
            int size1 = arrayListCopy.size();
            while (i < size1) {
                Object obj = arrayListCopy.get(i);
                i++;
                items.add((StarredList) obj);
            }
            arrayList3 = new ArrayList<>(items);
        } else {
            AppContainer.getDataAccess().getClass();
            int intPreference;
            // A stored KEY_ORDER_STARRED_LIST value picks the order. Without one, the order is 5.
            if (AppUtils3.hasKey(this, "KEY_ORDER_STARRED_LIST")) {
                intPreference = AppUtils3.getIntPreference(this, "KEY_ORDER_STARRED_LIST");
            } else {
                intPreference = 5;
            }
            Locale locale = Locale.ROOT;
            Map wordCounts;
            // Word counts are fetched only for orders 9 and 10, the two cases that use
            // WordCountSelector. Every other order uses an empty map and makes no count queries.
            if (intPreference != 9 && intPreference != 10) {
                wordCounts = Collections.emptyMap();
            } else {
                int iMapCapacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(arrayListCopy, 10));
                // Example: for 3 lists, Kotlin's mapCapacity gives 4, which is raised to 16.
                int initialCapacity = iMapCapacity < 16 ? 16 : iMapCapacity;
                wordCounts = new LinkedHashMap<>(initialCapacity);
                int size1 = arrayListCopy.size();
                int index = 0;
                while (index < size1) {
                    Object obj = arrayListCopy.get(index);
                    index++;
                    StarredList starredList = (StarredList) obj;
                    Integer numValueOf = starredList.id;
                    Object companion2 = AppDataAccess.instance;
                    AppDataAccess dataAccess4 = AppContainer.getDataAccess();
                    int listId = starredList.id;
                    dataAccess4.getClass();
                    // Counts are keyed by list id, so two lists with the same name still keep
                    // separate counts.
                    wordCounts.put(numValueOf, AppDataAccess.countStarredWords(this, listId));
                }
            }
            Iterable sortedWith;
            // Each order value pairs a key selector with a comparator. Any value outside 5 to 10
            // falls to the default case.
            switch (intPreference) {
                case 5: {
                    StarredListKeySelector selector = new StarredListKeySelector(13);
                    sortedWith = ListUtils.sortedWith(arrayListCopy, new ListComparator(12, selector));
                    break;
                }
                case 6: {
                    StarredListKeySelector selector = new StarredListKeySelector(11);
                    sortedWith = ListUtils.sortedWith(arrayListCopy, new ListComparator(11, selector));
                    break;
                }
                case 7: {
                    Locale locale1 = Locale.ROOT;
                    StarredListKeySelector selector = new StarredListKeySelector(12);
                    ListComparator comparator = new ListComparator(20, selector);
                    sortedWith = ListUtils.sortedWith(arrayListCopy, new ListComparator(13, comparator));
                    break;
                }
                case 8: {
                    Locale locale1 = Locale.ROOT;
                    StarredListKeySelector selector = new StarredListKeySelector(14);
                    ListComparator comparator = new ListComparator(21, selector);
                    sortedWith = ListUtils.sortedWith(arrayListCopy, new ListComparator(14, comparator));
                    break;
                }
                case 9: {
                    // Orders 9 and 10 both look up each list's count in wordCounts, using
                    // different WordCountSelector modes and comparators.
                    WordCountSelector selector = new WordCountSelector(1, wordCounts);
                    ListComparator comparator = new ListComparator(selector, (byte) 0);
                    sortedWith = ListUtils.sortedWith(arrayListCopy, new ListComparator(18, comparator));
                    break;
                }
                case 10: {
                    WordCountSelector selector = new WordCountSelector(0, wordCounts);
                    ListComparator comparator = new ListComparator(selector);
                    sortedWith = ListUtils.sortedWith(arrayListCopy, new ListComparator(16, comparator));
                    break;
                }
                default: {
                    StarredListKeySelector selector = new StarredListKeySelector(15);
                    sortedWith = ListUtils.sortedWith(arrayListCopy, new ListComparator(19, selector));
                    break;
                }
            }
            // In both branches arrayList3 ends up as a new ArrayList, so the null appended below
            // never touches the presenter's list or the sorted result.
            int iCapacityFor = CollectionUtils.sizeOrDefault(sortedWith, 10);
            ArrayList arrayList4 = new ArrayList<>(iCapacityFor);
            for (StarredList starredList : (Iterable<StarredList>) sortedWith) {
                arrayList4.add(starredList);
            }
            arrayList3 = new ArrayList<>(arrayList4);
        }
        if (!this.showAddItem) {
            // The null entry goes after all sorted lists, so it is always the last item the
            // adapter receives.
            arrayList3.add(null);
        }
        StarredListAdapter starredListAdapter = this.adapter;
        // On later calls, the adapter's data set is replaced in place and a full change is
        // signalled. The decorations and the animator are left as they are.
        if (starredListAdapter != null) {
            ArrayList items = starredListAdapter.dataSet;
            items.clear();
            items.addAll(arrayList3);
            starredListAdapter.notifyDataSetChanged();
        } else {
            // Only the first call reaches here. The spacing decoration, item animator and adapter
            // are added once, so repeated reloads do not stack decorations.
            int dimensionPixelSize = getResources().getDimensionPixelSize(2131165329);
            RecyclerView recyclerView = this.contentView;
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
            }
            RecyclerView recyclerView2 = this.contentView;
            if (recyclerView2 != null) {
                recyclerView2.addItemDecoration(new GridSpacingDecoration(dimensionPixelSize, 1, dimensionPixelSize));
            }
            RecyclerView recyclerView3 = this.contentView;
            if (recyclerView3 != null) {
                recyclerView3.setItemAnimator(new CardItemAnimator());
            }
            this.adapter = new StarredListAdapter(this, arrayList3, this.languageConfig, this.compactMode);
            RecyclerView recyclerView4 = this.contentView;
            if (recyclerView4 != null) {
                recyclerView4.setAdapter(this.adapter);
            }
        }
        RecyclerView recyclerView5 = this.contentView;
        if (recyclerView5 != null) {
            // A new single-span layout manager is set on every reload, whichever branch ran above.
            recyclerView5.setLayoutManager(new StaggeredGridLayoutManager(1));
        }
        // The header is hidden and the content shown after the data and layout are in place.
        hideHeader();
        showContentView();
    }

    @Override
    public final void dismissPanel() {
        updateColors();
    }

    public final void applyPendingPanelMode() {
        EditMode mode = this.pendingPanelMode;
        // With nothing pending, the method returns and leaves the other pending fields untouched.
        if (mode == null) {
            return;
        }
        StarredList starredList = null;
        Integer num = this.pendingEditListId;
        // The list is looked up again by id. If the lookup returns null, an edit request closes
        // the panel instead of opening it.
        if (num != null) {
            int iIntValue = num.intValue();
            Object companion = AppDataAccess.instance;
            AppContainer.getDataAccess().getClass();
            starredList = AppDataAccess.findStarredList(this, iIntValue);
        }
        String str = this.pendingNameDraft;
        // Ordinal 0 hides the panel, 1 opens it for a new list with editingList cleared, and 2
        // opens it for the found list. Any other ordinal fails.
        int iOrdinal = mode.ordinal();
        if (iOrdinal == 0) {
            hideNamePanel();
        } else if (iOrdinal == 1) {
            this.editingList = null;
            showNamePanel(EditMode.CREATE, str);
        } else {
            if (iOrdinal != 2) {
                // This path returns before the pending fields are cleared.
                Failures.unexpectedState();
                return;
            }
            if (starredList == null) {
                hideNamePanel();
            } else {
                this.editingList = starredList;
                showNamePanel(EditMode.EDIT, str);
            }
        }
        // All three pending fields are cleared after a mode is handled, so the same restored state
        // is not applied a second time.
        this.pendingPanelMode = null;
        this.pendingNameDraft = "";
        this.pendingEditListId = null;
    }

    public final void showNamePanel(EditMode mode, String name) {
        // panelMode and editMode are set before any view changes, so isEditing already reads true
        // while the panel is being filled.
        this.panelMode = mode;
        this.editMode = mode == EditMode.EDIT;
        int isEdit;
        if (mode == EditMode.EDIT) {
            isEdit = 1;
        } else {
            isEdit = 0;
        }
        ActivityStarredListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding.titleView).setText(getString(isEdit != 0 ? 2131692140 : 2131692141));
        ActivityStarredListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) binding1.nameInput).setText(name);
        ActivityStarredListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) binding2.createButton).setVisibility(isEdit != 0 ? 8 : 0);
        ActivityStarredListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) binding3.updateButton).setVisibility(isEdit != 0 ? 0 : 8);
        ActivityStarredListBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) binding4.namePanel).setVisibility(0);
        ActivityStarredListBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // As in hideNamePanel, insets are requested again on the list container after the
        // visibility change, and then the colours are updated.
        ViewUtils.requestApplyInsets(new View[]{(LinearLayout) binding5.listContainer}[0]);
        updateColors();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object companion = AppDataAccess.instance;
        AppContainer.getDataAccess().getClass();
        // canNavigate and the presenter are set before the layout is inflated and before
        // super.onCreate runs.
        this.canNavigate = AppDataAccess.isProVersionPurchased(this);
        this.presenter = new StarredListPresenter(this);
        // The locale is applied before inflation, so the inflated views pick up the localized
        // resources.
        applyLocale();
        // Inflated with no parent. The root view is cast to RelativeLayout once every child has
        // been found.
        View view = getLayoutInflater().inflate(2131492948, null, false);
        // id always holds the resource being looked up, so the failure message at the end names
        // the first view that was missing.
        int id = 2131296761;
        AppCompatButton updateButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296761);
        if (updateButton != null) {
            id = 2131296762;
            AppCompatButton createButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296762);
            if (createButton != null) {
                id = 2131297026;
                RelativeLayout namePanel = (RelativeLayout) ViewFinder.findChildViewById(view, 2131297026);
                if (namePanel != null) {
                    id = 2131297462;
                    AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297462);
                    if (titleView != null) {
                        id = 2131297762;
                        LinearLayout listContainer = (LinearLayout) ViewFinder.findChildViewById(view, 2131297762);
                        if (listContainer != null) {
                            id = 2131297978;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131297978);
                            if (recyclerView != null) {
                                id = 2131297984;
                                View toolbarView = ViewFinder.findChildViewById(view, 2131297984);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    EditText nameInput = (EditText) ViewFinder.findChildViewById(view, 2131298186);
                                    if (nameInput != null) {
                                        // The binding is assembled only when every required child
                                        // view was found.
                                        RelativeLayout root = (RelativeLayout) view;
                                        ActivityStarredListBinding binding = new ActivityStarredListBinding();
                                        binding.root = root;
                                        binding.updateButton = updateButton;
                                        binding.createButton = createButton;
                                        binding.namePanel = namePanel;
                                        binding.titleView = titleView;
                                        binding.listContainer = listContainer;
                                        binding.recyclerView = recyclerView;
                                        binding.toolbar = toolbar;
                                        binding.nameInput = nameInput;
                                        this.binding = binding;
                                        setContentView(root);
                                        // On the success path this is the only return. Any missing
                                        // view falls through to the failure below without calling
                                        // super.onCreate.
                                        super.onCreate(savedInstanceState);
                                        this.logTag = "StarredListView";
                                        return;
                                    }
                                    id = 2131298186;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name for id goes into the
        // exception message.
        Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The lists are reloaded on restart only when canResumeContent() returns true.
        if (!canResumeContent()) {
            return;
        }
        reloadStarredLists();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // getClass() only makes a null bundle fail at once with a NullPointerException.
        savedInstanceState.getClass();
        super.onRestoreInstanceState(savedInstanceState);
        String string = savedInstanceState.getString("starredListNamePanelMode");
        EditMode editMode;
        if (string != null) {
            Object result;
            try {
                // An unknown name makes valueOf throw. The throwable is wrapped in FailureResult
                // and the mode falls back to HIDDEN, as it does when the key is missing.
                result = EditMode.valueOf(string);
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            editMode = (EditMode) (result instanceof FailureResult ? null : result);
            if (editMode == null) {
                editMode = EditMode.HIDDEN;
            }
        } else {
            editMode = EditMode.HIDDEN;
        }
        this.pendingPanelMode = editMode;
        String string2 = savedInstanceState.getString("starredListNameDraft");
        if (string2 == null) {
            string2 = "";
        }
        this.pendingNameDraft = string2;
        // A bundle without the key gives -1, which becomes null. Any negative id is treated the
        // same way.
        int i = savedInstanceState.getInt("starredListEditListId", -1);
        Integer numValueOf = Integer.valueOf(i);
        if (i < 0) {
            numValueOf = null;
        }
        this.pendingEditListId = numValueOf;
        // The state is applied at once only when isPremiumLocked() returns true. Otherwise it
        // waits for a later applyPendingPanelMode call, such as the one in setupList.
        if (isPremiumLocked()) {
            applyPendingPanelMode();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // panelMode is saved by enum name, which onRestoreInstanceState parses back with valueOf.
        outState.putString("starredListNamePanelMode", this.panelMode.name());
        ActivityStarredListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The input text is saved even when the panel is hidden, and it restores as the pending
        // draft.
        outState.putString("starredListNameDraft", ((EditText) binding.nameInput).getText().toString());
        StarredList starredList = this.editingList;
        // Only a list being edited writes an id. Otherwise the key is absent and restores as null.
        if (starredList != null) {
            outState.putInt("starredListEditListId", starredList.id);
        }
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        ActivityStarredListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) binding.createButton).setOnClickListener(new StarredListClickListener(this, 0));
        ActivityStarredListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) binding1.updateButton).setOnClickListener(new StarredListClickListener(this, 1));
        ActivityStarredListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) binding2.namePanel).setOnClickListener(new StarredListClickListener(this, 2));
    }

    public final void showErrorDialog() {
        // Shows a dialog built from fixed string resources. StarredListCallback index 4 handles
        // the answer.
        StarredListCallback callback = new StarredListCallback(this, 4);
        String string = getString(2131710678);
        string.getClass();
        String string2 = getString(2131710672);
        string2.getClass();
        String string3 = getString(2131711924);
        string3.getClass();
        AppUtils3.addBannerImage(this, 2131231724, null);
        BaseDictionaryActivity.showDialogWithOptions(this, string, string2, string3, getString(2131707129), callback, null, null, true, 0L, true, false, false,
                true, false, null, false, null, 515424);
    }

    public final void updateColors() {
        // Inputs for both colours: whether the hint is showing, whether the name panel is visible,
        // and whether a back action or panel is pending.
        boolean z = isHintShowing;
        ActivityStarredListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z2 = ((RelativeLayout) binding.namePanel).getVisibility() == 0;
        boolean z3 = this.isBackPending || isPanelVisible();
        // For the status bar, the hint or an open name panel decides the colour first. Otherwise
        // appVersion picks it, and version 1 shares a colour with every version other than 4, 5
        // and 13.
        int color = z ? getColor(2131099686) : z2 ? getColor(2131099686) : DictionaryApplication.appVersion != 1 ? DictionaryApplication.appVersion != 4 ? DictionaryApplication.appVersion != 5 ? DictionaryApplication.appVersion != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760) : getColor(2131099759) : getColor(2131099754);
        // For the navigation bar, isPanelShown is checked first, then the hint. The plain colour
        // is used only when the name panel is hidden and neither the back nor the panel flag
        // holds; otherwise the per-version colour applies. Example: appVersion 5, no hint, nothing
        // open or pending gives the status bar the version-5 colour and the navigation bar the
        // plain colour.
        int color2 = isPanelShown() ? getColor(2131099841) : z ? getColor(2131099686) : (!z2 && !z3) ? getColor(2131099741) : DictionaryApplication.appVersion != 1 ? DictionaryApplication.appVersion != 4 ? DictionaryApplication.appVersion != 5 ? DictionaryApplication.appVersion != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760) : getColor(2131099759) : getColor(2131099754);
        ViewUtils.setStatusBarColor(this, color);
        ViewUtils.setNavBarColor(this, color2);
    }

    @Override
    public final void loadContent() {
        // The status bar gets the same per-version choice as updateColors and the navigation bar
        // the plain colour. Example: appVersion 13 gets its own status colour, and appVersion 2
        // the shared default.
        ViewUtils.setBarColors(this, DictionaryApplication.appVersion != 1 ? DictionaryApplication.appVersion != 4 ? DictionaryApplication.appVersion != 5 ? DictionaryApplication.appVersion != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760) : getColor(2131099759) : getColor(2131099754), getColor(2131099741));
    }

    /** The startup step: a name panel left pending when the state was restored before the data was ready opens now. */
    public final void setupList() {
        applyPendingPanelMode();
    }

    public final void loadList() {
        // Does the same full reload as refreshLists and onRestart.
        reloadStarredLists();
    }

    /** The name panel is open, to create or to rename a list. */
    public final boolean isEditing() {
        return this.panelMode != EditMode.HIDDEN;
    }

    public final boolean isDeleting() {
        // True from the moment removingList is set until it is cleared again.
        return this.removingList != null;
    }

    public final boolean isPendingRemoval(StarredList list) {
        // Lists are matched by id rather than by object, so a copy from a later reload still
        // matches. A null argument gives false.
        return this.removingList != null && list != null && this.removingList.id == list.id;
    }

    /** The lists read again, so counts and badges follow a word added or removed. */
    public final void refreshLists() {
        reloadStarredLists();
    }
}
