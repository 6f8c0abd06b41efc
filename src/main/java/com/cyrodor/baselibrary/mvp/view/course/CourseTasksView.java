/*
 * Shows one course module's lessons in a RecyclerView. onCreate builds the CourseTasksPresenter
 * and the binding; if the list or the view with the toolbar id is absent, it fails with that
 * view's resource name. onInitViews sets the title and lets the base set up the list. Selecting a
 * lesson records its position in selectedPosition when the selection is forced or admin mode is
 * on. On restart, that lesson is rebound, and so is each following lesson until one is reached
 * that is not mastered or not unlocked.
 */
package com.cyrodor.baselibrary.mvp.view.course;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.List;

import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppNavigator;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.Course;
import unnamed.CourseAdapter;
import unnamed.CourseTasksBinding;
import unnamed.CourseTasksPresenter;
import unnamed.CrashReportTransformer;
import unnamed.Lesson;
import unnamed.ViewActionCoroutine;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewUtils;

public final class CourseTasksView extends BaseDictionaryActivity {
    public static final int initialIndex = 0;
    public int selectedPosition;
    public boolean pendingScroll;
    public CourseTasksBinding viewBinding;
    public CourseAdapter adapter;

    @Override
    public final void setDialogVisible(boolean visible, boolean forceVisible) {
        // Every item is rebound when the dialog is shown; hiding it changes nothing in the list.
        if (visible) {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        super.setDialogVisible(visible, false);
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();

        View menuLayout = findViewById(2131297984);
        View content = findViewById(2131297110);
        ViewUtils.applySystemBarInsets(menuLayout, content);

        // The RecyclerView from the binding is the view that gets the navigation bar padding.
        ViewUtils.applyNavigationBarPadding(viewBinding.recyclerView);
    }

    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        } else {
            // The coroutine is launched only after the base checks pass.
            CoreUtils.launch(this.scope, null, null, new ViewActionCoroutine(this, null, 3), 3);
            return true;
        }
    }

    @Override
    public final void onCourseTaskSelected(int position, Lesson lesson, Course course, boolean forced) {
        // Unforced selections update selectedPosition only in admin mode; otherwise the last value
        // is kept. The base call happens in every case.
        if (!forced) {
            AppContainer.getInstance();
            boolean adminMode = AppDataAccess.isAdminMode(this);
            if (adminMode) {
                this.selectedPosition = position;
            }
        } else {
            this.selectedPosition = position;
        }

        super.onCourseTaskSelected(position, lesson, course, forced);
    }

    public final void onEmptyAction() {
    }

    @Override
    public final void onInitViews() {
        super.onInitViews();
        contentView = (RecyclerView) findViewById(2131297978);
        String title = getString(2131691452);
        bindToolbarAction(title, 2131231502);
        bindContainerView();
        initContentList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppContainer.getInstance();
        canNavigate = AppDataAccess.isProVersionPurchased(this);
        presenter = new CourseTasksPresenter(this);
        applyLocale();
        View rootView = getLayoutInflater().inflate(2131492895, null, false);
        // id tracks the current lookup so the failure message names the view that was missing.
        int id = 2131297978;
        RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(rootView, 2131297978);
        if (recyclerView != null) {
            id = 2131297984;
            View toolbarView = ViewFinder.findChildViewById(rootView, 2131297984);
            if (toolbarView != null) {
                ViewHelper.bind(toolbarView);
                RelativeLayout root = (RelativeLayout) rootView;
                viewBinding = new CourseTasksBinding(root, recyclerView);
                setContentView(root);
                super.onCreate(savedInstanceState);
                logTag = "CourseTasksView";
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
        // Nothing is refreshed unless canResumeContent() is true.
        if (!this.canResumeContent()) return;

        // Refresh the selected lesson and the unlocked lessons that follow it
        int position = this.selectedPosition;
        CourseAdapter adapter = this.adapter;
        if (adapter == null) return;

        // itemCount comes from the adapter's item list and bounds the loop.
        int itemCount = ((List) adapter.items).size();
        RecyclerView.Adapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            itemAdapter.notifyItemChanged(position);
        }

        // For example, with selectedPosition 2 and six items: item 2 is rebound; then 3 passes and
        // is rebound; then 4 fails and is rebound before the method returns, so items 5 and later
        // are not touched.
        for(int next = position + 1; next < itemCount; ++next) {
            CourseTasksPresenter tasksPresenter = (CourseTasksPresenter) this.presenter;
            // The lesson list is rebuilt from the presenter's module on every pass, and
            // lessons.get(next) relies on it having at least itemCount entries.
            List lessons = AppNavigator.collectQuestionItems(tasksPresenter.getModule());
            // A lesson fails when it is not mastered or isLevelUnlocked rejects level next - 1;
            // the failing lesson is still rebound before the loop stops.
            if ((!AppDataAccess.isCharacterMastered(this, ((Lesson)lessons.get(next)).id) || !AppNavigator.isLevelUnlocked(next - 1, this, lessons))) {
                itemAdapter = this.adapter;
                if (itemAdapter != null) {
                    itemAdapter.notifyItemChanged(next);
                }
                return;
            }

            itemAdapter = this.adapter;
            if (itemAdapter != null) {
                itemAdapter.notifyItemChanged(next);
            }
        }
    }

    @Override
    public final void loadContent() {
        int colorRes;
        // Versions 1, 4, 5 and 13 pick their own status bar colour resource; any other value uses
        // the version 1 resource.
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
}
