package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Analytics' measurement service: the hub its components hang off (their connection
 * and clock). Nothing is uploaded; the outcome of each upload the components report is kept.
 */
public final class AppMeasurementService {
    public final AppComponent connection;
    public final LoaderController clock;
    /** Components made, and components initialized, on this service. */
    public int createdCount;
    public int initializedCount;
    public final Map<String, Integer> responseStatus = new LinkedHashMap<>();

    public AppMeasurementService(AppComponent connection, LoaderController clock) {
        this.connection = connection;
        this.clock = clock;
    }

    public final LoaderController getTimer() {
        return this.clock;
    }

    public final void onResponse(String key, int status, Throwable error, byte[] body, Map headers) {
        this.responseStatus.put(key, error == null ? status : -1);
    }
}
