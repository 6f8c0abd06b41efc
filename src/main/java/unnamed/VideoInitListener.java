package unnamed;

import android.net.Uri;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonVideoPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * The lesson video screen's player listener: once the player is ready it plays the video of the
 * "url" extra (given as a YouTube link (watch?v=, youtu.be/, embed/) or as the bare video id).
 */
public final class VideoInitListener extends AbstractYouTubePlayerListener {
    public final LessonVideoPlayerView view;
    public final String url;

    public VideoInitListener(LessonVideoPlayerView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void onReady(YouTubePlayer player) {
        if (view.isFinishing()) {
            return;
        }
        // The loading circle gives way to the player.
        if (view.binding != null && view.binding.progressBar != null) {
            view.binding.progressBar.setVisibility(android.view.View.GONE);
        }
        player.loadVideo(videoId(url), 0.0F);
    }

    static String videoId(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        if (id != null && !id.isEmpty()) {
            return id;
        }
        String last = uri.getLastPathSegment();
        return uri.getHost() != null && last != null ? last : url;
    }
}
