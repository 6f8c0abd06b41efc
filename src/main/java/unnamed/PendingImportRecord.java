package unnamed;

import java.util.Objects;

/**
 * The legacy progress import sentinel: the app and the legacy timestamp of an import still to
 * run, and the account that owns it (null when no account was logged in).
 */
public final class PendingImportRecord {
    public final int appId;
    public final long timestamp;
    public final String accountId;

    public PendingImportRecord(int appId, long timestamp, String accountId) {
        this.appId = appId;
        this.timestamp = timestamp;
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingImportRecord)) {
            return false;
        }
        PendingImportRecord other = (PendingImportRecord) obj;
        return appId == other.appId && timestamp == other.timestamp && Objects.equals(accountId, other.accountId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(appId, timestamp, accountId);
    }

    @Override
    public final String toString() {
        return "LegacyImportSentinel(appId=" + appId + ", timestamp=" + timestamp + ", accountId=" + accountId + ")";
    }
}
