package unnamed;

import java.util.Map;

/**
 * Told how a network request for key ended: its status, the error if any, the body and headers.
 */
public interface NetworkResponseListener {
    void onFinished(String key, int status, Throwable error, byte[] body, Map headers);
}
