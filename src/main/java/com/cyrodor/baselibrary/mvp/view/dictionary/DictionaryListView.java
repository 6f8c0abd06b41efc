/*
 * Activity for the dictionary screen: it builds a ViewPager whose adapter is created from the
 * launching intent's extras (a character, a sentence with pinyin, or a starred list id), and it
 * swaps the Lottie toolbar buttons and their touch handlers between a default mode, a search mode
 * and a starred-list mode. onCreate sets the presenter and content view before the base onCreate
 * runs, and applyLayoutStyle binds the views and then calls setupButtons followed by setupContent.
 * setupContent can run again from setDialogVisible, and each run builds a fresh pager adapter and
 * re-attaches the one page-change listener. Stroke taps, onNewIntent and onRestart push text into
 * the adapter's search fragment or refresh it, and updateSystemBarColors recolours the bars from
 * the app version and the overlay and panel state.
 */
package com.cyrodor.baselibrary.mvp.view.dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import unnamed.ViewUtils;
import unnamed.MasteryGridFragment;
import unnamed.StringUtils;
import unnamed.ViewActionCoroutine;
import unnamed.DictionarySearchFragment;
import unnamed.PresenterWrapper;
import unnamed.DictionaryListTouchListener;
import unnamed.RecyclerAdapterBase;
import unnamed.WordListAdapter;
import unnamed.LongClickAction;
import unnamed.PageChangeCallback;
import unnamed.PreDrawCallback;
import unnamed.StudyHelpers;
import unnamed.StringHelper;
import unnamed.AppHelpers;
import unnamed.RefreshRunnable;
import unnamed.BaseDictionaryActivity;
import unnamed.LessonQueryRunnable;
import unnamed.ListingFragment;
import unnamed.DialogHost;
import unnamed.AnalyticsLogger;
import unnamed.DictionaryPagerAdapter;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.StrokeSearchListener;
import unnamed.AnimationHelper;
import unnamed.CoreUtils;
import unnamed.AccountPurchasePresenter;
import unnamed.StarredList;
import androidx.fragment.app.Fragment;

public class DictionaryListView extends DialogHost implements StrokeSearchListener {
    public static final int DEFAULT_INDEX = 0;
    public DictionaryPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public LottieAnimationView leftButton;
    public LottieAnimationView rightButton;
    public LottieAnimationView floatingAddButton;
    public StarredList starredList;
    /**
     * -1 means no starred list was requested; both applyLayoutStyle and setupContent overwrite it
     * from the STARRED_LIST_ID extra.
     */
    public int starredListId = -1;
    /**
     * A single final instance, so the remove-then-add in setupContent always detaches the same
     * object it attached earlier.
     */
    public final PageChangeCallback pageChangeListener = new PageChangeCallback(this, 1);

    @Override
    public final void setDialogVisible(boolean dialogVisible, boolean fullScreen) {
        // Becoming visible rebuilds the pager adapter from the current intent; hiding the dialog
        // skips the rebuild.
        if (dialogVisible) {
            setupContent();
        }
        // The fullScreen argument is not passed on; super always receives false. setupContent
        // runs before super, and its return value is ignored, so super is still called even when
        // it has just finished the activity.
        super.setDialogVisible(dialogVisible, false);
    }

    @Override
    public final String getScreenName() {
        return "TIME_PLAYED_APP_USAGE";
    }

    @Override
    public final void hideHeader() {
        ProgressBar progressBar = (ProgressBar) findViewById(2131297888);
        // Acts only when the bar exists and is VISIBLE (0); it is then set to GONE (8), which also
        // frees its layout space.
        if (progressBar != null && progressBar.getVisibility() == 0) {
            ProgressBar loading = (ProgressBar) findViewById(2131297888);
            if (loading != null) {
                loading.setVisibility(8);
            }
        }
    }

    @Override
    public final void initThemeColors() {
        super.initThemeColors();
        // 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys change media volume while
        // this screen is in front.
        setVolumeControlStream(3);
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        View toolbarView = findViewById(2131297984);
        View contentView = findViewById(2131297110);
        // The insets go to the toolbar and content views after the base class has applied its own,
        // and the bar colours are set last.
        ViewUtils.applyInsets(toolbarView, contentView);
        setupInsets();
        updateSystemBarColors();
    }

    @Override
    public final boolean ensureStartupChecks() {
        // When the base checks fail, no startup task is launched and false is passed on to the
        // caller.
        if (!super.ensureStartupChecks()) {
            return false;
        }
        ViewActionCoroutine startupTask = new ViewActionCoroutine(this, null, 5);
        // The startup coroutine is only launched here; true is returned at once, without waiting
        // for it to finish.
        CoreUtils.launch(scope, null, null, startupTask, 3);
        return true;
    }

