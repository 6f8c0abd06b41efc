package unnamed;

/** Stand-in for the transport's payload transformer: turns an event's payload into the bytes sent. */
public interface PayloadTransformer {
    byte[] apply(Object payload);
}
