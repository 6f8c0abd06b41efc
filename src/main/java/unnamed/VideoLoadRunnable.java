/*
 * Runs the work selected by the kind code over the PlayerEntry list held in the ViewHelper's
 * second field. For kind 0, each entry's player view is handled in turn. A view that is not ready
 * has its onNotReady callback invoked. A ready view with a saved video id gets loadVideo or
 * cueVideo sent with the saved position, after which its playerType is cleared. Any other kind
 * only null-checks each entry.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import java.util.ArrayList;

public final class VideoLoadRunnable implements Runnable {

    public final ViewHelper target;
    public final int kind; // 0 = load or cue the pending video of each ready player, other = no action

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ArrayList players = (ArrayList) target.second;
                // The size is read once before the loop, so the loop covers the entries present
                // when it starts.
                int size = players.size();

                for (int i = 0; i < size; i++) {
                    Object element = players.get(i);

                    PlayerViewHolder p = ((PlayerEntry) element).view;
                    if (!p.ready) {
                        p.onNotReady.invoke();
                    } else {
                        PlaybackStateTracker playbackState = p.playbackState;

                        Subscriber youTubePlayer = p.getWebViewYouTubePlayer$core_release().getYoutubePlayer$core_release();

                        String videoId;
                        // With no saved video id, nothing is sent and playerType keeps its value.
                        if ((videoId = playbackState.videoId) != null) {
                            boolean errorState = playbackState.errorState;

                            // Commands go out only when playerType is HTML_5_PLAYER. With
                            // errorState set, the loaded flag chooses loadVideo or cueVideo;
                            // without it, cueVideo is always sent. For example, errorState true,
                            // loaded false and position 12.5 send cueVideo with the id and 12.5.
                            if (errorState && playbackState.playerType == PlayerConstants.PlayerError.HTML_5_PLAYER) {
                                boolean isLoaded = playbackState.loaded;
                                float position = playbackState.position;
                                if (isLoaded) {
                                    Publisher publisher = (Publisher) youTubePlayer;

                                    publisher.sendCommand(publisher.bridge, "loadVideo", videoId, position);
                                } else {
                                    Publisher publisher = (Publisher) youTubePlayer;

                                    publisher.sendCommand(publisher.bridge, "cueVideo", videoId, position);
                                }
                            } else if (!errorState && playbackState.playerType == PlayerConstants.PlayerError.HTML_5_PLAYER) {
                                float position = playbackState.position;
                                Publisher publisher = (Publisher) youTubePlayer;

                                publisher.sendCommand(publisher.bridge, "cueVideo", videoId, position);
                            }

                            // Clearing playerType means a later run over the same state sends
                            // nothing more for this player; it is cleared even when its type
                            // matched no branch.
                            playbackState.playerType = null;
                        }
                    }
                }

            }
                break;
            default: {
                ArrayList players = (ArrayList) target.second;
                int size = players.size();

                for (int i = 0; i < size; i++) {
                    PlayerEntry entry = (PlayerEntry) players.get(i);
                    // getClass only null-checks each entry, so a null entry throws
                    // NullPointerException.
                    entry.getClass();
                }

            }
                break;
        }
    }

    public VideoLoadRunnable(ViewHelper params, int i) {
        kind = i;
        target = params;
    }

}
