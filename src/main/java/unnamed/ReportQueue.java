/*
 * Paces crash report sending with a bounded single-thread executor and a fill level that drifts
 * over time. The queue capacity comes from maxQueueRate and backs the executor, so at most that
 * many tasks can wait. getFillLevel moves the level up while the queue is full and down otherwise,
 * one step per elapsed interval. sendReport hands each report to the transport with a callback
 * that receives this queue.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportQueue {
    public final double backoffFactor;
    public final double maxQueueRate;
    public final LoadedResource reportSender;
    public final TransportImpl transport;
    public final long intervalMillis;
    public final long startedTimeMillis;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final int capacity;
    public int fillLevel;
    public long lastUpdateMillis;

    public ReportQueue(TransportImpl transport, QueueConfig config, LoadedResource reportSender) {
        double maxQueueRate = config.maxQueueRate;
        double backoffFactor = config.backoffFactor;
        long intervalMillis = config.intervalSeconds * 1000L;
        this.maxQueueRate = maxQueueRate;
        this.backoffFactor = backoffFactor;
        this.intervalMillis = intervalMillis;
        this.transport = transport;
        this.reportSender = reportSender;
        this.startedTimeMillis = SystemClock.elapsedRealtime();
        // The rate is truncated to an int capacity, so 3.9 gives 3.
        this.capacity = (int) maxQueueRate;
        this.queue = new ArrayBlockingQueue(this.capacity);
        this.executor = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                this.queue
        );
        this.fillLevel = 0;
        this.lastUpdateMillis = 0L;
    }

    public final int getFillLevel() {
        if (this.lastUpdateMillis == 0L) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        
        long now = System.currentTimeMillis();
        // Counts whole intervals since the last level change. On the first call the timestamp is
        // set to now, so the level stays unchanged. Leftover time carries forward, because the
        // timestamp moves only when the level changes.
        int elapsedIntervals = (int) ((now - this.lastUpdateMillis) / this.intervalMillis);
        
        // A full queue raises the level by the elapsed intervals, capped at 100; otherwise the
        // level drops, floored at 0. With a 60000 ms interval, 150000 ms elapsed and a level of
        // 10, a full queue gives 12 and a non-full one gives 8.
        int increment = (this.queue.size() == this.capacity)
                ? Math.min(100, this.fillLevel + elapsedIntervals)
                : Math.max(0, this.fillLevel - elapsedIntervals);
        
        if (this.fillLevel != increment) {
            this.fillLevel = increment;
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        
        return increment;
    }

    public final void sendReport(ReportWithSessionId reportWithSessionId, CallbackResult callbackResult) {
        String prefix = "Sending report through Google DataTransport: ";
        
        StringBuilder logMsg = new StringBuilder(prefix);
        logMsg.append(reportWithSessionId.sessionId);
        
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", logMsg.toString(), (Throwable) null);
        }
        
        long elapsedTime = SystemClock.elapsedRealtime();
        // Reports sent within 2000 ms of construction are flagged, measured on the monotonic
        // elapsed-realtime clock rather than wall time.
        boolean isFirstEvent = elapsedTime - this.startedTimeMillis < 2000L;
        
        CrashReport reportPayload = reportWithSessionId.report;
        // Every report goes out at HIGHEST priority, and the transport delivers its outcome to
        // SendCallback along with the first-event flag.
        EncodedPayload transportEvent = new EncodedPayload(reportPayload, Priority.HIGHEST);
        SendCallback sendCallback = new SendCallback(this, callbackResult, isFirstEvent, reportWithSessionId);
        
        this.transport.send(transportEvent, sendCallback);
    }
}
