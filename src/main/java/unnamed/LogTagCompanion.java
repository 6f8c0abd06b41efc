package unnamed;

/** The shared companion of LogTag holders; callers only name it before reading a holder. */
public final class LogTagCompanion {
}
