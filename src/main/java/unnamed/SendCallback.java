package unnamed;

/**
 * Completes a queued crash report once the transport has taken it: the task gets the report, or
 * the transport's error.
 */
public final class SendCallback implements ScheduleCallback {
    public final ReportQueue queue;
    public final CallbackResult result;
    public final boolean firstEvent;
    public final ReportWithSessionId report;

    public SendCallback(ReportQueue queue, CallbackResult result, boolean firstEvent, ReportWithSessionId report) {
        this.queue = queue;
        this.result = result;
        this.firstEvent = firstEvent;
        this.report = report;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            result.flow.trySetException(error);
            return;
        }
        result.onSuccess(report);
    }
}
