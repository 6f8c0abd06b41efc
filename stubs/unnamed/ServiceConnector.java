package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for Play Core's connection to the Play Store's review service: requests run in order
 * on its own thread. There is no service to bind to here, so each request is answered by the call
 * itself (see ReviewRequestCall).
 */
public final class ServiceConnector {
    public final String serviceName;
    private Handler handler;

    public ServiceConnector(String serviceName) {
        this.serviceName = serviceName;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(serviceName, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
