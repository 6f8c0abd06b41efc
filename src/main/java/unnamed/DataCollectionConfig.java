/*
 * Builds data-collection settings from the application context, two optional bounds and an
 * optional SettingsRecord. enabled starts true; when a record is given, enabled, timestamp,
 * sessionId and defaultEnabled are taken from it.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public Boolean defaultEnabled;
    public boolean enabled;
    public SettingsRecord settings;
    public long timestamp;
    public String sessionId;
    public final Context context;
    public final Long lowerBound;
    public final Long upperBound;

    public DataCollectionConfig(Context context, SettingsRecord settingsRecord, Long l, Long l2) {
        this.enabled = true;
        Checks.checkNotNull(context);
        // The application context is kept instead of the context passed in; both are checked for
        // null first.
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.lowerBound = l;
        this.upperBound = l2;
        if (settingsRecord != null) {
            this.settings = settingsRecord;
            this.enabled = settingsRecord.enabled;
            this.timestamp = settingsRecord.timestamp;
            this.sessionId = settingsRecord.sessionId;
            BaseBundle resources = settingsRecord.bundle;
            if (resources != null) {
                // A bundle without the key yields true. With no record or no bundle,
                // defaultEnabled stays null.
                this.defaultEnabled = resources.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
