/*
 * Value object pairing an installation identifier with its auth token, either of which may be
 * null. Equality, hashing and the string form all use both fields.
 */
package unnamed;

public final class InstallationId {
    public final String fid;
    public final String authToken;

    public InstallationId(String str, String str2) {
        this.fid = str;
        this.authToken = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationId)) {
            return false;
        }
        InstallationId firebaseInstallationId = (InstallationId) obj;
        // Both fields must match through equalsNullable for two ids to be equal.
        if (!AppUtils5.equalsNullable(this.fid, firebaseInstallationId.fid)) {
            return false;
        }
        return AppUtils5.equalsNullable(this.authToken, firebaseInstallationId.authToken);
    }

    @Override
    public final int hashCode() {
        String str = this.fid;
        int i = 0;
        // A null field hashes as 0, so the result is 31 × hash(fid) + hash(authToken); for
        // example, both fields null give 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ')';
    }
}
