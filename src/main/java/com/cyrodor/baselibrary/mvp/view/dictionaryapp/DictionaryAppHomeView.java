package com.cyrodor.baselibrary.mvp.view.dictionaryapp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.R;

import unnamed.AccountPurchasePresenter;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.ButtonStyle;
import unnamed.CoreUtils;
import unnamed.DialogHost;
import unnamed.DictionaryAppHomePresenter;
import unnamed.DictionaryHomeAction;
import unnamed.DictionaryHomeClickListener;
import unnamed.DictionaryHomeTouchListener;
import unnamed.HomeBinding;
import unnamed.HomeButtonsBinding;
import unnamed.HomeHeaderBinding;
import unnamed.HomeTabsAdapter;
import unnamed.StrokeSearchListener;
import unnamed.ViewActionCoroutine;
import unnamed.ViewUtils;

/**
 * The home of the dictionary app: a pager with the dictionary search and the mastery grid, a
 * header (vocabulary version switch, HSK 3.0 information, list order, settings, drawer) and a bottom
 * bar with five tabs. An incoming CARACTERER_TO_OPEN is searched in the first page. The search
 * page's stroke tile opens the stroke search pad (DialogHost), whose candidates go into the search.
 */
public final class DictionaryAppHomeView extends DialogHost implements StrokeSearchListener {
    public static final int DEFAULT_ZERO = 0;
    public static final int STABLE_FLAG = 0;

    public HomeBinding binding;
    public HomeTabsAdapter pagerAdapter;
    /** The background of the bottom bar's unselected tabs (the selected one takes highlightColor). */
    public int defaultColor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Presenter, log tag and layout are in place before super.onCreate, so the base finds
        // them while it sets the screen up. The base compares logTag with the home names.
        AccountPurchasePresenter homePresenter = new DictionaryAppHomePresenter(this);
        presenter = homePresenter;
        logTag = "DictionaryAppHomeView";
        defaultColor = getColor(2131099741);
        applyLocale();
        View root = getLayoutInflater().inflate(R.layout.activity_dictionary_app_home, null, false);
        binding = new HomeBinding(root,
                new HomeHeaderBinding(
                        (LottieAnimationView) requireView(root, R.id.homeMenuButton),
                        (LottieAnimationView) requireView(root, R.id.homeSwitchVersionButton),
                        (LottieAnimationView) requireView(root, R.id.homeInfoButton),
                        (LottieAnimationView) requireView(root, R.id.homeOrderButton),
                        (LottieAnimationView) requireView(root, R.id.homeSettingsButton)),
                new HomeButtonsBinding(
                        (AppCompatButton) requireView(root, R.id.homeTabOne),
                        (AppCompatButton) requireView(root, R.id.homeTabTwo),
                        (AppCompatButton) requireView(root, R.id.homeTabThree),
                        (AppCompatButton) requireView(root, R.id.homeTabFour),
                        (AppCompatButton) requireView(root, R.id.homeTabFive)),
                (ViewPager) requireView(root, R.id.homePager));
        setContentView(root);
        super.onCreate(savedInstanceState);
        bindViews2();
        // As on HomeView: the startup checks run once the screen is created; they set up the home.
        ensureStartupChecks();
    }


    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }

    @Override
    public final boolean ensureStartupChecks() {

        if (!super.ensureStartupChecks()) {
            return false;
        }
        CoreUtils.launch(scope, null, null, new ViewActionCoroutine(this, null, 4), 3);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back from a tab screen, the dictionary tab is the selected one again.
        if (binding != null) {
            new DictionaryHomeClickListener(this, 2).onClick(binding.buttons.tabOne);
        }
    }

    /**
     * Run by the startup coroutine: the pager, the header and bottom bar listeners and the drawer.
     */
    public final void setupHome() {
        setupViews();
        setupPager();
        HomeHeaderBinding header = binding.header;
        header.switchVersionButton.setOnClickListener(new DictionaryHomeClickListener(this, 0));
        header.infoButton.setOnClickListener(new DictionaryHomeClickListener(this, 1));
        header.menuButton.setOnClickListener(new DictionaryHomeClickListener(this, 7));
        header.settingsButton.setOnTouchListener(new DictionaryHomeTouchListener(this, 0));
        header.orderButton.setOnTouchListener(new DictionaryHomeTouchListener(this, 1));
        HomeButtonsBinding buttons = binding.buttons;
        AppCompatButton[] tabs = {buttons.tabOne, buttons.tabTwo, buttons.tabThree, buttons.tabFour, buttons.tabFive};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(new DictionaryHomeClickListener(this, i + 2));
        }
        new DictionaryHomeClickListener(this, 2).onClick(buttons.tabOne);
    }

    private void setupPager() {
        Bundle extras = getIntent().getExtras();
        String character = "";
        String sentence = "";
        String sentencePinyin = "";
        if (extras != null) {
            character = extras.getString("CARACTERER_TO_OPEN", "");
            sentence = extras.getString("SENTENCE_TO_OPEN", "");
            sentencePinyin = extras.getString("sentencePinyinToShow", "");
        }
        pagerAdapter = new HomeTabsAdapter(getSupportFragmentManager(), this, character, sentence, sentencePinyin);
        ViewPager pager = binding.pager;
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
    }

    /**
     * Clicks are taken one at a time and not while the vocabulary version is being switched.
     */
    public final boolean canHandleClick() {
        return !isSwitching && !isFinishing() && canTriggerClick();
    }

    public final void applyButtonStyle(AppCompatButton button, ButtonStyle style) {
        boolean selected = style == ButtonStyle.SELECTED;
        button.setSelected(selected);
        button.setTypeface(selected ? AppUtils.fontMedium : AppUtils.fontRegular);
        button.setTextColor(selected ? Color.WHITE : textColor);
    }

    /**
     * Opens the screen of a bottom bar tab. A tab already in the task is brought to the front
     * instead of being stacked again.
     */
    public final void openTab(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * The search page has its first results: the loading view goes away.
     */
    public final void onFragmentReady() {
        dismissLoading();
    }

    /**
     * The search page's stroke tile (DelayedViewRefresh): the stroke search pad is shown.
     */
    public final void refreshView() {
        resetSearch();
    }

    @Override
    public final void onSearchReset() {
        loadContent();
    }

    /**
     * A candidate of the stroke search was tapped: the pad closes and the character is added to
     * the search, as on DictionaryListView.
     */
    @Override
    public final void onStrokeItemTap(int index, String characterToSearch) {
        hideOverlay(null);
        if (pagerAdapter != null && pagerAdapter.hanziFragment != null) {
            pagerAdapter.hanziFragment.appendToInput(characterToSearch);
        }
    }

    public final void dismissLoading() {
        hideLoading();
    }

    public final boolean isScreenActive() {
        return !isFinishing() && !isDestroyed() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Takes the refreshed settings: the pages are built again so that they read them.
     */
    public final void applySetting(Object settings, boolean animate) {
        reload();
    }

    /**
     * Rebuilds both pages, e.g. after the vocabulary version changed.
     */
    public final void reload() {
        if (binding != null) {
            setupPager();
        }
    }

    /**
     * The vocabulary version switch is over: the pages are rebuilt and the new version announced.
     */
    public final void onSwitchFinished() {
        reload();
        binding.pager.post(new DictionaryHomeAction(this, 0));
    }

    public final void checkPrompts() {
        showOnboardingIfNeeded(null);
    }

    public final void handleDeepLink(Intent intent) {
        trackNotificationOpened(intent != null ? intent : getIntent());
    }

    public final void markStartupStep(String step) {
        Log.i(logTag, "startup step: " + step);
    }
}
