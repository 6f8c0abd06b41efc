package unnamed;

import org.json.JSONObject;

/** Receives the tracking and validation events of the purchase checks. */
public interface WarningHost {
    void sendTrackingEvent(String action, String category, String label, JSONObject metadata);

    void logEvent(String category, String action, String label, JSONObject params, String value);
}
