/*
 * Shows a list screen backed by a RecyclerView and a ScreenPresenter, and tints the system bars
 * from the panel state and appVersion. onCreate builds the presenter with an empty item list,
 * binds the header and RecyclerView by hand, and fails if either one is missing. applyLayoutStyle
 * then stores the RecyclerView in contentView and sets the toolbar title and icon. Once the base
 * startup checks pass, ensureStartupChecks starts a ViewActionCoroutine on the activity scope, and
 * the inset, configuration and night-mode callbacks refresh the bar colors.
 */
package com.cyrodor.baselibrary.mvp.view.help;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;

import unnamed.AppUtils5;
import unnamed.FaqListBinding;
import unnamed.CrashReportTransformer;
import unnamed.BaseDictionaryActivity;
import unnamed.FaqAdapter;
import unnamed.ScreenPresenter;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewUtils;
import unnamed.CoreUtils;
import unnamed.ViewActionCoroutine;

public final class FaqListView extends BaseDictionaryActivity {
    public static final int STABLE_FLAG = 0;

    /**
     * Set in onCreate; each read in applyWindowInsets goes through a null check that throws via
     * throwUninitialized.
     */
    public FaqListBinding binding;

    public FaqAdapter adapter;

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();

        FaqListBinding dataBinding = binding;
        if (dataBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        // The header's top and bottom RelativeLayouts are given their insets together.
        ViewHelper header = (ViewHelper) dataBinding.header;
        RelativeLayout topEl = (RelativeLayout) header.top;
        RelativeLayout bottomEl = (RelativeLayout) header.bottom;
        ViewUtils.applyInsetsPair(topEl, bottomEl);

        FaqListBinding dataBinding2 = binding;
        if (dataBinding2 == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        RecyclerView contentEl = (RecyclerView) dataBinding2.recyclerView;

        ViewUtils.applyDefaults(contentEl);

        applyThemeColors();
    }

    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        // Nothing is launched when the base checks fail. Otherwise the coroutine is built with
        // this activity and the int argument 8, and runs on the activity's scope.
        int i = 8;
        ViewActionCoroutine callable = new ViewActionCoroutine(this, null, i);
        CoreUtils.launch(this.scope, null, null, callable, 3);
        return true;
    }

    /**
     * On this screen, panel readiness does not re-tint the bars.
     */
    @Override
    public final void onPanelReady() {
    }

    @Override
    public final void onConfigurationChangedState(boolean z) {
        applyThemeColors();
    }

    @Override
    public final void onNightModeChanged(boolean z) {
        applyThemeColors();
    }

    public final void applyThemeColors() {
        int statusBarColor;
        // The value chosen here ends up on the navigation bar: 2131099841 for a shown panel, the
        // appVersion color for a visible panel, and 2131099741 otherwise.
        if (isPanelShown()) {
            statusBarColor = getColor(2131099841);
        } else if (isPanelVisible()) {
            statusBarColor = getColor(2131099754);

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
        } else {
            statusBarColor = getColor(2131099741);
        }

        // The status bar always gets the appVersion color: 1 maps to 2131099754, 4 to 2131099759,
        // 5 to 2131099760, 13 to 2131099764, and any other value to 2131099754.
        int mainColor = getColor(2131099754);

        if (DictionaryApplication.appVersion != 1) {
            mainColor = getColor(2131099759);

            if (DictionaryApplication.appVersion != 4) {
                mainColor = getColor(2131099760);

                if (DictionaryApplication.appVersion != 5) {

                    mainColor = getColor(2131099764);

                    if (DictionaryApplication.appVersion != 13) {
                        mainColor = getColor(2131099754);
                    }
                }
            }
        }

        ViewUtils.setStatusBarColor(this, mainColor);
        ViewUtils.setNavigationBarColor(this, statusBarColor);
    }

    @Override
    public final void applyLayoutStyle() {
        super.applyLayoutStyle();
        // contentView is set to the RecyclerView before the toolbar gets its title and icon.
        this.contentView = (RecyclerView) findViewById(2131297978);

        String string = getString(2131692424);
        bindToolbarAction(string, 2131231535);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter starts with an empty item list, is marked active and is named after its
        // class before it is installed.
        ScreenPresenter screenPresenter = new ScreenPresenter(this);
        screenPresenter.items = new ArrayList<>();
        screenPresenter.active = true;
        screenPresenter.screenName = ScreenPresenter.class.getSimpleName();
        this.presenter = screenPresenter;

        applyLocale();
        View root = getLayoutInflater().inflate(2131492901, null, false);
        // Binds the layout by hand; fails on the first required child view that is missing.
        int missingId = 2131297978;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, 2131297978);
        if (recyclerView != null) {
            missingId = 2131297984;
            View headerView = ViewFinder.findChildViewById(root, 2131297984);
            if (headerView != null) {
                ViewHelper header = ViewHelper.bind(headerView);
                RelativeLayout layout = (RelativeLayout) root;
                this.binding = new FaqListBinding(layout, recyclerView, header);
                setContentView(layout);

                super.onCreate(savedInstanceState);

                // The log tag is assigned only after super.onCreate has returned.
                this.logTag = "FaqListView";
                return;
            }
        }
        // missingId names the first lookup that failed. For example, it holds 2131297984 when the
        // RecyclerView exists but the header does not.
        CrashReportTransformer.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void loadContent() {
        // The appVersion color goes to applyBarColors paired with 2131099741.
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

        ViewUtils.applyBarColors(this, statusBarColor, getColor(2131099741));
    }
}
