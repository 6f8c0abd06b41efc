/*
 * Plays a video in an embedded YouTube player view. The video comes from the "url" intent extra,
 * and the screen finishes at once when that extra normalizes to null or empty. onCreate binds the
 * layout into an InformationPageBinding, ties the player to the activity lifecycle, registers a
 * PlayerStateListener as its fullscreen listener and then initializes the player by hand with
 * iframe options. isFullscreen and fullscreenListener are public and not assigned here. Back
 * handling and bar coloring read them, so back leaves fullscreen instead of closing the screen.
 * Bar colors depend on panel state, fullscreen and DictionaryApplication.appVersion, and are
 * reapplied on configuration and preference changes.
 */
package com.cyrodor.baselibrary.mvp.view.lessons;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import kotlin.jvm.functions.Function0;

import unnamed.AppUtils2;
import unnamed.BaseDictionaryActivity;
import unnamed.DecorViewWrapper;
import unnamed.ExceptionHelper;
import unnamed.InformationPageBinding;
import unnamed.Logger2;
import unnamed.PlayerStateListener;
import unnamed.StringUtils;
import unnamed.VideoInitListener;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewUtils;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class LessonVideoPlayerView extends BaseDictionaryActivity {
    /**
     * Assigned in onCreate only after every required view is found; applyWindowInsets casts its
     * mediaView to YouTubePlayerView and its contentView to FrameLayout.
     */
    public InformationPageBinding binding;
    /**
     * Read by handleBackPress and applyBarColors; nothing in this class sets it, so it stays false
     * unless other code does.
     */
    public boolean isFullscreen;
    /** Leaves fullscreen; set while the player is fullscreen. */
    public Function0 fullscreenListener;

    @Override
    public final String getScreenName() {
        return "TIME_PLAYED_APP_USAGE";
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        View findViewById = findViewById(2131297984);
        View findViewById2 = findViewById(2131297110);
        ViewUtils.applyInsetsTo(findViewById, findViewById2);
        // Needs binding to be set already by onCreate; if it is still null, this dereference
        // throws a NullPointerException.
        ViewUtils.setupPlayer((YouTubePlayerView) this.binding.mediaView);
        ViewUtils.setupFrame((FrameLayout) this.binding.contentView);
    }

    @Override
    public final void onConfigurationChangedState(boolean z) {
        applyBarColors();
    }

    @Override
    public final void handleBackPress() {
        // While fullscreen, back is always consumed: it runs the exit callback if there is one and
        // never reaches the default back handling, even when the callback is null.
        if (isFullscreen) {
            Function0 exitFullscreen = this.fullscreenListener;
            if (exitFullscreen != null) {
                exitFullscreen.invoke();
            }
            return;
        }
        super.handleBackPress();
    }

    @Override
    public final void onPreferenceChanged(boolean z) {
        applyBarColors();
    }

    /**
     * A true argument shows the system bars and lets a swipe reveal them transiently; false hides
     * them. Bar colors are reapplied first in both cases.
     */
    public final void setSystemBarsAppearance(boolean isDark) {
        applyBarColors();
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        if (isDark) {
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            insetsController.show(WindowInsetsCompat.Type.systemBars());
            return;
        }
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    public final void applyBarColors() {
        // For the status bar a visible panel wins over fullscreen, so -16777216 is used only when
        // fullscreen without a visible panel; both other cases take the app-type color.
        boolean isPanelVisible = isPanelVisible();
        int navigationColor = -16777216;
        int statusColor;
        if (isPanelVisible) {
            // Example: appVersion 4 selects 2131099759, 5 selects 2131099760, 13 selects
            // 2131099764, and 1 or any other value falls back to 2131099754.
            int appType = DictionaryApplication.appVersion;
            statusColor = appType != 1
                    ? appType != 4 ? appType != 5 ? appType != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                    : getColor(2131099759) : getColor(2131099754);
        } else if (isFullscreen) {
            statusColor = -16777216;
        } else {
            int appType = DictionaryApplication.appVersion;
            statusColor = appType != 1
                    ? appType != 4 ? appType != 5 ? appType != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                    : getColor(2131099759) : getColor(2131099754);
        }
        // isPanelShown is checked before isPanelVisible, so a shown panel gives -1 even when the
        // panel is also visible; with neither, the initial -16777216 stays.
        if (isPanelShown()) {
            navigationColor = -1;
        } else if (isPanelVisible) {
            int appType = DictionaryApplication.appVersion;
            navigationColor = appType != 1
                    ? appType != 4 ? appType != 5 ? appType != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                    : getColor(2131099759) : getColor(2131099754);
        }
        ViewUtils.setStatusBarColor(this, statusColor);
        ViewUtils.setNavigationBarColor(this, navigationColor);
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        String stringExtra = getIntent().getStringExtra("title");
        if (stringExtra == null) {
            stringExtra = getString(2131711917);
        }
        // A positive "id" looks up a drawable named "course_" plus the id, e.g. id 7 looks for
        // "course_7"; the default -1, or 0, skips the lookup and gives 0.
        int intExtra = getIntent().getIntExtra("id", -1);
        int drawableResId = intExtra > 0 ? AppUtils2.getDrawableResId(getResources(), getPackageName(), "course_" + intExtra) : 0;
        // When a course drawable exists it is shown with the title and the toolbar gets no icon;
        // otherwise the toolbar gets the fixed icon resource.
        if (drawableResId > 0) {
            bindToolbarAction(stringExtra, null);
            showIconAndTitle(drawableResId, captionView);
        } else {
            bindToolbarAction(stringExtra, 2131231545);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.logTag = "LessonVideoPlayerView";
        View inflate = getLayoutInflater().inflate(2131492936, null, false);
        // i holds the id of the first view that was not found, so the error at the end names it.
        int i = 2131297157;
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        // Bind the layout views; a missing one is reported by its resource name
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131297157);
        if (frameLayout != null) {
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131297882);
            if (frameLayout2 != null) {
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, 2131297888);
                if (progressBar != null) {
                    View find = ViewFinder.findChildViewById(inflate, 2131297984);
                    if (find != null) {
                        ViewHelper.bind(find);
                        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewFinder.findChildViewById(inflate, 2131298280);
                        if (youTubePlayerView != null) {
                            // Only the root, the first frame, the progress bar and the player are
                            // stored; the second frame is only checked for presence.
                            this.binding = new InformationPageBinding(relativeLayout, frameLayout, progressBar, youTubePlayerView, 4);
                            setContentView(relativeLayout);
                            super.onCreate(savedInstanceState);
                            // A missing or empty "url" after normalizing finishes the activity
                            // before any player setup.
                            String normalize = StringUtils.normalize(getIntent().getStringExtra("url"));
                            if (normalize == null || normalize.length() == 0) {
                                finish();
                                return;
                            }
                            YouTubePlayerView youTubePlayerView2 = (YouTubePlayerView) this.binding.mediaView;
                            // As a lifecycle observer, the player follows the activity's lifecycle
                            // events.
                            getLifecycle().addObserver(youTubePlayerView2);
                            PlayerStateListener playerStateListener = new PlayerStateListener(this, 0);
                            youTubePlayerView2.addFullscreenListener(playerStateListener);
                            // This shows player controls, enables the fullscreen button and sets
                            // "rel" to 0.
                            IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(1).fullscreen(1).rel(0).build();
                            VideoInitListener videoInitListener = new VideoInitListener(this, normalize);
                            // Manual initialization needs automatic initialization to be off; when
                            // it is on, only a warning is logged and these options are never
                            // applied.
                            if (youTubePlayerView2.getEnableAutomaticInitialization()) {
                                Logger2.logWarning("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                                return;
                            }
                            youTubePlayerView2.initialize(videoInitListener, true, playerOptions);
                            return;
                        }
                        i = 2131298280;
                    } else {
                        i = 2131297984;
                    }
                } else {
                    i = 2131297888;
                }
            } else {
                i = 2131297882;
            }
        }
        // Reached only when a lookup returned null; i then holds that view's id, e.g. a missing
        // progress bar reports the resource name of 2131297888.
        ExceptionHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void loadContent() {
        int appType = DictionaryApplication.appVersion;
        // The app-type color is chosen as in applyBarColors and passed as the first bar color,
        // with -16777216 as the second.
        ViewUtils.setBarColors(this,
                appType != 1
                ? appType != 4 ? appType != 5 ? appType != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                : getColor(2131099759) : getColor(2131099754), -16777216);
    }
}
