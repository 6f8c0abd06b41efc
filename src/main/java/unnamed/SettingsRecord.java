package unnamed;

import android.os.Bundle;

/**
 * The settings a data collection config starts from: whether collection is on, since when, for
 * which session, and the app's extra settings (dataCollectionDefaultEnabled...).
 */
public final class SettingsRecord {
    public final boolean enabled;
    public final long timestamp;
    public final String sessionId;
    public final Bundle bundle;

    public SettingsRecord(boolean enabled, long timestamp, String sessionId, Bundle bundle) {
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.bundle = bundle;
    }
}
