package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Small task callbacks, by kind: 9 waits for a task's outcome, its latch released by success,
 * failure or cancellation alike.
 */
public final class Channel implements SuccessListener, FailureListener, CanceledListener {
    public final int kind;
    public final Object latch;

    public Channel(int kind) {
        this.kind = kind;
        this.latch = new CountDownLatch(1);
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) latch).countDown();
    }
}
