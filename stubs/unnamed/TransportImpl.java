package unnamed;

/**
 * Stand-in for one named transport: encodes each event's payload with its transformer and hands it
 * to the runtime (which keeps it; nothing is uploaded).
 */
public final class TransportImpl {
    public final EncoderContext context;
    public final String name;
    public final Encoding encoding;
    public final PayloadTransformer transformer;
    public final EncoderRuntime runtime;
    public final int kind;

    public TransportImpl(EncoderContext context, String name, Encoding encoding, PayloadTransformer transformer, EncoderRuntime runtime, int kind) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
        this.kind = kind;
    }

    public final void send(EncodedPayload event, ScheduleCallback callback) {
        runtime.send(context, name, event.priority, transformer.apply(event.payload), callback);
    }

    /** Sends the event; the callback hears the outcome when it is a ScheduleCallback. */
    public final void encode(EncodedPayload event, Object callback) {
        send(event, callback instanceof ScheduleCallback ? (ScheduleCallback) callback : null);
    }
}
