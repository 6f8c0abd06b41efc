package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Play services' API manager: calls are queued on its handler (message 4, a
 * PlanEntry). Play services isn't on this machine, so no client ever connects and each call
 * fails with API_NOT_CONNECTED (17).
 */
public final class ApiCallManager {
    public static final Status UNAVAILABLE = new Status(17, "Google Play services is not available on this device", null, null);
    private static ApiCallManager instance;

    public final AtomicInteger callCounter = new AtomicInteger();
    public final Handler handler;

    private ApiCallManager() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 4) {
                    ((PlanEntry) message.obj).source.onStatus(UNAVAILABLE);
                }
            }
        };
    }

    public static synchronized ApiCallManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApiCallManager();
        }
        return instance;
    }
}
