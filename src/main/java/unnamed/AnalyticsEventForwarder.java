/*
 * Forwards analytics events to an AuthApi sink, with kind choosing the route. Kind 0 sends code 2
 * for names the SearchCallback has registered. Any other kind sends code 3 with the full event for
 * names outside EventNames.allowed.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements AnalyticsEventListener {
    public final int kind;
    public final Object target;

    public AnalyticsEventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        switch (this.kind) {
            case 0:
                SearchCallback searchCallback = (SearchCallback) this.target;
                if (((HashSet) searchCallback.eventNames).contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    NameSet nameSet = EventNames.allowed;
                    // The name is translated using the two FailureDbTimer tables; a null result
                    // keeps the original name.
                    String json = ParcelReader.mapName(str2, FailureDbTimer.sourceNames, FailureDbTimer.targetNames);
                    if (json == null) {
                        json = str2;
                    }
                    bundle2.putString("events", json);
                    ((AuthApi) searchCallback.sink).send(2, bundle2);
                    return;
                }
                return;
            default:
                // Skipped when the first argument is null; otherwise the bundle carries the name,
                // the timestamp and the parameter bundle.
                if (str != null && !EventNames.allowed.contains(str2)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", str2);
                    bundle3.putLong("timestampInMillis", j);
                    bundle3.putBundle("params", bundle);
                    ((AuthApi) ((ResultHolder2) this.target).value).send(3, bundle3);
                    return;
                }
                return;
        }
    }
}
