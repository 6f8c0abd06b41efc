package unnamed;

/** The companion of ApiClient; callers only name it before using the client. */
public final class ApiCompanion {
}
