/*
 * Holds one deferred operation, whose form is chosen by the constructor. When built from a
 * DelegatingScheduler, it is a FutureScheduler: schedule puts the stored Runnable (mode 0) or
 * Callable (other modes) on the scheduler's executor after the stored delay. When built from a
 * Retrier, it is a GuardedOperation: call counts a failed attempt for the stored events, drops
 * those that reached the limit, and sets the next request time.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedEventTask implements FutureScheduler, GuardedOperation {
    public final int mode;
    public final Object source;
    public final Object task;
    public final Object unit;
    public final long delay;

    /**
     * In this form, unit holds the RetryCallback and delay holds the wait added to the clock time;
     * mode is fixed at 2.
     */
    public DelayedEventTask(Retrier retrier, Iterable events1, RetryCallback retryCallback, long drained) {
        this.mode = 2;
        this.source = retrier;
        this.task = events1;
        this.unit = retryCallback;
        this.delay = drained;
    }

    public DelayedEventTask(DelegatingScheduler scheduler, Object task, long timeoutMillis, TimeUnit timeUnit, int i) {
        this.mode = i;
        this.source = scheduler;
        this.task = task;
        this.delay = timeoutMillis;
        this.unit = timeUnit;
    }

    @Override
    public ScheduledFuture schedule(FragmentManagerState shippingTime) {
        DelegatingScheduler source = (DelegatingScheduler) this.source;

        Object unitValue = this.unit;
        long delay = this.delay;
        Object callable = this.task;

        switch (this.mode) {
            case 0:
                Runnable runnable = (Runnable) callable;
                TimeUnit timeUnit1 = (TimeUnit) unitValue;

                return source.scheduledExecutor.schedule(new DelegatingRunnable(source, runnable, shippingTime, 1), delay, timeUnit1);
            default:
                TimeUnit timeUnit = (TimeUnit) unitValue;
                Callable callable1 = (Callable) callable;
                return source.scheduledExecutor.schedule(new DispatchCallable(source, callable1, shippingTime, 0), delay, timeUnit);
        }
    }

    @Override
    public Object call() {
        Retrier retrier = (Retrier) this.source;
        Iterable iterable = (Iterable) this.task;
        RetryCallback retryCallback = (RetryCallback) this.unit;
        Scheduler2 scheduler = (Scheduler2) retrier.store;
        scheduler.getClass();
        // With no event ids, the database work is skipped, but the next request time is still set.
        if (iterable.iterator().hasNext()) {
            String string = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(Scheduler2.toIdList(iterable));
            SQLiteDatabase writableDb = scheduler.getDatabase();
            writableDb.beginTransaction();
            try {
                writableDb.compileStatement(string).execute();
                // The count runs before the delete, so each transport's dropped count covers
                // exactly the rows removed. For example, an event at 15 attempts reaches 16 and is
                // both counted and deleted.
                Cursor query = writableDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (query.moveToNext()) {
                        int i = query.getInt(0);
                        String string2 = query.getString(1);
                        scheduler.recordDropped(i, EventDropReason.MAX_RETRIES_REACHED, string2);
                    }
                } finally {
                    query.close();
                }

                writableDb.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // The transaction is marked successful only after all three statements, so a
                // failure in any of them also rolls back the attempt increment.
                writableDb.setTransactionSuccessful();
            } finally {
                writableDb.endTransaction();
            }
        }
        long retryDelay = ((TimeSource) retrier.clock).getTime() + this.delay;
        scheduler.runInTransaction(new NextRequestUpdate(retryDelay, retryCallback));
        return null;
    }
}
