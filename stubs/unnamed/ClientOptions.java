package unnamed;

/** Stand-in for a Play services API's options; the stand-in APIs take none. */
public final class ClientOptions {
}
