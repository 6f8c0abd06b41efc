package unnamed;

/** Stand-in for Firebase installations' stored entry: the auth token, when it was made and for how long it lasts (seconds). */
public final class TokenEntry {
    public final String authToken;
    public final long creationTimestamp;
    public final long expiresIn;

    public TokenEntry(String authToken, long creationTimestamp, long expiresIn) {
        this.authToken = authToken;
        this.creationTimestamp = creationTimestamp;
        this.expiresIn = expiresIn;
    }
}
