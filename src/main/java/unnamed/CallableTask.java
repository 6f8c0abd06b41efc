package unnamed;

/**
 * Nothing to compute: without the flag service, the local load happens in the LoadTransform that
 * follows; this only gives it a finished future on the loads' executor.
 */
public final class CallableTask implements Runnable {
    public static final CallableTask INSTANCE = new CallableTask();

    private CallableTask() {
    }

    @Override
    public void run() {
    }
}
