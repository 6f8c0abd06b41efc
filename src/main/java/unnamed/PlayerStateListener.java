package unnamed;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonVideoPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moves the lesson video into and out of fullscreen when the player's fullscreen button is
 * used: the player's fullscreen view fills the screen's frame in landscape, and Back leaves it
 * through the exit the player hands over. kind 0 is the lesson video screen.
 */
public final class PlayerStateListener implements FullscreenListener {
    public final LessonVideoPlayerView activity;
    public final int kind;

    public PlayerStateListener(LessonVideoPlayerView activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
        LessonVideoPlayerView activity = this.activity;
        activity.isFullscreen = true;
        activity.fullscreenListener = exitFullscreen;
        View player = (View) activity.binding.mediaView;
        player.setVisibility(View.GONE);
        FrameLayout frame = (FrameLayout) activity.binding.contentView;
        frame.setVisibility(View.VISIBLE);
        frame.addView(fullscreenView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.applyBarColors();
    }

    @Override
    public final void onExitFullscreen() {
        LessonVideoPlayerView activity = this.activity;
        activity.isFullscreen = false;
        activity.fullscreenListener = null;
        FrameLayout frame = (FrameLayout) activity.binding.contentView;
        frame.removeAllViews();
        frame.setVisibility(View.GONE);
        ((View) activity.binding.mediaView).setVisibility(View.VISIBLE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        activity.applyBarColors();
    }
}
