/*
 * Lets JavaScript in a WebView send a boolean tagged with an id back to Android code on the main
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class JsBridge {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();

    public JsBridge() {
        new AtomicLong(0L);
    }

    @JavascriptInterface
    public final void sendBooleanValue(long id, boolean value) {
        RemoveTask task = new RemoveTask(this, id, value);
        this.mainHandler.post(task);
    }
}
