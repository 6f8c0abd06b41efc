package unnamed;

/** Stand-in for the transport's mobile network subtype of a connection. */
public enum MobileSubtype {
}
