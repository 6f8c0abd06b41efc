package unnamed;

/** Stand-in for the transport's event priorities. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
