package unnamed;

/** Stand-in for Crashlytics' user model: the user identifier. */
public final class UserIdentity extends ReportIdentityBase {
    public final String identifier;

    public UserIdentity(String identifier) {
        this.identifier = identifier;
    }
}
