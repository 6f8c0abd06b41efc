/*
 * Queued player command that runs once the YouTube player is ready. It loads or cues the stored
 * video, then removes itself from the publisher's pending collection. The player's private inner
 * view is read by reflection to check whether playback is allowed.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.lang.reflect.Field;

public final class VideoLoadAction extends Config {
    public final boolean autoPlay;
    public final YouTubePlayerView player;
    public final String videoId;

    public VideoLoadAction(String str, YouTubePlayerView youTubePlayerView, boolean z) {
        this.videoId = str;
        this.player = youTubePlayerView;
        this.autoPlay = z;
    }

    @Override
    public final void onReady(Subscriber subscriber) {
        subscriber.getClass();
        String str = this.videoId;
        if (str != null) {
            boolean z = false;
            // Playing at once needs both the autoPlay flag and getCanPlay$core_release on the
            // inner view; otherwise the video is only cued. Both commands start at 0 seconds.
            if (legacyView(this.player).getCanPlay$core_release() && this.autoPlay) {
                z = true;
            }
            Publisher publisher = (Publisher) subscriber;
            if (z) {
                publisher.executeCommand(publisher.id, "loadVideo", str, 0.0f);
            } else {
                publisher.executeCommand(publisher.id, "cueVideo", str, 0.0f);
            }
        }
        Publisher publisher2 = (Publisher) subscriber;
        // The removal runs even when videoId is null, and it holds publisher.lock while removing.
        synchronized (publisher2.lock) {
            publisher2.pending.remove(this);
        }
    }

    /** The player view's inner web player, which the served library keeps in a private field. */
    private static LegacyYouTubePlayerView legacyView(YouTubePlayerView view) {
        try {
            Field field = YouTubePlayerView.class.getDeclaredField("legacyTubePlayerView");
            field.setAccessible(true);
            return (LegacyYouTubePlayerView) field.get(view);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field surfaces as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