    @Override
    public final void showTutorial(String message, boolean important) {
        // Messages are suppressed while a starred list is shown
        if (starredList != null) {
            return;
        }
        super.showTutorial(message, important);
    }

    @Override
    public final void onStrokeItemTap(int index, String characterToSearch) {
        StudyHelpers.getAnalytics();
        Map<String, String> params = Collections.singletonMap("item", characterToSearch);
        // The tapped character is sent as the single "item" parameter of the event.
        AnalyticsLogger.logEvent(this, "dictionary_stroke_search_item_tap", params);
        AppContainer.getDataAccess();
        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            Object systemService = getSystemService("vibrator");
            Vibrator vibrator = (Vibrator) systemService;
            // Timings {0, 30, 20, 30} ms with amplitudes {0, 150, 0, 150} give two 30 ms pulses at
            // amplitude 150 separated by a 20 ms pause; repeat index -1 plays the pattern once.
            VibrationEffect createWaveform = VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1);
            vibrator.vibrate(createWaveform);
        }
        View overlayView = this.overlayLayout;
        if (overlayView != null) {
            // INVISIBLE (4) hides the overlay but keeps its layout space.
            overlayView.setVisibility(4);
        }
        // onSearchReset only recomputes the bar colours, which now reflect the overlay change.
        onSearchReset();
        DictionaryPagerAdapter dictionaryPagerAdapter = this.pagerAdapter;
        if (dictionaryPagerAdapter != null) {
            DictionarySearchFragment searchFragment = dictionaryPagerAdapter.studyFragment;
            if (searchFragment != null) {
                // The character is appended to whatever the search input already holds, not
                // substituted for it.
                searchFragment.appendToInput(characterToSearch);
            }
        }
        // The query is posted on the main looper 350 ms later, the same value onCreate gives
        // transitionDelayMs; it is posted even when no search fragment exists.
        new Handler(Looper.getMainLooper()).postDelayed(new LessonQueryRunnable(this, 0), 350L);
    }

    @Override
    public final void onNightModeChanged(boolean drawUnderStatusBar) {
        // The flag is ignored; only the bar colours are recomputed.
        updateSystemBarColors();
    }

    @Override
    public final void applyLayoutStyle() {
        super.applyLayoutStyle();
        this.viewPager = (ViewPager) findViewById(2131298222);
        this.leftButton = (LottieAnimationView) findViewById(2131296796);
        this.rightButton = (LottieAnimationView) findViewById(2131296797);
        this.floatingAddButton = (LottieAnimationView) findViewById(2131296798);
        LottieAnimationView lottieAnimationView = this.rightButton;
        if (lottieAnimationView != null) {
            // The right button is made visible before setupButtons, which shows it again after
            // loading its animation.
            lottieAnimationView.setVisibility(0);
        }
        bindCloseButton();
        setupButtons();
        String string = getString(2131691906);
        int appVersion = DictionaryApplication.appVersion;
        String versionSuffix;
        // App versions 1 to 6 append " (3.0)" to the title; for example version 4 gives "<title>
        // (3.0)", while version 13 gives the plain title.
        if (appVersion != 1 && appVersion != 2 && appVersion != 3 && appVersion != 4 && appVersion != 5 && appVersion != 6) {
            versionSuffix = "";
        } else {
            versionSuffix = " (3.0)";
        }
        bindToolbarAction(StringHelper.concat(string, versionSuffix), 2131231506);
        bindContainerView();
        setupNavigation();
        // Its return value is ignored, so if setupContent finishes the activity for a missing
        // starred list, the lines below still run.
        setupContent();
        Bundle extras = getIntent().getExtras();
        // With a starred list id, the title and icon set above are replaced with a second toolbar
        // action.
        if (extras != null && extras.containsKey("STARRED_LIST_ID")) {
            this.starredListId = extras.getInt("STARRED_LIST_ID", -1);
            bindToolbarAction(getString(2131707414), 2131231595);
        }
    }

    /** The search page's stroke tile (DelayedViewRefresh): the stroke search pad is shown. */
    public final void refreshView() {
        // Delegates wholly to resetSearch and touches no other state here.
        resetSearch();
    }

    /** The search page has its content: the loading view goes, as on the home's dictionary tab. */
    public final void onFragmentReady() {
        hideLoading();
    }

    @Override
    public final void onSearchReset() {
        updateSystemBarColors();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The configuration is refreshed before any other setup, ahead of the presenter and
        // content view.
        BaseDictionaryActivity.refreshConfiguration(this);
        transitionDelayMs = 350L;
        // The presenter is fully configured and stored before super.onCreate, so the base class
        // finds it already in place.
        AccountPurchasePresenter presenterWrapper = new PresenterWrapper(this);
        presenterWrapper.connectedOnce = true;
        presenterWrapper.screenName = PresenterWrapper.class.getSimpleName();
        presenterWrapper.tutorialKey = "TUTORIAL_CARACTERES";
        presenter = presenterWrapper;
        logTag = "DictionaryListView";
        initLifecycle();
        // The content view is set before super.onCreate, so its views exist when the base onCreate
        // runs.
        setContentView(2131492896);
        super.onCreate(bundle);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // Only a non-null CARACTERER_TO_OPEN value leads to any change; other intents only reach
        // super.
        if (extras != null && extras.containsKey("CARACTERER_TO_OPEN")) {
            String string = extras.getString("CARACTERER_TO_OPEN");
            if (string != null) {
                String sentencePinyin = extras.getString("sentencePinyinToShow");
                // With non-blank pinyin the fragment also gets the sentence and pinyin; otherwise
                // only the input text is set.
                if (sentencePinyin != null && !StringUtils.isBlank(sentencePinyin)) {
                    DictionaryPagerAdapter dictionaryPagerAdapter = this.pagerAdapter;
                    if (dictionaryPagerAdapter != null) {
                        DictionarySearchFragment searchFragment = dictionaryPagerAdapter.studyFragment;
                        if (searchFragment != null) {
                            // The flag is set before setText, so it is already true when any
                            // text-change handling runs.
                            searchFragment.inputSetFromCode = true;
                            searchFragment.sentenceToShow = string;
                            searchFragment.sentencePinyinToShow = sentencePinyin;
                            TextView searchInput = searchFragment.searchInput;
                            if (searchInput != null) {
                                searchInput.setText(string);
                            }
                        }
                    }
                } else {
                    DictionaryPagerAdapter dictionaryPagerAdapter = this.pagerAdapter;
                    if (dictionaryPagerAdapter != null) {
                        DictionarySearchFragment listingFragment = dictionaryPagerAdapter.studyFragment;
                        if (listingFragment != null) {
                            listingFragment.inputSetFromCode = true;
                            TextView searchInput = listingFragment.searchInput;
                            if (searchInput != null) {
                                searchInput.setText(string);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // When the screen is recreated for another user, the whole refresh is skipped, including
        // refreshContent().
        if (!canResumeContent()) {
            return;
        }
        DictionaryPagerAdapter dictionaryPagerAdapter = this.pagerAdapter;
        if (dictionaryPagerAdapter != null) {
            // The starred list is reloaded only when the adapter holds a starred entry.
            if (dictionaryPagerAdapter.starredEntry != null) {
                DictionarySearchFragment searchFragment = dictionaryPagerAdapter.studyFragment;
                if (searchFragment != null) {
                    searchFragment.loadStarredList();
                }
            }
            DictionarySearchFragment searchFragment2 = dictionaryPagerAdapter.studyFragment;
            if (searchFragment2 != null) {
                WordListAdapter listAdapter = searchFragment2.adapter3;
                if (listAdapter != null) {
                    listAdapter.refresh();
                }
                View listView = searchFragment2.recyclerView;
                if (listView != null) {
                    // post runs the refresh after the current message, once the list has taken the
                    // adapter's refreshed data.
                    listView.post(new RefreshRunnable(searchFragment2, 0));
                }
                searchFragment2.updateEmptyState();
            }
        }
        // refreshContent runs whether or not a pager adapter exists.
        refreshContent();
    }

    /**
     * Default mode: the add button is GONE, the left button shows the eyeglasses animation with
     * touch action 1, and the right button shows the outlined like animation with action 2.
     */
    public final void setupButtons() {
        View addButton = this.floatingAddButton;
        if (addButton != null) {
            addButton.setVisibility(8);
        }
        AnimationHelper.INSTANCE.loadAnimation(this, 0, this.leftButton, "animations/buttons/btn_eyeglasses.json");
        View view5 = this.leftButton;
        if (view5 != null) {
            view5.setVisibility(0);
        }
        View view6 = this.leftButton;
        if (view6 != null) {
            view6.setOnTouchListener(new DictionaryListTouchListener(this, 1));
        }
        AnimationHelper.INSTANCE.loadAnimation(this, 0, this.rightButton, "animations/buttons/btn_like_outlined.json");
        View view7 = this.rightButton;
        if (view7 != null) {
            view7.setVisibility(0);
        }
        View view8 = this.rightButton;
        if (view8 != null) {
            view8.setOnTouchListener(new DictionaryListTouchListener(this, 2));
        }
        AppContainer.getDataAccess();
        // The title long-click action is attached only in admin mode.
        if (AppDataAccess.isAdminMode(this)) {
            View titleView = (AppCompatTextView) findViewById(2131298166);
            if (titleView != null) {
                titleView.setOnLongClickListener(new LongClickAction(0, this));
            }
        }
        // When called from applyLayoutStyle, pagerAdapter is null unless setupContent has already
        // run, so this refresh only acts on later calls.
        DictionaryPagerAdapter dictionaryPagerAdapter = this.pagerAdapter;
        if (dictionaryPagerAdapter != null) {
            if (dictionaryPagerAdapter.starredEntry != null) {
                DictionarySearchFragment searchFragment = dictionaryPagerAdapter.studyFragment;
                if (searchFragment != null) {
                    searchFragment.loadStarredList();
                }
            }
            DictionarySearchFragment searchFragment2 = dictionaryPagerAdapter.studyFragment;
            if (searchFragment2 != null) {
                WordListAdapter listAdapter = searchFragment2.adapter3;
                if (listAdapter != null) {
                    listAdapter.refresh();
                }
                View listView = searchFragment2.recyclerView;
                if (listView != null) {
                    listView.post(new RefreshRunnable(searchFragment2, 0));
                }
                searchFragment2.updateEmptyState();
            }
        }
        bindViews2();
    }

    public final void setupSearchButton() {
        View view = this.leftButton;
        if (view != null) {
            // Any Throwable while hiding the keyboard is swallowed, so a failure never stops the
            // button setup below.
            try {
                view.clearFocus();
                Context context = view.getContext();
                Object systemService = context.getSystemService("input_method");
                // If the service is not an InputMethodManager, the keyboard-hide step is skipped.
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Throwable unused) {
            }
        }
        // Search mode: only the left button stays visible, showing the sort animation with touch
        // action 0.
        View addButton = this.floatingAddButton;
        if (addButton != null) {
            addButton.setVisibility(8);
        }
        View rightView = this.rightButton;
        if (rightView != null) {
            rightView.setVisibility(8);
        }
        View view2 = this.leftButton;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        AnimationHelper.INSTANCE.loadAnimation(this, 0, this.leftButton, "animations/buttons/btn_sort.json");
        View view3 = this.leftButton;
        if (view3 != null) {
            view3.setOnTouchListener(new DictionaryListTouchListener(this, 0));
        }
    }

    /**
     * Starred-list mode: the right button sorts with action 3, the left shows the eyeglasses with
     * action 4, and the add button depends on the app version.
     */
    public final void setupListButtons() {
        AnimationHelper.INSTANCE.loadAnimation(this, 0, this.rightButton, "animations/buttons/btn_sort.json");
        View view4 = this.rightButton;
        if (view4 != null) {
            view4.setVisibility(0);
        }
        View view5 = this.rightButton;
        if (view5 != null) {
            view5.setOnTouchListener(new DictionaryListTouchListener(this, 3));
        }
        AnimationHelper.INSTANCE.loadAnimation(this, 0, this.leftButton, "animations/buttons/btn_eyeglasses.json");
        View view6 = this.leftButton;
        if (view6 != null) {
            view6.setVisibility(0);
        }
        View view7 = this.leftButton;
        if (view7 != null) {
            view7.setOnTouchListener(new DictionaryListTouchListener(this, 4));
        }
        // App version 13 hides the add button; any other version loads its animation, passing a
        // pixel size, and attaches action 5.
        boolean isNewVersion = DictionaryApplication.appVersion == 13;
        LottieAnimationView lottieAnimationView = this.floatingAddButton;
        if (isNewVersion) {
            if (lottieAnimationView != null) {
                lottieAnimationView.setVisibility(8);
                return;
            }
        } else {
            int dimensionPixelSize = getResources().getDimensionPixelSize(2131165362);
            AnimationHelper.INSTANCE.loadAnimation(this, dimensionPixelSize, lottieAnimationView, "animations/buttons/btn_add.json");
            View view8 = this.floatingAddButton;
            if (view8 != null) {
                view8.setVisibility(0);
            }
            View view9 = this.floatingAddButton;
            if (view9 != null) {
                view9.setOnTouchListener(new DictionaryListTouchListener(this, 5));
            }
        }
    }

    @Override
    public final void loadContent() {
        // The same theme colour is passed for both background arguments.
        ViewUtils.setBackgroundColors(this, AppHelpers.getThemeColor(this), AppHelpers.getThemeColor(this));
    }

    /**
     * Returns false only when a starred list id was given but no list matches it; in that case the
     * header is hidden and the activity finished before any adapter is built.
     */
    public final boolean setupContent() {
        Bundle extras = getIntent().getExtras();
        String sentencePinyin = "";
        String characterToOpen;
        String sentenceToOpen;
        if (extras != null) {
            // Missing keys give empty strings, so the adapter always receives a value for each
            // text argument unless a key maps to null.
            characterToOpen = extras.containsKey("CARACTERER_TO_OPEN") ? extras.getString("CARACTERER_TO_OPEN") : "";
            sentenceToOpen = extras.containsKey("SENTENCE_TO_OPEN") ? extras.getString("SENTENCE_TO_OPEN") : "";
            if (extras.containsKey("sentencePinyinToShow")) {
                sentencePinyin = extras.getString("sentencePinyinToShow");
            }
            if (extras.containsKey("STARRED_LIST_ID")) {
                this.starredListId = extras.getInt("STARRED_LIST_ID", -1);
                AppContainer.getDataAccess();
                int listId = this.starredListId;
                // The lookup uses the id as read, so an extra without an int value passes the
                // default -1.
                StarredList starredList2 = AppDataAccess.findStarredList(this, listId);
                this.starredList = starredList2;
                if (starredList2 == null) {
                    hideHeader();
                    finish();
                    return false;
                }
                // The list buttons are set before the adapter exists, so they are in place when
                // the first page draws.
                setupListButtons();
            }
        } else {
            characterToOpen = "";
            sentenceToOpen = "";
            sentencePinyin = "";
        }
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            ViewTreeObserver viewTreeObserver = viewPager2.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // A new PreDrawCallback is registered on each call to setupContent.
                viewTreeObserver.addOnPreDrawListener(new PreDrawCallback(this, 0));
            }
        }
        // starredList is null here unless the lookup above succeeded, so a plain launch gets an
        // adapter with no list.
        this.pagerAdapter = new DictionaryPagerAdapter(getSupportFragmentManager(), this, characterToOpen, sentenceToOpen, sentencePinyin, this.starredList);
        ViewPager viewPager3 = this.viewPager;
        if (viewPager3 != null) {
            // A limit of 1 keeps one page on each side of the current page alive off screen.
            viewPager3.setOffscreenPageLimit(1);
        }
        ViewPager viewPager4 = this.viewPager;
        if (viewPager4 != null) {
            viewPager4.setAdapter(this.pagerAdapter);
        }
        // Fragments kept by the fragment manager from an earlier adapter are reset or refreshed,
        // so they match the new adapter's arguments.
        Iterable<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof DictionarySearchFragment) {
                ((DictionarySearchFragment) fragment).resetPage();
                continue;
            }
            if (fragment instanceof MasteryGridFragment) {
                ((MasteryGridFragment) fragment).refreshPage();
            }
        }
        // Re-register the page change listener so it is attached only once
        ViewPager viewPager5 = this.viewPager;
        if (viewPager5 != null) {
            viewPager5.removeOnPageChangeListener(this.pageChangeListener);
        }
        ViewPager viewPager6 = this.viewPager;
        if (viewPager6 != null) {
            viewPager6.addOnPageChangeListener(this.pageChangeListener);
        }
        return true;
    }

    public final void updateSystemBarColors() {
        int i;
        int appVersion = DictionaryApplication.appVersion;
        // Versions 4, 5 and 13 each get their own colour; version 1 and every other version share
        // one default colour.
        if (appVersion == 1) {
            i = getColor(2131099754);
        } else if (appVersion == 4) {
            i = getColor(2131099759);
        } else if (appVersion == 5) {
            i = getColor(2131099760);
        } else if (appVersion != 13) {
            i = getColor(2131099754);
        } else {
            i = getColor(2131099764);
        }
        int color = getColor(2131099841);
        // The status bar takes the overlay colour only while the overlay is visible; the
        // navigation bar also takes it while a panel is shown, so with version 5, a shown panel
        // and no overlay, the status bar keeps the version colour and the navigation bar turns to
        // the overlay colour.
        ViewUtils.setStatusBarColor(this, isOverlayVisible() ? color : i);
        ViewUtils.setNavigationBarColor(this, isOverlayVisible() || isPanelShown() ? color : i);
    }
}
