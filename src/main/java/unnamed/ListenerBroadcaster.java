package unnamed;

/**
 * Hands the events the player's web page reports to every listener of the player, on the main
 * thread (DispatchRunnable4 kinds 18, 19 and above).
 */
public final class ListenerBroadcaster {
    public final PlayerBridge player;

    public ListenerBroadcaster(PlayerBridge player) {
        this.player = player;
    }
}
