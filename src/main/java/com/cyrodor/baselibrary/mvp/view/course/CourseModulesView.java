/*
 * Shows a course's modules in a RecyclerView laid out as a staggered grid. onCreate sets the
 * presenter, inflates the layout and stores the list in a DecorViewWrapper; if the list or the
 * view with the toolbar id is absent, it fails with that view's resource name. onInitViews builds
 * the title and lets the base set up the list. The column count comes from an integer resource and
 * is reapplied on every configuration change, which keeps the scroll position and the spacing
 * decoration in step with it. A progress view is shown or hidden from the presenter's module list,
 * and both restart and dialog display refresh list items and that progress.
 */
package com.cyrodor.baselibrary.mvp.view.course;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import unnamed.StaggeredGridLayoutManager;

import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.List;

import unnamed.AccountPurchasePresenter;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.CoroutineLambda;
import unnamed.CourseAdapter;
import unnamed.Course2;
import unnamed.CourseModulesPresenter;
import unnamed.CrashReportTransformer;
import unnamed.DecorViewWrapper;
import unnamed.GridSpacingDecoration;
import unnamed.TextFormatter2;
import unnamed.ViewActionCoroutine;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewUtils;
import unnamed.ArrayUtils2;
import java.util.Collections;

public final class CourseModulesView extends BaseDictionaryActivity {
    public DecorViewWrapper viewBinding;
    public CourseAdapter adapter;
    /**
     * The span count that itemDecoration was built for, or -1 before one has been built.
     */
    public int spanCount = -1;
    public GridSpacingDecoration itemDecoration;
    /**
     * Adapter position refreshed first in onRestart, together with the item after it.
     */
    public int lastPosition;

