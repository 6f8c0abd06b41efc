package unnamed;

/** Stand-in for Play services' client settings; the stand-in clients need none of them. */
public final class ClientSettings {
}
