// The kind of ViewUpdateTask.java that nothing constructs, kept apart and outside the build (a
// held-out piece). Kind 3 is the event uploader of Google's transport runtime (Firebase's event
// delivery): it resets the client metrics under the store's guard, delivers the pending events or,
// with no network, hands the attempt to the work scheduler, and reschedules when the guard fails.
// It is written against that runtime's internal uploader, store and scheduler under other names
// (Retrier, ScheduleTask, DispatchTask2, SchedulerException), which neither the first commit nor a
// served package holds. The branch and its constructor are given as they stood.

// ---- run(), default branch (kind 3) ----
            default:
                Retrier retrier = (Retrier) first;
                RetryCallback callback = (RetryCallback) second;
                int attempt = number;
                Runnable onComplete = (Runnable) third;
                Scheduler scheduler = (Scheduler) retrier.scheduler;
                try {
                    scheduler.runSynchronized(new ScheduleTask((Scheduler) retrier.store, 1));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) retrier.context).getSystemService("connectivity")).getActiveNetworkInfo();
                    // With no connected active network, the attempt is handed to DispatchTask2
                    // instead of being delivered now.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        scheduler.runSynchronized(new DispatchTask2(retrier, callback, attempt));
                    } else {
                        retrier.deliver(callback, attempt);
                    }
                } catch (SchedulerException exception) {
                    ((ViewHelper) retrier.retryHandler).reschedule(callback, attempt + 1, false);
                } finally {
                    // onComplete runs after delivery, deferral or rescheduling, and also when an
                    // unchecked exception escapes.
                    onComplete.run();
                }
                return;

// ---- the constructor of kind 3 ----
    public ViewUpdateTask(Retrier retrier, RetryCallback retryCallback, int attempt, Runnable runnable) {
        // Kind 3 falls to the default retry branch.
        this.kind = 3;
        this.first = retrier;
        this.second = retryCallback;
        this.number = attempt;
        this.third = runnable;
    }
