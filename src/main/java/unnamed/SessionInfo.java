/*
 * Immutable value holding one session's ids, index, event timestamp, data collection status,
 * installation id and token string, with value-based equals, hashCode and toString over all seven
 * fields. The constructor rejects some nulls up front, and equals and hashCode rely on the
 * remaining references being non-null too.
 */
package unnamed;

/**
 * Data object for core session data.
 *
 */
public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Fails fast with NullPointerException when sessionId, firstSessionId or the token is
        // null; dataCollectionStatus and firebaseInstallationId aren't checked here, but equals
        // and hashCode call methods on them, so callers must pass non-null values.
        sessionId.getClass();
        firstSessionId.getClass();
        firebaseAuthenticationToken.getClass();
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionInfo) {
                SessionInfo other = (SessionInfo) obj;
                // Every field must match: equalsNullable for the three checked strings, == for the
                // index and timestamp, and plain equals for the status and installation id.
                if (AppUtils5.equalsNullable(this.sessionId, other.sessionId) && AppUtils5.equalsNullable(this.firstSessionId, other.firstSessionId) && this.sessionIndex == other.sessionIndex && this.eventTimestampUs == other.eventTimestampUs && this.dataCollectionStatus.equals(other.dataCollectionStatus) && this.firebaseInstallationId.equals(other.firebaseInstallationId) && AppUtils5.equalsNullable(this.firebaseAuthenticationToken, other.firebaseAuthenticationToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals compares them, passing 31 as the multiplier to
        // each helper, so objects that are equal hash alike and the field order changes the
        // result.
        int firstHash = ViewUtils2.combineHashString(this.sessionId.hashCode() * 31, this.firstSessionId, 31);
        int indexHash = StringHelper.combineIntHashes(this.sessionIndex, firstHash, 31);
        int timestampHash = ViewUtils2.combineHashLong(this.eventTimestampUs, indexHash, 31);
        int installationHash = ViewUtils2.combineHashString((this.dataCollectionStatus.hashCode() + timestampHash) * 31, this.firebaseInstallationId, 31);
        return this.firebaseAuthenticationToken.hashCode() + installationHash;
    }

    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
    }
}
