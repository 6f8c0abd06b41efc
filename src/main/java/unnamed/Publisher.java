package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The YouTube player inside a web view: it runs the player's JavaScript functions there and keeps the listeners to
 * tell about the player's events, and the actions waiting for the player to be ready. id and bridge both name the web
 * view the functions run in.
 */
public final class Publisher implements Subscriber {
    public final YouTubePlayerView2 id;
    public final YouTubePlayerView2 bridge;
    public final JsBridge callbacks;
    public final Object lock = new Object();
    public final Set<Config> listeners = new LinkedHashSet<>();
    public final Set pending = new HashSet();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Publisher(YouTubePlayerView2 view, JsBridge callbacks) {
        this.id = view;
        this.bridge = view;
        this.callbacks = callbacks;
    }

    public final void subscribe(Config listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    // Calls a function of the player's page, on the main thread: strings are quoted, numbers and flags passed as is.
    public final void executeCommand(final WebView webView, String function, Object... args) {
        StringBuilder call = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            Object arg = args[i];
            if (arg instanceof String) {
                call.append('\'').append(((String) arg).replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            } else {
                call.append(arg);
            }
        }
        final String script = call.append(')').toString();
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    public final void sendCommand(WebView webView, String function, Object... args) {
        executeCommand(webView, function, args);
    }
}
