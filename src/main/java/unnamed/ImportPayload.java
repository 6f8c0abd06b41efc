/*
 * Holds one progress import as an immutable value that takes part in the database maintenance
 * operations. The constructor stores all six fields and then checks the legacy timestamp. equals,
 * hashCode and toString all cover the same six fields, so two payloads built from equal parts
 * count as the same operation.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A progress import from the server: who owns it, the app and vocabulary versions it was made for,
 * the legacy import timestamp it replaces (or null) and the stored payload that holds the data.
 */
public final class ImportPayload implements DatabaseMaintenanceOperation {
    public final String recoveryId;
    public final String accountId;
    public final int appId;
    public final List<String> vocabularyVersions;
    public final Long legacyTimestamp;
    public final ImportProgressRecoveryInput remoteInput;

    public ImportPayload(String recoveryId, String accountId, int appId, List<String> vocabularyVersions,
                         Long legacyTimestamp, ImportProgressRecoveryInput remoteInput) {
        this.recoveryId = recoveryId;
        this.accountId = accountId;
        this.appId = appId;
        this.vocabularyVersions = vocabularyVersions;
        this.legacyTimestamp = legacyTimestamp;
        this.remoteInput = remoteInput;
        // Null means there is no legacy import and is accepted. Zero or any negative value throws,
        // so 0L fails while 1L is kept.
        if (legacyTimestamp != null && legacyTimestamp <= 0) {
            throw new IllegalArgumentException("Progress import legacy timestamp must be positive");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportPayload)) {
            return false;
        }
        ImportPayload other = (ImportPayload) obj;
        // legacyTimestamp is compared with Objects.equals because it may be null.
        // vocabularyVersions is compared as a List, so the same versions in a different order make
        // the payloads unequal.
        return appId == other.appId && recoveryId.equals(other.recoveryId) && accountId.equals(other.accountId)
                && vocabularyVersions.equals(other.vocabularyVersions)
                && Objects.equals(legacyTimestamp, other.legacyTimestamp) && remoteInput.equals(other.remoteInput);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(recoveryId, accountId, appId, vocabularyVersions, legacyTimestamp, remoteInput);
    }

    @Override
    public final String toString() {
        return "ProgressImport(recoveryId=" + recoveryId + ", accountId=" + accountId + ", appId=" + appId
                + ", vocabularyVersions=" + vocabularyVersions + ", legacyTimestamp=" + legacyTimestamp
                + ", remoteInput=" + remoteInput + ")";
    }
}
