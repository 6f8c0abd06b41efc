package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Crashlytics' session coordinator: each persisted event is kept here as a line of text. */
public final class SessionCoordinator {
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public void persistEvent(Throwable exception, Thread thread, String type, EventMetadata metadata, boolean isFatal) {
        events.add(metadata.sessionId + " " + metadata.timestamp + " " + type + (isFatal ? " fatal " : " ") + thread.getName() + ": " + exception);
    }
}
