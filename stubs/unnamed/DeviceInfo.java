package unnamed;

import java.util.Objects;

/** Stand-in for Firebase installations' auth token result: the response code, the token's expiry time and the token. */
public final class DeviceInfo {
    public final int responseCode;
    public final Long tokenExpirationTimestamp;
    public final String token;

    public DeviceInfo(int responseCode, Long tokenExpirationTimestamp, String token) {
        this.responseCode = responseCode;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) o;
        return responseCode == other.responseCode && Objects.equals(tokenExpirationTimestamp, other.tokenExpirationTimestamp)
                && Objects.equals(token, other.token);
    }

    /**
     * Objects.hash gives other values than the AutoValue hash of Firebase's TokenResult, though
     * equal results still hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(responseCode, tokenExpirationTimestamp, token);
    }

    @Override
    public String toString() {
        return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp + ", responseCode=" + responseCode + "}";
    }
}
