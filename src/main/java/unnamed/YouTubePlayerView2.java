/*
 * WebView host for an embedded player, whose Publisher holds listeners under a lock and posts work
 * to a handler. The constructor creates the JsBridge and then hands it to the Publisher and the
 * FullscreenHelper. Both accessors return that same Publisher, cast to Subscriber.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.Collection;
import java.util.List;

public final class YouTubePlayerView2 extends WebView {
    public boolean backgroundPlaybackEnabled;
    public ViewActionDispatcher youtubePlayer;
    public final FullscreenHelper fullscreenHelper;
    public final PlayerOptions options;
    public final JsBridge listenerSet;
    public final Publisher playerRelay;

    public YouTubePlayerView2(Context context, final PlayerOptions options) {
        super(context, null, 0);
        this.options = options;
        this.listenerSet = new JsBridge();
        this.playerRelay = new Publisher(this, this.listenerSet);
        this.fullscreenHelper = new FullscreenHelper(this);
    }

    public final Subscriber getYoutubePlayer$core_release() {
        return (Subscriber)this.playerRelay;
    }

    @Override
    public final void destroy() {
        Publisher relay = this.playerRelay;
        // Listeners are cleared under the same lock that getListeners uses, so a snapshot never
        // sees a half-cleared set.
        synchronized (relay.lock) {
            relay.listeners.clear();
        }
        // A null token removes every pending callback and message, so nothing queued reaches
        // listeners after the WebView is destroyed.
        relay.handler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    public Subscriber getInstance() {
        return (Subscriber)this.playerRelay;
    }

    public Collection<Config> getListeners() {
        Publisher relay = this.playerRelay;
        List list;
        synchronized (relay.lock) {
            // Returns a copy taken under the lock, so callers can iterate it while listeners
            // change.
            list = CollectionUtils.toList(relay.listeners);
        }
        return list;
    }

    public final void setBackgroundPlaybackEnabled$core_release(boolean enabled) {
        backgroundPlaybackEnabled = enabled;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // With background playback on, GONE and INVISIBLE are not passed to the WebView, so it is
        // not told it was hidden and can keep playing; every other visibility change always goes
        // through.
        if (!backgroundPlaybackEnabled || visibility != View.GONE && visibility != View.INVISIBLE) {
            super.onWindowVisibilityChanged(visibility);
        }
    }
}
