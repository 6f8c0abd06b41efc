/*
 * Reports the outcome of scheduling a report to a CallbackResult. A scheduling exception goes to
 * onFailure. Otherwise onSuccess receives the stored result, either at once or, when
 * waitForCompletion is set, after a wait. That wait starts a worker thread and spends up to two
 * seconds on a latch handed to it.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class WaitingResultListener implements ScheduleCallback {

    public final ReportQueue worker;

    public final CallbackResult callback;

    public final boolean waitForCompletion;

    public final ReportWithSessionId result;

    public WaitingResultListener(ReportQueue worker, CallbackResult callback, boolean waitForCompletion, ReportWithSessionId result) {
        super();
        this.worker = worker;
        this.callback = callback;
        this.waitForCompletion = waitForCompletion;
        this.result = result;
    }

    @Override
    public final void onSchedule(Exception exception) {
        if (exception != null) {
            Exception failFirst = exception;
            this.callback.onFailure(failFirst);
        } else if (this.waitForCompletion) {
            ReportQueue workerCopy = this.worker;
            CountDownLatch latch = new CountDownLatch(1);

            // The new thread gets the worker and a latch with a count of one. Success is reported
            // once the latch reaches zero or the two seconds run out, whichever comes first, since
            // the outcome of the timed await is not checked.
            new Thread((Runnable) new DispatchRunnable4(9, workerCopy, latch)).start();
            ExecutorService executor = ThreadPools.executor;
            // wait up to two seconds for the worker, ignoring interrupts until done
            boolean awaited = false;
            try {
                long timeout = 2000000000L;
                long epoch = System.nanoTime();
                long deadline = epoch + timeout;

                long remaining = timeout;
                // Interrupts don't cut the wait short: each one is recorded, the remaining time is
                // recomputed from the fixed deadline and the await resumes. Example: an interrupt
                // after 0.5 s leaves 1.5 s. Once the remaining time is zero or less, await returns
                // at once and the loop ends.
                while (true) {
                    try {
                        latch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ie) {
                        awaited = true;
                    }
                    remaining = deadline - System.nanoTime();
                }
            } catch (Throwable e) {
                if (awaited) {
                    Thread.currentThread().interrupt();
                }

                throw e;
            }

            // The recorded interrupt is restored on both exits, so code further up the stack still
            // sees it.
            if (awaited) {
                Thread.currentThread().interrupt();
            }

            CallbackResult callback = this.callback;
            ReportWithSessionId result = this.result;
            callback.onSuccess(result);
        } else {
            CallbackResult dropErrorCallback = this.callback;
            ReportWithSessionId dropParam = this.result;
            dropErrorCallback.onSuccess(dropParam);
        }
    }
}
