package unnamed;

/** Stand-in for Flogger's log site key: what a log site's per-site state is kept under. */
public interface LogSiteSource {
}
