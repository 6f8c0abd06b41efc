package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Crashlytics' core controller: crash handling runs on its worker, and each crash it
 * is told of is kept as a line of text here. Nothing is written to disk or sent.
 */
public final class CrashController {
    public final Workers taskExecutor = new Workers();
    public final List<String> crashes = Collections.synchronizedList(new ArrayList<>());

    /** The controller's background workers; crash handling runs on worker. */
    public static final class Workers {
        public final WorkerQueue worker = new WorkerQueue("Crashlytics worker");
    }
}
