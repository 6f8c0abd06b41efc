package unnamed;

import java.util.Map;
import java.util.Objects;

/** An analytics event held back until the presenter can send it: its name and parameters. */
public final class QueuedEvent {
    public final String type;
    public final Map<String, ?> params;

    public QueuedEvent(String type, Map<String, ?> params) {
        this.type = type;
        this.params = params;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof QueuedEvent && type.equals(((QueuedEvent) obj).type)
                && Objects.equals(params, ((QueuedEvent) obj).params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, params);
    }
}
