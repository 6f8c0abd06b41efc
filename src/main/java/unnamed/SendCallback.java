package unnamed;

/**
 * WaitingResultListener under the name ReportQueue uses for it: completes a queued crash report
 * once the transport has taken it.
 */
public final class SendCallback implements ScheduleCallback {
    public final WaitingResultListener listener;

    public SendCallback(ReportQueue queue, CallbackResult result, boolean firstEvent, ReportWithSessionId report) {
        this.listener = new WaitingResultListener(queue, result, firstEvent, report);
    }

    @Override
    public void onSchedule(Exception error) {
        listener.onSchedule(error);
    }
}