    @Override
    public final void setDialogVisible(boolean visible, boolean forceVisible) {
        // When the dialog is being shown, every item is rebound and the progress view is updated;
        // hiding does neither.
        if (visible) {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            this.showModuleProgress();
        }

        super.setDialogVisible(visible, false);
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();

        View menuLayout = findViewById(2131297984);
        View content = findViewById(2131297110);
        ViewUtils.applySystemBarInsets(menuLayout, content);

        // target holds the RecyclerView stored in onCreate, and it is cast back before the padding
        // is applied.
        View listView = (View) viewBinding.target;
        ViewUtils.applyNavigationBarPadding((RecyclerView) listView);
    }

    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        } else {
            // The coroutine starts only after the base checks pass, and true is returned in that
            // case.
            CoreUtils.launch(this.scope, null, null, new ViewActionCoroutine(this, null, 2), 3);
            return true;
        }
    }

    public final void showModuleProgress() {
        CircleProgressView progressView = (CircleProgressView) this.findViewById(2131297932);
        // The progress view is optional in the layout; without it the method does nothing.
        if (progressView == null) {
            return;
        }

        AccountPurchasePresenter currentPresenter = this.presenter;
        CourseModulesPresenter modulesPresenter;
        // A presenter of any other type is treated like having no course, which leads to the empty
        // list below.
        if (currentPresenter instanceof CourseModulesPresenter) {
            modulesPresenter = (CourseModulesPresenter) currentPresenter;
        } else {
            modulesPresenter = null;
        }

        Course2 course = modulesPresenter != null ? modulesPresenter.getCourseBundle() : null;
        // With no CourseModulesPresenter or no course data, Collections.emptyList() is used as
        // the module list.
        List modules = course != null ? course.modules : Collections.emptyList();

        if (modules.isEmpty()) {
            // 4 is View.INVISIBLE: the view keeps its space in the layout but is not drawn.
            progressView.setVisibility(4);
        } else {
            // Hide the floating buttons
            View floatBtn;

            // Each of the three views is hidden only if it is found, so a layout without one of
            // them does not fail.
            if((floatBtn = this.findViewById(2131296796)) != null) floatBtn.setVisibility(View.INVISIBLE);
            if((floatBtn = this.findViewById(2131296797)) != null) floatBtn.setVisibility(View.INVISIBLE);
            if((floatBtn = this.findViewById(2131296798)) != null) floatBtn.setVisibility(View.INVISIBLE);

            // The coroutine receives the progress view, this activity and the module list; the
            // views hidden above are not shown again in this method.
            CoreUtils.launch(this.scope, null, null, new CoroutineLambda(progressView, this, modules, null, 4), 3);
        }

    }

    public final void updateSpanCount() {
        RecyclerView recyclerView = this.contentView;
        if (recyclerView == null) return;

        // The target count is read from an integer resource, so it can differ between
        // configurations such as orientation.
        int targetSpanCount = getResources().getInteger(2131361804);

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        StaggeredGridLayoutManager sgl = (lm instanceof StaggeredGridLayoutManager) ?
                (StaggeredGridLayoutManager) lm : null;

        // preservedIndex is the largest first-visible position across the spans; for example, {6,
        // 7} with two spans gives 7. Without a grid manager, or with no maximum found, it stays
        // -1.
        int preservedIndex = -1;
        if (sgl != null) {
            int[] indices = new int[sgl.mSpanCount];
            sgl.findFirstVisibleItemPositions(indices);
            Integer maxVal = ArrayUtils2.maxOrNull(indices);
            preservedIndex = maxVal != null ? maxVal.intValue() : -1;
        }

        // A new manager is created only when there is no staggered grid manager or its span count
        // differs; otherwise the existing one and its scroll position are kept.
        if (sgl == null || sgl.mSpanCount != targetSpanCount) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(targetSpanCount));
            // -1 means there is nothing to restore, so the list is left at the new manager's
            // default position.
            if (preservedIndex != -1) {
                recyclerView.scrollToPosition(preservedIndex);
            }
        }

        RecyclerView decoratedView = this.contentView;
        if (decoratedView == null) return;

        // The decoration is rebuilt when none exists or it was built for another span count. The
        // old one is removed first so its offsets are not added on top of the new ones.
        boolean shouldInit = itemDecoration == null || spanCount != targetSpanCount;

        if (!shouldInit) return;

        if (itemDecoration != null) {
            decoratedView.removeItemDecoration(itemDecoration);
        }

        int spacing = getResources().getDimensionPixelSize(2131165329);
        // The same spacing dimension is passed for both spacing arguments, with the target span
        // count between them.
        itemDecoration = new GridSpacingDecoration(spacing, targetSpanCount, spacing);
        decoratedView.addItemDecoration(itemDecoration);
        // Recording the count here makes the next call skip the rebuild until the resource value
        // changes.
        spanCount = targetSpanCount;
    }

    @Override
    public final void onInitViews() {
        super.onInitViews();
        contentView = (RecyclerView) this.findViewById(2131297978);
        String courseName = getString(2131691415);
        String packageName = getPackageName();
        String appName = TextFormatter2.getAppName(this, packageName);

        int vn = DictionaryApplication.appVersion;
        String versionSuffix;
        // Versions 1 to 6 get " (3.0)" and any other version gets an empty suffix, the same rule
        // CourseMenuView uses.
        if (vn != 1 && vn != 2 && vn != 3 && vn != 4 && vn != 5 && vn != 6) {
            versionSuffix = "";
        } else {
            versionSuffix = " (3.0)";
        }

        // The parts are joined with single spaces: course text, app name, then the suffix.
        courseName += " "+appName+" "+versionSuffix;

        bindToolbarAction(courseName, 2131231502);

        bindContainerView();
        initContentList();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // updateSpanCount re-reads the span resource for the new configuration and swaps the
        // manager and decoration if the count changed.
        updateSpanCount();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Here canNavigate and the presenter are set before inflation, while logTag is set only
        // after super.onCreate.
        AppContainer.getInstance();
        canNavigate = AppDataAccess.isProVersionPurchased(this);
        AccountPurchasePresenter tutorialPresenter = new CourseModulesPresenter(this);
        tutorialPresenter.connectedOnce = true;
        tutorialPresenter.screenName = CourseModulesPresenter.class.getSimpleName();
        tutorialPresenter.tutorialKey = "TUTORIAL_COURSE";
        presenter = tutorialPresenter;
        applyLocale();
        View rootView = getLayoutInflater().inflate(2131492894, null, false);
        // id tracks the current lookup so the failure message names the view that was missing.
        int id = 2131297978;
        RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(rootView, 2131297978);
        if (recyclerView != null) {
            id = 2131297984;
            View toolbarView = ViewFinder.findChildViewById(rootView, 2131297984);
            if (toolbarView != null) {
                ViewHelper.bind(toolbarView);
                RelativeLayout root = (RelativeLayout) rootView;
                // The wrapper keeps the RecyclerView as its target, which applyWindowInsets reads
                // back.
                viewBinding = new DecorViewWrapper(3, root, recyclerView);
                setContentView(root);
                super.onCreate(savedInstanceState);
                logTag = "CourseModulesView";
                return;
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        CrashReportTransformer.throwNullPointer(
                "Missing required view with ID: ".concat(resourceName)
        );
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Work happens only when canResumeContent() is true.
        if (!this.canResumeContent()) return;

        // Refresh the last opened module and the one after it
        int position = this.lastPosition;

        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            // For example, with lastPosition 3 and four items, item 3 is rebound here, and
            // position 4 fails the bound check below.
            adapter.notifyItemChanged(position);
        }

        position++;
        // This skips the next item when lastPosition is below -1, or when the increment wraps from
        // Integer.MAX_VALUE to a negative value.
        if (position >= 0) {
            CourseAdapter courseAdapter = this.adapter;
            int itemCount = 0;
            if (courseAdapter != null) {
                itemCount = courseAdapter.getItemCount();
            }

            if (position < itemCount) {
                RecyclerView.Adapter nextAdapter = this.adapter;
                if (nextAdapter != null) {
                    nextAdapter.notifyItemChanged(position);
                }
            }
        }

        // Progress and content are refreshed after the item updates, and only on this resumable
        // path.
        this.showModuleProgress();
        this.refreshContent();
    }

    @Override
    public final void loadContent() {
        int colorRes;
        // Versions 1, 4, 5 and 13 pick their own colour resource; any other value uses the version
        // 1 resource.
        switch (DictionaryApplication.appVersion) {
            case 1:
                colorRes = 2131099754;
                break;
            case 4:
                colorRes = 2131099759;
                break;
            case 5:
                colorRes = 2131099760;
                break;
            case 13:
                colorRes = 2131099764;
                break;
            default:
                colorRes = 2131099754;
        }

        ViewUtils.setStatusBarColors(this, this.getColor(colorRes), this.getColor(2131099741));
    }

    @Override
    public final void enableCanNavigate() {
        // After the base handles it, the screen restarts as a fresh instance without a transition
        // animation, so onCreate reads the purchase state again.
        super.enableCanNavigate();
        Intent intent = new Intent(this, CourseModulesView.class);
        this.startActivity(intent);
        this.finish();
        this.overridePendingTransition(0, 0);
    }
}
