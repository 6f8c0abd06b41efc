/*
 * Value pair of a non-null token string and a preservedRefreshToken flag. Equality, hashing and
 * text output all use both fields.
 */
package unnamed;

public final class UserTokenMergeResult {

    public final String token;

    public final boolean preservedRefreshToken;

    public UserTokenMergeResult(String str, boolean z) {
        // getClass() throws NullPointerException for a null token, so token is never null once the
        // constructor returns.
        str.getClass();
        this.token = str;
        this.preservedRefreshToken = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTokenMergeResult)) {
            return false;
        }
        UserTokenMergeResult userTokenMergeResult = (UserTokenMergeResult) obj;
        if (!AppUtils5.equalsNullable(this.token, userTokenMergeResult.token)) {
            return false;
        }
        return this.preservedRefreshToken == userTokenMergeResult.preservedRefreshToken;
    }

    public final int hashCode() {
        // The hash is token's hash times 31 plus Boolean.hashCode of the flag. For example, true
        // adds 1231 and false adds 1237.
        return Boolean.hashCode(this.preservedRefreshToken) + (this.token.hashCode() * 31);
    }

    public final String toString() {
        return "UserTokenMergeResult(token=" + this.token + ", preservedRefreshToken=" + this.preservedRefreshToken + ")";
    }
}
