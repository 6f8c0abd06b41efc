package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Performance Monitoring's network request recorder: the metric being built, and each
 * finished one kept here (nothing is sent).
 */
public final class UsageRecorder implements ValueReceiver {
    public final MessageBuilder builder = UsageData.newBuilder();
    public final List<UsageData> recorded = Collections.synchronizedList(new ArrayList<>());

    /** The bytes sent so far. */
    public void sendTrackingEvent(long bytes) {
        builder.copyOnWrite();
        ((UsageData) builder.instance).setRequestBytes(bytes);
    }

    /** A failed request ends at the elapsed time given. */
    @Override
    public void receive(Object elapsedMicros) {
        builder.copyOnWrite();
        ((UsageData) builder.instance).setEndTime((Long) elapsedMicros);
    }

    @Override
    public void complete() {
        recorded.add((UsageData) builder.build());
    }
}
