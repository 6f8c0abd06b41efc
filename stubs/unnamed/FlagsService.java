package unnamed;

/**
 * Stand-in for Play services' flag service, found through the service loader when a library
 * provides one; none does here, so the default one is used.
 */
public final class FlagsService {
}
