/*
 * Review screen base built on the dictionary activity: it builds a paged set of result fragments,
 * keeps the status bar colour and icon appearance in step with the app theme, and lets back press
 * close a mastery-grid loading overlay first. setupPager looks up R.id.pager, so it must run once
 * the layout holds that view. showProgress and showMistakes must be set before setupPager, because
 * the adapter takes them when it is built. onCreate keeps the restore bundle, and
 * onSaveInstanceState writes both flags back under their own names.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class BaseReviewActivity extends BaseDictionaryActivity {
    /**
     * Null until setupPager builds it; handleBackPress treats null as having no overlay to close.
     */
    public ResultsPagerAdapter pagerAdapter;
    public ViewPager pager;
    /**
     * Starts true; it is passed to the adapter in setupPager and saved under "showProgress".
     */
    public boolean showProgress = true;
    public boolean showMistakes;
    public Bundle savedState;
    /**
     * When true, updateStatusBarStyle uses colorPrimary whatever the theme.
     */
    public boolean plainMode;

    /**
     * Back press is consumed only when the first pager page is a MasteryGridFragment whose
     * R.id.loading view is VISIBLE; then the indicator is hidden and the activity stays. A missing
     * root view or loading view counts as GONE, so the normal back handling runs.
     */
    @Override
    public final void handleBackPress() {
        ResultsPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            Fragment item = (Fragment) pagerAdapter.fragments.get(0);
            MasteryGridFragment masteryGridFragment;
            if (item instanceof MasteryGridFragment) {
                masteryGridFragment = (MasteryGridFragment) item;
            } else {
                masteryGridFragment = null;
            }
            if (masteryGridFragment != null) {
                View view = masteryGridFragment.rootView;
                View loading;
                int visibility;
                if (view != null && (loading = view.findViewById(R.id.loading)) != null) {
                    visibility = loading.getVisibility();
                } else {
                    visibility = View.GONE;
                }
                if (visibility == View.VISIBLE) {
                    masteryGridFragment.hideLoadingIndicator();
                    return;
                }
            }
        }
        super.handleBackPress();
    }

    /**
     * Hides R.id.progress_header only when it is VISIBLE (0); the view is looked up a second time
     * before the change.
     */
    @Override
    public final void hideHeader() {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_header);
        if (progressBar != null && progressBar.getVisibility() == 0) {
            ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.progress_header);
            if (progressBar2 != null) {
                progressBar2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Superclass insets go first, then the panel and activity content get their insets together,
     * then the footer.
     */
    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        View configureBottomNavigation = findViewById(R.id.panel);
        View activityContent = findViewById(R.id.activity_content);
        ViewUtils.applyPanelInsets(configureBottomNavigation, activityContent);
        View incFooter = findViewById(R.id.incFooter);
        ViewUtils.applyFooterInsets(incFooter);
    }

    /**
     * Returns false without launching anything when the superclass checks fail; otherwise the view
     * action coroutine is started in coroutineScope and true is returned.
     */
    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        ViewActionCoroutine action = new ViewActionCoroutine(this, null, 13);
        CoreUtils.launch(coroutineScope, null, null, action, 3);
        return true;
    }

    /**
     * The isDarkTheme argument is ignored; the bar style is recomputed from plainMode, the panel
     * state and the app theme.
     */
    @Override
    public final void onPreferenceChanged(boolean isDarkTheme) {
        updateStatusBarStyle();
    }

    /**
     * Exceptions from building or attaching the adapter are printed and swallowed, so
     * hideProgressCircle and the delayed runnable still run. The pre-draw listener is registered
     * before the adapter is set, and the runnable is posted 1000 ms later only when a pager was
     * found.
     */
    public final void setupPager() {
        try {
            pagerAdapter = new ResultsPagerAdapter(obtainFragmentManager(), this, showProgress, showMistakes);
            pager = (ViewPager) findViewById(R.id.pager);
            ViewPager viewPager = pager;
            if (viewPager != null) {
                ViewTreeObserver viewTreeObserver = viewPager.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnPreDrawListener(new PreDrawCallback(this, 1));
                }
            }
            ViewPager viewPager2 = pager;
            if (viewPager2 != null) {
                viewPager2.setAdapter(pagerAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        hideProgressCircle();
        View view = pager;
        if (view != null) {
            view.postDelayed(new ActivityRunnable(12, this), 1000L);
        }
    }

    /**
     * Picks the theme colour the same way loadContent does unless plainMode or a shown panel
     * forces colorPrimary, then sets the status bar appearance from that colour. Example:
     * appVersion 4 gives halloweenColor, 5 gives christmasColor, 13 gives dynamicColor, and 1 or
     * any other value gives colorSubPrimary.
     */
    public final void updateStatusBarStyle() {
        int systemBarColor;
        if (this.plainMode || isPanelShown()) {
            systemBarColor = getColor(R.color.colorPrimary);
        } else {
            int appTheme = DictionaryApplication.appVersion;
            systemBarColor = appTheme != 1 ? (
                    appTheme != 4 ? (
                            appTheme != 5 ? (
                                    appTheme != 13 ? getColor(R.color.colorSubPrimary) :
                                    getColor(R.color.dynamicColor)
                                    ) :
                            getColor(R.color.christmasColor)
                    ) :
                    getColor(R.color.halloweenColor)
            ) :
            getColor(R.color.colorSubPrimary);
        }
        // calculateLuminance returns 0 to 1, so white (1.0) passes the 0.5 test and black (0.0)
        // does not.
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Light status bar icons when the bar colour is bright.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(ColorUtils.calculateLuminance(systemBarColor) > 0.5);

    }

    /**
     * Superclass views are set up first, then the empty-state layout is bound, then the container
     * view.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        updateViews();
        bindContainerView();
    }

    /**
     * The bundle is stored before super.onCreate, so the field is already set while the superclass
     * does its creation work; it is null on a fresh start.
     */
    @Override
    public void onCreate(Bundle savedState) {
        this.savedState = savedState;
        super.onCreate(savedState);
    }

    /**
     * Both flags are written before the superclass saves its own state.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("showMistakes", showMistakes);
        outState.putBoolean("showProgress", showProgress);
        super.onSaveInstanceState(outState);
    }

    /**
     * Uses the theme colour alone, ignoring plainMode and the panel, and passes it as both system
     * bar colours.
     */
    @Override
    public final void loadContent() {
        final int color;
        int appTheme = DictionaryApplication.appVersion;
        if (appTheme != 1) {
            if (appTheme != 4) {
                if (appTheme != 5) {
                    if (appTheme != 13) {
                        color = getColor(R.color.colorSubPrimary);
                    } else {
                        color = getColor(R.color.dynamicColor);
                    }
                } else {
                    color = getColor(R.color.christmasColor);
                }
            } else {
                color = getColor(R.color.halloweenColor);
            }
        } else {
            color = getColor(R.color.colorSubPrimary);
        }

        ViewUtils.setSystemBarColors(this, color, color);
    }

    /** The pager's fragments are managed by this activity. */
    public final androidx.fragment.app.FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    /** The empty-state layout of the review pages (shown when a page has nothing to list). */
    public final void updateViews() {
        bindEmptyStateLayout();
    }
}
