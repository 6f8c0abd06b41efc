package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;

/**
 * Base of the course dashboard home: its content loads, refreshes and can be cancelled, and it
 * sets its own status bar.
 */
public abstract class HomeBaseActivity extends BaseDictionaryActivity {
    /** A reload of the home's content is running. */
    private boolean refreshing;
    /** The content has been shown at least once, so its cards can be acted on. */
    public boolean contentLoaded;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dashboard's own views are styled and wired once the base has bound its views.
        if (!isFinishing()) {
            setupViews();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setupStatusBar();
        onRefresh();
    }

    public abstract void setupStatusBar();

    /** The home styles its bars through setupStatusBar, again on each start once the theme colours are read. */
    @Override
    public void loadContent() {
        setupStatusBar();
    }

    /**
     * Starts a reload of the content; false while one is already running.
     */
    public boolean onRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        // The loading view that hideLoading takes away again.
        View loading = findViewById(2131297374);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        onContentChanged(false, false);
        return true;
    }

    /**
     * The content was hidden for a reload, or is ready to show: the reload is then over.
     */
    public void onContentChanged(boolean visible, boolean force) {
        if (visible || force) {
            refreshing = false;
            showMainContent();
        }
    }

    public void showMainContent() {
        contentLoaded = true;
        hideLoading();
        showContentView();
    }

    public void onCancelLoading(boolean cancel) {
        if (cancel) {
            refreshing = false;
            hideLoading();
        }
    }

    /** A reload of the content is running. */
    public boolean isBusy() {
        return refreshing;
    }

    public boolean isResumed2() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** The whole app, not only this screen, has gone to the background. */
    public boolean isInBackground() {
        return AppDataAccess.isAppInBackground();
    }

    /** Opens the course task the home card points at. */
    public void openSelection(HomeCourseState selection) {
        openCourseLesson(selection.task, selection.course);
    }
}
