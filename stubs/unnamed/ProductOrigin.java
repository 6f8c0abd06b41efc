package unnamed;

/** Stand-in for the transport's product id origin: where an event's product id came from. */
public enum ProductOrigin {
    EVENT_OVERRIDE
}
