package unnamed;

import java.util.UUID;

/**
 * The trace a throwable was recorded in: the names of the open spans, their extras, and the
 * trace id.
 */
public final class SpanData {
    public final ImmutableList spanNames;
    public final ImmutableList extras;
    public final UUID traceId;

    public SpanData(ImmutableList spanNames, ImmutableList extras, UUID traceId) {
        this.spanNames = spanNames;
        this.extras = extras;
        this.traceId = traceId;
    }

    @Override
    public final String toString() {
        return "SpanData{spanNames=" + this.spanNames + ", extras=" + this.extras + ", traceId=" + this.traceId + "}";
    }
}
