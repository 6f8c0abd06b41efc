/*
 * Launches a background coroutine as soon as the screen is created and sets up the UI that shows
 * its progress. onCreate inflates the layout, verifies each required child, builds a
 * PreviewBinding and, after super.onCreate, calls runTests. runTests clears earlier output, resets
 * the status and counter texts, shows the progress bar and disables both buttons before launching
 * the coroutine in activityScope. The progress bar's visibility also serves as the flag for a run
 * in progress. The launched Job is kept in testJob so onDestroy can cancel it, and loadContent
 * picks the first system bar colour from the application's appVersion.
 */
package com.cyrodor.baselibrary.mvp.view.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import kotlinx.coroutines.Job;
import unnamed.BaseDictionaryActivity;
import unnamed.CharacterSearchCoroutine;
import unnamed.CoreUtils;
import unnamed.DiagnosticsShareClickListener;
import unnamed.ExceptionHelper;
import unnamed.PreviewBinding;
import unnamed.ReleaseCheckReport;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

public final class ReleaseTestView extends BaseDictionaryActivity {
    public static final int DEFAULT_VALUE;
    public PreviewBinding binding;
    /**
     * Cleared at the start of every run; this class never gives it a non-null value.
     */
    public ReleaseCheckReport runner;
    /**
     * Job of the current run; null before the first launch and after onDestroy.
     */
    public Job testJob;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        View view = findViewById(2131297984);
        View view1 = findViewById(2131297110);
        // These two views are looked up by id on the activity rather than taken from binding; the
        // ScrollView in binding.third gets its own inset handling.
        ViewUtils.applySystemBarInsets(view, view1);
        ViewUtils.applyScrollInsets((ScrollView) binding.third);
    }

    public final void runTests() {
        // A run is already in progress
        if (((ProgressBar) binding.seventh).getVisibility() == View.VISIBLE) {
            return;
        }
        // Past the guard, the previous run's output is discarded: runner is cleared and the
        // results layout emptied before the texts and controls are reset.
        runner = null;
        ((LinearLayout) binding.fourth).removeAllViews();
        ((AppCompatTextView) binding.sixth).setText(getString(2131709732));
        ((AppCompatTextView) binding.fifth).setText("0 / 6");
        ((ProgressBar) binding.seventh).setVisibility(View.VISIBLE);
        ((AppCompatButton) binding.first).setEnabled(false);
        ((AppCompatButton) binding.second).setEnabled(false);
        CharacterSearchCoroutine coroutine = new CharacterSearchCoroutine(this, null, 5);
        // The returned Job is stored so onDestroy can cancel the run.
        testJob = CoreUtils.launch(activityScope, null, null, coroutine, 3);
    }

    @Override
    public final void bindViews() {
        super.bindViews();
        // The second button starts disabled here, independently of runTests, which disables both
        // buttons.
        bindToolbarAction(getString(2131709729), null);
        ((AppCompatButton) binding.second).setEnabled(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        View view = getLayoutInflater().inflate(2131492947, null, false);
        // Holds the id of the view being looked up, for the error message
        int i = 2131296865;
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296865);
        if (button != null) {
            i = 2131296875;
            AppCompatButton button1 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296875);
            if (button1 != null) {
                i = 2131297071;
                ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, 2131297071);
                if (scrollView != null) {
                    i = 2131297372;
                    LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, 2131297372);
                    if (layout != null) {
                        i = 2131297454;
                        AppCompatTextView view2 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297454);
                        if (view2 != null) {
                            i = 2131297455;
                            AppCompatTextView view3 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297455);
                            if (view3 != null) {
                                i = 2131297933;
                                ProgressBar bar = (ProgressBar) ViewFinder.findChildViewById(view, 2131297933);
                                if (bar != null) {
                                    RelativeLayout rootLayout;
                                    // Assigned before super.onCreate because each override here
                                    // dereferences binding and would throw NullPointerException
                                    // before this assignment.
                                    binding = new PreviewBinding(rootLayout = (RelativeLayout) view, button, button1,
                                            scrollView, layout, view2, view3, bar, 3);
                                    setContentView(rootLayout);
                                    super.onCreate(bundle);
                                    // Starts a run right after creation, so opening the screen is
                                    // enough to begin it.
                                    runTests();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the id of that view, and its
        // resource name goes into the message.
        ExceptionHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Cancels the run before the base teardown; passing null to cancel uses the default
        // cancellation cause.
        Job job = this.testJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cleared so the destroyed activity holds no reference to the cancelled job.
        this.testJob = null;
        super.onDestroy();
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        ((AppCompatButton) binding.first).setOnClickListener(new DiagnosticsShareClickListener(this, 0));
        ((AppCompatButton) binding.second).setOnClickListener(new DiagnosticsShareClickListener(this, 1));
    }

    @Override
    public final void loadContent() {
        // appVersion picks the first colour: 4, 5 and 13 map to their own resources, while 1 and
        // every other value fall back to 2131099754. The second colour is always 2131099841, so
        // for appVersion 5 the call receives 2131099760 and 2131099841.
        int appType = DictionaryApplication.appVersion;
        ViewUtils.setSystemBarColors(this,
                appType != 1
                ? appType != 4 ? appType != 5 ? appType != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                : getColor(2131099759) : getColor(2131099754), getColor(2131099841));
    }
}
