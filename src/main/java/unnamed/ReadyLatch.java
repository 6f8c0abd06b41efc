package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CountDownLatch;

/** Lets callers wait until a setup is done; a wait goes on through interrupts, which are kept. */
public final class ReadyLatch {
    private final CountDownLatch latch;

    public ReadyLatch(int pending) {
        this.latch = new CountDownLatch(pending);
    }

    public void await() {
        Uninterruptibles.awaitUninterruptibly(this.latch);
    }
}
