package unnamed;

/** Stand-in for a message waiting in a MessageDispatcher's queue: the work it delivers. */
public final class QueuedMessage {
    public final Runnable delivery;

    public QueuedMessage(Runnable delivery) {
        this.delivery = delivery;
    }
}
