package unnamed;

/** Stand-in for Performance Monitoring's trace metric builder. */
public final class TraceState extends MessageBuilder {
    public TraceState(TraceEvent defaultInstance) {
        super(defaultInstance);
    }
}
