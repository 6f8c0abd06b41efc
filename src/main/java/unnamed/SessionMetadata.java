package unnamed;

import java.util.Map;

/**
 * What a crash-report session records about the app, the OS and the device when it opens.
 */
public final class SessionMetadata {
    public final Map data;

    public SessionMetadata(Map data) {
        this.data = data;
    }
}
