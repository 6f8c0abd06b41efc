package unnamed;

/** Stand-in for the transport's network type of a connection. */
public enum NetworkType2 {
}
