/*
 * Holds one progress reset request as a value that can be handed on as a
 * DatabaseMaintenanceOperation. It names the app id, account and vocabulary versions, the switches
 * for what to clear, three policies for the reset date, the sync state and completion, an optional
 * account switch handoff id, and the markExplicitResetUpload flag. All fields are final and set
 * once in the constructor. equals and hashCode both cover the same eleven fields, so two requests
 * built from the same settings match as map keys or set members.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A progress reset for one account over the given vocabulary versions: which tables and lists it
 * clears, what it writes as the reset date and state, and whether it then commits a pending
 * account switch (named by accountSwitchHandoffId).
 */
public final class SyncRequest implements DatabaseMaintenanceOperation {
    public final int appId;
    public final List<String> vocabularyVersions;
    public final String accountId;
    public final boolean initializeDatabases;
    public final boolean deleteStarredLists;
    public final boolean clearReminderHistory;
    public final ProgressDatePolicy progressDatePolicy;
    public final SyncStatePolicy syncStatePolicy;
    public final ResetCompletionPolicy completionPolicy;
    public final String accountSwitchHandoffId;
    public final boolean markExplicitResetUpload;

    /**
     * Stores each argument as given; the list is kept by reference, so later changes to the
     * caller's list also change this request.
     */
    public SyncRequest(int appId, List<String> vocabularyVersions, String accountId, boolean initializeDatabases,
                       boolean deleteStarredLists, boolean clearReminderHistory, ProgressDatePolicy progressDatePolicy,
                       SyncStatePolicy syncStatePolicy, ResetCompletionPolicy completionPolicy,
                       String accountSwitchHandoffId, boolean markExplicitResetUpload) {
        this.appId = appId;
        this.vocabularyVersions = vocabularyVersions;
        this.accountId = accountId;
        this.initializeDatabases = initializeDatabases;
        this.deleteStarredLists = deleteStarredLists;
        this.clearReminderHistory = clearReminderHistory;
        this.progressDatePolicy = progressDatePolicy;
        this.syncStatePolicy = syncStatePolicy;
        this.completionPolicy = completionPolicy;
        this.accountSwitchHandoffId = accountSwitchHandoffId;
        this.markExplicitResetUpload = markExplicitResetUpload;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncRequest)) {
            return false;
        }
        SyncRequest other = (SyncRequest) obj;
        // The policy enums are compared with == because each constant is a single instance.
        // accountId and accountSwitchHandoffId go through Objects.equals, so two nulls match.
        // vocabularyVersions uses list equality: the same strings in the same order.
        return appId == other.appId && vocabularyVersions.equals(other.vocabularyVersions)
                && Objects.equals(accountId, other.accountId) && initializeDatabases == other.initializeDatabases
                && deleteStarredLists == other.deleteStarredLists && clearReminderHistory == other.clearReminderHistory
                && progressDatePolicy == other.progressDatePolicy && syncStatePolicy == other.syncStatePolicy
                && completionPolicy == other.completionPolicy
                && Objects.equals(accountSwitchHandoffId, other.accountSwitchHandoffId)
                && markExplicitResetUpload == other.markExplicitResetUpload;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal requests always hash alike;
        // Objects.hash boxes the int and the booleans.
        return Objects.hash(appId, vocabularyVersions, accountId, initializeDatabases, deleteStarredLists,
                clearReminderHistory, progressDatePolicy, syncStatePolicy, completionPolicy, accountSwitchHandoffId,
                markExplicitResetUpload);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order under the label ResetProgress.
        return "ResetProgress(appId=" + appId + ", vocabularyVersions=" + vocabularyVersions + ", accountId=" + accountId
                + ", initializeDatabases=" + initializeDatabases + ", deleteStarredLists=" + deleteStarredLists
                + ", clearReminderHistory=" + clearReminderHistory + ", progressDatePolicy=" + progressDatePolicy
                + ", syncStatePolicy=" + syncStatePolicy + ", completionPolicy=" + completionPolicy
                + ", accountSwitchHandoffId=" + accountSwitchHandoffId
                + ", markExplicitResetUpload=" + markExplicitResetUpload + ")";
    }
}
