package unnamed;

import java.util.UUID;

/**
 * One span of a trace: its name, the section name it shows in system traces, the span it was
 * opened in, the trace it belongs to and the thread that opened it.
 */
public final class ScopedKey {
    public final ScopedKey parent;
    public final String name;
    public final String sectionName;
    public final UUID traceId;
    public final Thread thread;
    public final SpanExtras spanExtras;

    public ScopedKey(ScopedKey parent, String name, String sectionName, SpanExtras spanExtras) {
        this.parent = parent;
        this.name = name;
        this.sectionName = sectionName;
        this.traceId = parent != null ? parent.traceId : UUID.randomUUID();
        this.thread = Thread.currentThread();
        this.spanExtras = spanExtras;
    }

    public SpanExtras extras() {
        return spanExtras;
    }
}
