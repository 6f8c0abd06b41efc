package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

/**
 * Listens to a YouTube player; each event does nothing unless a subclass reacts to it.
 */
public abstract class Config {

    public void onReady(Subscriber player) {
    }

    public void onStateChange(Subscriber player, PlayerState state) {
    }

    public void onPlaybackRate(Subscriber player, PlaybackQuality quality) {
    }

    public void onPlaybackRateChange(Subscriber player, float playbackRate) {
    }

    public void onVideoId(Subscriber player, String videoId) {
    }

    public void onPlayerTypeChange(Subscriber player, PlayerConstants.PlayerError error) {
    }
}
