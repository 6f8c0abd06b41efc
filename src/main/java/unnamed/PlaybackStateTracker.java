/*
 * Keeps the last known player state as player callbacks come in: whether the video is playing, the
 * playback rate, the video id and the player type. Each callback only overwrites its own field, so
 * the fields together show the most recent value of each event.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public final class PlaybackStateTracker extends Config {
  public boolean isLoaded;
  public boolean isPlaying;
  public PlayerConstants.PlayerError playerType;
  public String videoId;
  public float playbackRate;

  @Override
  public void onStateChange(Subscriber subscriber, PlayerState state) {
    // ordinal 3 starts playback, ordinals 2 and 4 stop it
    switch (state.ordinal()) {
      case 3:
        isPlaying = true;
        break;
      case 2:
      case 4:
        isPlaying = false;
        break;
      default:
        break;
    }
  }

  @Override
  public void onPlaybackRateChange(Subscriber subscriber, float playbackRate) {
    this.playbackRate = playbackRate;
  }

  @Override
  public void onVideoId(Subscriber subscriber, String videoId) {
    this.videoId = videoId;
  }

  @Override
  public void onPlayerTypeChange(Subscriber subscriber, PlayerConstants.PlayerError playerType) {
    // Only HTML_5_PLAYER is stored; any other value leaves the field as it was.
    if (playerType == PlayerConstants.PlayerError.HTML_5_PLAYER) {
      this.playerType = playerType;
    }
  }
}
