package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for Play services' message dispatcher: queued messages, each delivered once. */
public final class MessageDispatcher {
    public final Queue<QueuedMessage> queue = new ConcurrentLinkedQueue<>();

    public final void dispatch(QueuedMessage message) {
        if (queue.remove(message)) {
            message.delivery.run();
        }
    }
}
