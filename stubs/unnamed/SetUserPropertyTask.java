package unnamed;

/**
 * Stand-in for Firebase Analytics' task that sets a user property; a null value clears it.
 */
public final class SetUserPropertyTask implements Runnable {
    public final AnalyticsDispatcher dispatcher;
    public final String key;
    public final String value;

    public SetUserPropertyTask(AnalyticsDispatcher dispatcher, String key, String value) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        if (value == null) {
            dispatcher.userProperties.remove(key);
        } else {
            dispatcher.userProperties.put(key, value);
        }
    }
}
