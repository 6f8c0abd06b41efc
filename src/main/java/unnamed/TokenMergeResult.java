package unnamed;

/** A stored token after mergeRefreshToken: its JSON, and whether the previous refresh token was carried into it. */
public final class TokenMergeResult {
    public final String json;
    public final boolean merged;

    public TokenMergeResult(String json, boolean merged) {
        this.json = json;
        this.merged = merged;
    }
}
