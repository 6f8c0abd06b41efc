package unnamed;

/** Base of the logging platform: what the running system offers for finding callers. */
public abstract class PlatformBase {
}
