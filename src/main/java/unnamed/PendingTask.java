package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Work a Scheduler runs under its guard. Kind 3 stores a decorated event for its backend in the
 * scheduler's event store, where it waits to be sent.
 */
public final class PendingTask implements Runnable {
    public final Scheduler scheduler;
    public final RetryCallback request;
    public final Event event;
    public final int kind;

    public PendingTask(Scheduler scheduler, RetryCallback request, Event event, int kind) {
        this.scheduler = scheduler;
        this.request = request;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (scheduler.storedEvents) {
            List events = (List) scheduler.storedEvents.get(request.backendName);
            if (events == null) {
                events = new ArrayList();
                scheduler.storedEvents.put(request.backendName, events);
            }
            events.add(event);
        }
    }
}
