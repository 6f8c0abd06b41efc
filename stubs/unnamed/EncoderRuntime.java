package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the transport runtime. Firebase sends nothing here: each event is kept, with its
 * backend, transport name and encoded bytes, and reported as taken.
 */
public final class EncoderRuntime {
    /** One event as it would have been sent. */
    public static final class SentEvent {
        public final String backendName;
        public final String transportName;
        public final Priority priority;
        public final byte[] bytes;

        SentEvent(String backendName, String transportName, Priority priority, byte[] bytes) {
            this.backendName = backendName;
            this.transportName = transportName;
            this.priority = priority;
            this.bytes = bytes;
        }
    }

    public final List<SentEvent> events = Collections.synchronizedList(new ArrayList<>());

    public final void send(EncoderContext context, String transportName, Priority priority, byte[] bytes, ScheduleCallback callback) {
        events.add(new SentEvent(context.backendName, transportName, priority, bytes));
        if (callback != null) {
            callback.onSchedule(null);
        }
    }

    /**
     * A forced upload of what waits for the context's backend. Every event is kept as taken when it
     * is sent, so nothing waits here; the answer is how many events that backend has been given.
     */
    public final int sendPending(EncoderContext context, Priority priority) {
        int count = 0;
        synchronized (events) {
            for (SentEvent event : events) {
                if (event.backendName.equals(context.backendName)) {
                    count++;
                }
            }
        }
        return count;
    }
}
