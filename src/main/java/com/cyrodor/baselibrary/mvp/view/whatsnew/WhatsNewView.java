/*
 * An Android activity that shows release notes in a horizontal list. It applies the stored locale,
 * picks one system bar color from the build's app version, and inflates a layout whose button,
 * footer and list must all exist. It then flattens every release into one list of rows: a title
 * row for the release, one row per item, and a spacer between releases. If any of the three views
 * is absent, it throws an error that names the first missing view.
 */
package com.cyrodor.baselibrary.mvp.view.whatsnew;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.List;

import unnamed.ActionClickListener;
import unnamed.AppContainer;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ErrorUtils;
import unnamed.ListUtils2;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.WhatsNewAdapter;
import unnamed.WhatsNewBinding;
import unnamed.WhatsNewItem;
import unnamed.WhatsNewRelease;
import unnamed.WhatsNewReleases;
import unnamed.WhatsNewRow;
import unnamed.WhatsNewScrollTask;
import unnamed.WhatsNewSpacer;

public final class WhatsNewView extends BaseActivity {

    /**
     * Assigned only after all three child views are found; it holds the root, button, footer and
     * list used for the rest of setup.
     */
    public WhatsNewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Apply the stored app locale before any view is inflated
        AppContainer.getAppDataAccess().setLocale(this, AppContainer.getAppDataAccess().getLocale(this));
        super.onCreate(savedInstanceState);
        
        int statusBarColor;
        // Unlisted version values fall to the default branch, which uses the same color as case 1.
        switch (DictionaryApplication.appVersion) {
            case 1:
                statusBarColor = getColor(2131099754);
                break;
            case 4:
                statusBarColor = getColor(2131099759);
                break;
            case 5:
                statusBarColor = getColor(2131099760);
                break;
            case 13:
                statusBarColor = getColor(2131099764);
                break;
            default:
                statusBarColor = getColor(2131099754);
                break;
        }

        // The same color is passed twice, so both bars match.
        ViewUtils.setSystemBarColors(this, statusBarColor, statusBarColor);
        
        // Inflated with no parent and left unattached; setContentView attaches the root further
        // down.
        View view = getLayoutInflater().inflate(2131492953, null, false);
        // Holds the ID being looked up at each step, so the error at the end names the first view
        // that was not found.
        int missingViewId = 2131296740;
        AppCompatButton buttonView = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296740);
        if (buttonView != null) {
            missingViewId = 2131297113;
            LinearLayout footerView = (LinearLayout) ViewFinder.findChildViewById(view, 2131297113);
            if (footerView != null) {
                // The layout root is cast to FrameLayout, so the layout must keep a FrameLayout at
                // its root.
                FrameLayout rootView = (FrameLayout) view;
                RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(view, 2131298269);
                if (listView != null) {
                    binding = new WhatsNewBinding(rootView, buttonView, footerView, listView);
                    setContentView(rootView);

                    LinearLayout whatsNewFooter = (LinearLayout) binding.whatsNewFooter;

                    ViewUtils.applyWindowInsets(whatsNewFooter);

                    RecyclerView recyclerView = (RecyclerView) binding.whatsNewList;
                    // Horizontal and not reversed: releases scroll from left to right.
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

                    List whatsNewItems = ListUtils2.newListBuilder();
                    List<WhatsNewRelease> releases = WhatsNewReleases.releases;
                    // Example: two releases with 2 and 3 items give header, 2 rows, spacer,
                    // header, 3 rows, which is 8 entries and no trailing spacer.
                    for (int i = 0, releaseSize = releases.size(); i < releaseSize; i++) {
                        WhatsNewRelease sectionRelease = releases.get(i);
                        // The title row carries only the release title, with null body and icon;
                        // the true flag sets it apart from item rows.
                        whatsNewItems.add(new WhatsNewRow(
                                sectionRelease.titleRes,
                                null,
                                null,
                                true
                        ));
                        for (WhatsNewItem item : (List<WhatsNewItem>) sectionRelease.items) {
                            whatsNewItems.add(new WhatsNewRow(
                                    item.titleRes,
                                    item.bodyRes,
                                    item.iconRes,
                                    false
                            ));
                        }
                        if (i < releaseSize - 1) {
                            whatsNewItems.add(WhatsNewSpacer.INSTANCE);
                        }
                    }

                    recyclerView.setAdapter(new WhatsNewAdapter(ListUtils2.build(whatsNewItems)));
                    // Turning off the item animator stops change animations on the rows.
                    recyclerView.setItemAnimator(null);

                    ((AppCompatButton) binding.buttonWhatsNew).setTypeface(AppUtils.fontMedium);
                    ((AppCompatButton) binding.buttonWhatsNew).setOnClickListener(new ActionClickListener(18, this));
                    ((RecyclerView) binding.whatsNewList).post(new WhatsNewScrollTask(0, this));
                    return;
                }
                missingViewId = 2131298269;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into a
        // readable name for the message.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }
}
