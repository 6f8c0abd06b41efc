/*
 * Immutable result of an installation request, compared and hashed on all five fields. In
 * toString, responseCode 1 is shown as OK and 2 as BAD_CONFIG.
 */
package unnamed;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final DeviceInfo authToken;
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, DeviceInfo authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstallationResponse)) {
            return false;
        }
        InstallationResponse other = (InstallationResponse) o;
        return (this.uri == null ? other.uri == null : this.uri.equals(other.uri))
                && (this.fid == null ? other.fid == null : this.fid.equals(other.fid))
                && (this.refreshToken == null ? other.refreshToken == null : this.refreshToken.equals(other.refreshToken))
                && (this.authToken == null ? other.authToken == null : this.authToken.equals(other.authToken))
                && (this.responseCode == 0 ? other.responseCode == 0
                        : this.responseCode == other.responseCode);
    }

    @Override
    public final int hashCode() {
        // Folds each field into the hash by XOR and multiplication by 1000003, with null fields
        // counting as 0. The first step mixes uri's hash with 1000003 before multiplying.
        int hash = ((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003;
        hash = (hash ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
        hash = (hash ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        hash = (hash ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        // A zero code adds nothing. Integer.hashCode(n) is n itself, so code 2 XORs 2 into the
        // hash.
        return hash ^ (responseCode != 0 ? Integer.hashCode(responseCode) : 0);
    }

    @Override
    public final String toString() {
        // Any code other than 1 or 2, including 0, prints as the text null.
        String code = responseCode == 1 ? "OK" : responseCode == 2 ? "BAD_CONFIG" : "null";
        return "InstallationResponse{uri=" + uri + ", fid=" + fid + ", refreshToken=" + refreshToken
                + ", authToken=" + authToken + ", responseCode=" + code + "}";
    }
}
