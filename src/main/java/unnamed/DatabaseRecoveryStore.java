/*
 * Stores at most one pending database maintenance operation in a private SharedPreferences file,
 * so that it can be read back later. The file can hold any of five operation kinds, each tagged by
 * a type string. Every public entry point except persist and readOperation takes `lock`, so each
 * check-then-write sequence runs as one step. persist always clears the file before writing, so
 * the stored record is a single operation keyed by its operation ID. The replace methods work as
 * compare-and-swap: they re-read the record under the lock and write only when its ID, type and
 * identifying fields match what the caller expects. readOperation returns null for an absent or
 * incomplete record and rethrows decoding failures unchecked, and replaceUnreadableImport relies
 * on that distinction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class DatabaseRecoveryStore {

    /**
     * The keys form one flat namespace shared by all operation types; APP_ID, ACCOUNT_ID and
     * LEGACY_TIMESTAMP are reused by several types.
     */
    private static final String PREFERENCES_NAME = "database_maintenance_recovery";
    private static final String OPERATION_ID = "operation_id";
    private static final String VOCABULARY_VERSIONS = "vocabulary_versions";
    private static final String OPERATION_TYPE = "operation_type";
    private static final String APP_ID = "app_id";
    private static final String INCLUDE_YCT = "include_yct";
    private static final String IS_DATABASE_UPDATE = "is_database_update";
    private static final String TARGET_LOCALE = "target_locale";
    private static final String TARGET_LANGUAGE_PREFERENCE = "target_language_preference";
    private static final String LEGACY_TIMESTAMP = "legacy_sentinel_timestamp";
    private static final String SELECTED_VOCABULARY_VERSION = "selected_vocabulary_version";
    private static final String VOCAB_COMPLETION_POLICY = "vocabulary_completion_policy";
    private static final String ACCOUNT_ID = "account_id";
    private static final String INITIALIZE_DATABASES = "initialize_databases";
    private static final String DELETE_STARRED_LISTS = "delete_starred_lists";
    private static final String CLEAR_REMINDER_HISTORY = "clear_reminder_history";
    private static final String PROGRESS_DATE_POLICY = "progress_date_policy";
    private static final String SYNC_STATE_POLICY = "sync_state_policy";
    private static final String COMPLETION_POLICY = "completion_policy";
    private static final String ACCOUNT_SWITCH_HANDOFF_ID = "account_switch_handoff_id";
    private static final String MARK_EXPLICIT_RESET_UPLOAD = "mark_explicit_reset_upload";
    private static final String RECOVERY_ID = "recovery_id";
    private static final String PAYLOAD_ID = "payload_id";
    private static final String PAYLOAD_SHA_256 = "payload_sha_256";
    private static final String COMPRESSED_SIZE = "compressed_size";
    private static final String REMOTE_DATE = "remote_date";
    private static final String REMOTE_DATA_VERSION = "remote_data_version";
    /**
     * These values are what persist writes under OPERATION_TYPE and what readOperation switches
     * on; changing one leaves records already on disk undecodable.
     */
    private static final String TYPE_RECREATE = "recreate_database";
    private static final String TYPE_RESOLVE_UNKNOWN_LEGACY_IMPORT = "resolve_unknown_legacy_import";
    private static final String TYPE_INITIALIZE_VOCABULARY = "initialize_vocabulary_databases";
    private static final String TYPE_RESET = "reset_progress";
    private static final String TYPE_IMPORT = "import_progress";

    public final SharedPreferences preferences;
    /**
     * Guards every read-modify-write of the preferences; the individual SharedPreferences calls do
     * not make a read followed by a commit atomic.
     */
    public final Object lock = new Object();

    /**
     * Only the SharedPreferences from the application context is kept, not the context passed in;
     * a null application context is logged, and then `throw null` raises a NullPointerException.
     */
    public DatabaseRecoveryStore(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            Logger2.invalidArgument("Required value was null.");
            throw null;
        }
        this.preferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public CacheEntry load() {
        synchronized (lock) {
            return readOperation();
        }
    }

    /**
     * Swaps in new remote import input and a new operation ID while keeping the stored recovery
     * ID, account, app, vocabulary versions and legacy timestamp. It returns null when validation
     * or the stored-record match fails.
     */
    public CacheEntry replaceProgressImport(
            String recoveryId,
            String previousOperationId,
            String operationId,
            ImportProgressRecoveryInput credentials) {
        if (StringUtils.isBlank(operationId)) {
            Logger2.invalidArgument("Replacement progress import requires an operation ID");
            return null;
        }
        // An identical new ID is rejected; the argument checks run before taking the lock because
        // they do not depend on stored state.
        if (operationId.equals(previousOperationId)) {
            Logger2.invalidArgument("Replacement progress import requires a new operation ID");
            return null;
        }
        synchronized (lock) {
            CacheEntry current = readOperation();
            ImportPayload payload =
                    current != null && current.operation instanceof ImportPayload
                            ? (ImportPayload) current.operation : null;
            // The swap succeeds only if the stored operation is an import, its ID matches
            // previousOperationId according to AppUtils5.equalsNullable, and its recovery ID
            // equals recoveryId.
            if (payload == null
                    || !AppUtils5.equalsNullable(current.operationId, previousOperationId)
                    || !payload.recoveryId.equals(recoveryId)) {
                return null;
            }
            CacheEntry updated = new CacheEntry(operationId, new ImportPayload(
                    payload.recoveryId,
                    payload.accountId,
                    payload.appId,
                    payload.vocabularyVersions,
                    payload.legacyTimestamp,
                    credentials));
            persist(updated);
            return updated;
        }
    }

    /**
     * Overwrites only a record that exists but cannot be decoded, and uses recoveryId as the new
     * operation ID.
     */
    public CacheEntry replaceUnreadableImport(
            String recoveryId,
            ResolveUnknownLegacyImport operation) {
        if (StringUtils.isBlank(recoveryId)) {
            Logger2.invalidArgument("Unreadable recovery replacement requires an operation ID");
            return null;
        }
        synchronized (lock) {
            // Without a stored operation ID there is nothing to replace, so this returns null.
            if (!preferences.contains(OPERATION_ID)) return null;
            Object current;
            // readOperation rethrows decoding errors such as bad JSON or an unknown enum name, and
            // catching them marks the record as unreadable. A record that instead decodes to null
            // because a field is missing is not a FailureResult, so it is left in place.
            try {
                current = readOperation();
            } catch (Throwable throwable) {
                current = new FailureResult(throwable);
            }
            if (!(current instanceof FailureResult)) return null;
            CacheEntry replacement = new CacheEntry(recoveryId, operation);
            persist(replacement);
            return replacement;
        }
    }

    /**
     * Replaces a stored ResolveUnknownLegacyImport only when its ID matches previousOperationId
     * and its appId equals the new operation's appId.
     */
    public CacheEntry replaceLegacyImport(
            String previousOperationId,
            String operationId,
            ResolveUnknownLegacyImport operation) {
        if (StringUtils.isBlank(operationId)) {
            Logger2.invalidArgument("Unknown legacy recovery replacement requires an operation ID");
            return null;
        }
        if (operationId.equals(previousOperationId)) {
            Logger2.invalidArgument("Unknown legacy recovery replacement requires a new operation ID");
            return null;
        }
        synchronized (lock) {
            CacheEntry current = readOperation();
            ResolveUnknownLegacyImport recovery =
                    current != null && current.operation instanceof ResolveUnknownLegacyImport
                            ? (ResolveUnknownLegacyImport) current.operation : null;
            if (recovery == null
                    || !AppUtils5.equalsNullable(current.operationId, previousOperationId)
                    || recovery.appId != operation.appId) return null;
            CacheEntry replacement = new CacheEntry(operationId, operation);
            persist(replacement);
            return replacement;
        }
    }

    /**
     * Clears the whole file only when the stored ID matches operationId, so a caller with an
     * outdated ID cannot erase a newer operation. The result is false on a mismatch; otherwise it
     * is whatever commit returns.
     */
    public Boolean clearOperation(String operationId) {
        synchronized (lock) {
            if (!AppUtils5.equalsNullable(preferences.getString(OPERATION_ID, null), operationId))
                return false;
            return preferences.edit().clear().commit();
        }
    }

    /**
     * Overwrites unconditionally, without the ID checks that the replace methods apply.
     */
    public void save(CacheEntry operation) {
        synchronized (lock) {
            persist(operation);
        }
    }

    /**
     * Does not lock by itself; every call inside this class is made while `lock` is held. Any
     * Throwable, including the JSONException from parsing, is rethrown unchecked rather than
     * turned into null.
     */
    public CacheEntry readOperation() {
        try {
            String operationId = preferences.getString(OPERATION_ID, null);
            if (operationId == null) return null;
            // Every type needs this key, including legacy imports, which persist writes as an
            // empty JSON array.
            String versionJson = preferences.getString(VOCABULARY_VERSIONS, null);
            if (versionJson == null) {
                Logger2.invalidState("Missing vocabulary versions in database maintenance recovery");
                return null;
            }
            JSONArray versionArray = new JSONArray(versionJson);
            List<String> versions = new ArrayList<>(versionArray.length());
            for (int i = 0; i < versionArray.length(); i++) {
                versions.add(versionArray.getString(i));
            }
            String type = preferences.getString(OPERATION_TYPE, null);
            if (type == null) {
                Logger2.invalidStateValue("Unsupported database maintenance recovery operation: ", type);
                return null;
            }
            DatabaseMaintenanceOperation operation;
            switch (type) {
                case TYPE_IMPORT:
                    String recoveryId = preferences.getString(RECOVERY_ID, null);
                    if (recoveryId == null) {
                        Logger2.invalidState("Missing progress import recovery ID");
                        return null;
                    }
                    String accountId = preferences.getString(ACCOUNT_ID, null);
                    if (accountId == null) {
                        Logger2.invalidState("Missing progress import account ID");
                        return null;
                    }
                    // An absent app ID reads as -1. A timestamp of 0 or below means none, which
                    // matches persist writing 0 for a null timestamp, so null becomes 0 on write
                    // and null again on read.
                    int appId = preferences.getInt(APP_ID, -1);
                    long legacyTimestamp = preferences.getLong(LEGACY_TIMESTAMP, 0);
                    String payloadId = preferences.getString(PAYLOAD_ID, null);
                    if (payloadId == null) {
                        Logger2.invalidState("Missing progress import payload ID");
                        return null;
                    }
                    String payloadSha256 = preferences.getString(PAYLOAD_SHA_256, null);
                    if (payloadSha256 == null) {
                        Logger2.invalidState("Missing progress import payload SHA-256");
                        return null;
                    }
                    // The -1 defaults for size and data version are passed on without validation.
                    long compressedSize = preferences.getLong(COMPRESSED_SIZE, -1);
                    String remoteDate = preferences.getString(REMOTE_DATE, null);
                    if (remoteDate == null) {
                        Logger2.invalidState("Missing progress import remote date");
                        return null;
                    }
                    int remoteDataVersion = preferences.getInt(REMOTE_DATA_VERSION, -1);
                    operation = new ImportPayload(
                            recoveryId,
                            accountId,
                            appId,
                            versions,
                            legacyTimestamp > 0 ? legacyTimestamp : null,
                            new ImportProgressRecoveryInput(
                                    payloadId, payloadSha256, compressedSize, remoteDate, remoteDataVersion));
                    break;
                case TYPE_RESOLVE_UNKNOWN_LEGACY_IMPORT:
                    // This type uses only the timestamp and app ID; the parsed versions list is
                    // ignored.
                    long timestamp = preferences.getLong(LEGACY_TIMESTAMP, 0);
                    operation = new ResolveUnknownLegacyImport(
                            timestamp > 0 ? timestamp : null,
                            preferences.getInt(APP_ID, -1));
                    break;
                case TYPE_RESET:
                    appId = preferences.getInt(APP_ID, -1);
                    // Unlike the import branch, a reset with no account ID is accepted and gets an
                    // empty string.
                    accountId = preferences.getString(ACCOUNT_ID, "");
                    if (accountId == null) accountId = "";
                    boolean initializeDatabases = preferences.getBoolean(INITIALIZE_DATABASES, false);
                    boolean deleteStarredLists = preferences.getBoolean(DELETE_STARRED_LISTS, false);
                    boolean clearReminderHistory = preferences.getBoolean(CLEAR_REMINDER_HISTORY, false);
                    String datePolicyName = preferences.getString(PROGRESS_DATE_POLICY, null);
                    if (datePolicyName == null) {
                        Logger2.invalidState("Missing reset progress date policy");
                        return null;
                    }
                    // valueOf throws IllegalArgumentException for an unknown name; that exception
                    // escapes through the catch below, and replaceUnreadableImport treats it as an
                    // unreadable record.
                    ProgressDatePolicy datePolicy = ProgressDatePolicy.valueOf(datePolicyName);
                    String syncPolicyName = preferences.getString(SYNC_STATE_POLICY, null);
                    if (syncPolicyName == null) {
                        Logger2.invalidState("Missing reset sync state policy");
                        return null;
                    }
                    SyncStatePolicy syncPolicy = SyncStatePolicy.valueOf(syncPolicyName);
                    String resetCompletionName = preferences.getString(COMPLETION_POLICY, null);
                    // persist writes TYPE_RESET only for SyncRequest instances, so the round trip
                    // depends on this factory returning one; a missing completion name falls back
                    // to the NONE constant.
                    operation = MiscUtils2.createProgressReset(
                            appId,
                            versions,
                            accountId,
                            initializeDatabases,
                            deleteStarredLists,
                            clearReminderHistory,
                            datePolicy,
                            syncPolicy,
                            ResetCompletionPolicy.valueOf(resetCompletionName != null ? resetCompletionName : "NONE"),
                            preferences.getString(ACCOUNT_SWITCH_HANDOFF_ID, null),
                            preferences.getBoolean(MARK_EXPLICIT_RESET_UPLOAD, false));
                    break;
                case TYPE_INITIALIZE_VOCABULARY:
                    appId = preferences.getInt(APP_ID, -1);
                    String version = preferences.getString(SELECTED_VOCABULARY_VERSION, null);
                    String completionPolicyName = preferences.getString(VOCAB_COMPLETION_POLICY, null);
                    CompletionPolicy completionPolicy = CompletionPolicy.valueOf(
                            completionPolicyName != null ? completionPolicyName : "NONE");
                    // Three rules are enforced here: versions must not be empty, a selected
                    // version must be one of them, and any completion policy other than NONE needs
                    // a selected version. For example, versions ["a"] with selected "b" gives
                    // null.
                    if (versions.isEmpty()) {
                        Logger2.invalidArgument("Database initialization requires at least one vocabulary version");
                        return null;
                    }
                    if (version != null && !versions.contains(version)) {
                        Logger2.invalidArgument("Selected vocabulary version must be initialized by the operation");
                        return null;
                    }
                    if (version == null && completionPolicy != CompletionPolicy.NONE) {
                        Logger2.invalidArgument("Vocabulary completion policy requires a selected version");
                        return null;
                    }
                    operation = new InitializeVocabularyDatabases(
                            appId, versions, version, completionPolicy);
                    break;
                case TYPE_RECREATE:
                    appId = preferences.getInt(APP_ID, -1);
                    boolean includeYct = preferences.getBoolean(INCLUDE_YCT, false);
                    boolean isDatabaseUpdate = preferences.getBoolean(IS_DATABASE_UPDATE, false);
                    // The target locale is required, while the language preference may be absent
                    // and stays null.
                    String targetLocale = preferences.getString(TARGET_LOCALE, null);
                    if (targetLocale == null) {
                        Logger2.invalidState("Missing target locale in database maintenance recovery");
                        return null;
                    }
                    operation = new RecreateDatabase(
                            appId,
                            versions,
                            includeYct,
                            isDatabaseUpdate,
                            targetLocale,
                            preferences.getString(TARGET_LANGUAGE_PREFERENCE, null));
                    break;
                default:
                    Logger2.invalidStateValue("Unsupported database maintenance recovery operation: ", type);
                    return null;
            }
            return new CacheEntry(operationId, operation);
        } catch (Throwable throwable) {
            // rethrowUnchecked lets checked exceptions such as JSONException escape with their
            // original type, even though readOperation declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Callers in this class hold `lock` when they call this. Clearing first removes keys left by a
     * previous operation of another type, and all keys are then written with one commit.
     */
    public void persist(CacheEntry operation) {
        SharedPreferences.Editor editor = preferences.edit()
                .clear()
                .putString(OPERATION_ID, operation.operationId);
        int appId;
        List versions;
        // The first pass collects the app ID and versions that every type stores; the second pass
        // below writes the type tag and the type-specific keys.
        if (operation.operation instanceof ImportPayload) {
            ImportPayload payload = (ImportPayload) operation.operation;
            appId = payload.appId;
            versions = payload.vocabularyVersions;
        } else if (operation.operation instanceof InitializeVocabularyDatabases) {
            InitializeVocabularyDatabases initialization = (InitializeVocabularyDatabases) operation.operation;
            appId = initialization.appId;
            versions = initialization.vocabularyVersions;
        } else if (operation.operation instanceof RecreateDatabase) {
            RecreateDatabase recreate = (RecreateDatabase) operation.operation;
            appId = recreate.appId;
            versions = recreate.vocabularyVersions;
        } else if (operation.operation instanceof SyncRequest) {
            SyncRequest reset = (SyncRequest) operation.operation;
            appId = reset.appId;
            versions = reset.vocabularyVersions;
        } else if (operation.operation instanceof ResolveUnknownLegacyImport) {
            ResolveUnknownLegacyImport legacyImport = (ResolveUnknownLegacyImport) operation.operation;
            appId = legacyImport.appId;
            // Legacy imports have no versions, but an empty list is still stored because
            // readOperation rejects a record without this key.
            versions = Collections.emptyList();
        } else {
            // For an unrecognized operation type, nothing is committed if this call returns, and
            // the previously stored record stays as it was.
            CrashReportTransformer.throwUnexpectedState();
            return;
        }
        editor = editor.putInt(APP_ID, appId)
                .putString(VOCABULARY_VERSIONS, new JSONArray(versions).toString());
        if (operation.operation instanceof ImportPayload) {
            ImportPayload payload = (ImportPayload) operation.operation;
            ImportProgressRecoveryInput credentials = payload.remoteInput;
            editor = editor
                    .putString(OPERATION_TYPE, TYPE_IMPORT)
                    .putString(RECOVERY_ID, payload.recoveryId)
                    .putString(ACCOUNT_ID, payload.accountId)
                    .putLong(LEGACY_TIMESTAMP, payload.legacyTimestamp != null ? payload.legacyTimestamp : 0)
                    .putString(PAYLOAD_ID, credentials.payloadId)
                    .putString(PAYLOAD_SHA_256, credentials.payloadSha256)
                    .putLong(COMPRESSED_SIZE, credentials.compressedSize)
                    .putString(REMOTE_DATE, credentials.remoteDate)
                    .putInt(REMOTE_DATA_VERSION, credentials.remoteDataVersion);
        } else if (operation.operation instanceof InitializeVocabularyDatabases) {
            InitializeVocabularyDatabases initialization = (InitializeVocabularyDatabases) operation.operation;
            editor = editor
                    .putString(OPERATION_TYPE, TYPE_INITIALIZE_VOCABULARY)
                    .putString(SELECTED_VOCABULARY_VERSION, initialization.selectedVersion)
                    .putString(VOCAB_COMPLETION_POLICY, initialization.completionPolicy.name());
        } else if (operation.operation instanceof RecreateDatabase) {
            RecreateDatabase recreate = (RecreateDatabase) operation.operation;
            editor = editor
                    .putString(OPERATION_TYPE, TYPE_RECREATE)
                    .putBoolean(INCLUDE_YCT, recreate.includeYct)
                    .putBoolean(IS_DATABASE_UPDATE, recreate.isDatabaseUpdate)
                    .putString(TARGET_LOCALE, recreate.targetLocale)
                    .putString(TARGET_LANGUAGE_PREFERENCE, recreate.targetLanguagePreference);
        } else if (operation.operation instanceof SyncRequest) {
            SyncRequest prepared = (SyncRequest) operation.operation;
            editor = editor
                    .putString(OPERATION_TYPE, TYPE_RESET)
                    .putString(ACCOUNT_ID, prepared.accountId)
                    .putBoolean(INITIALIZE_DATABASES, prepared.initializeDatabases)
                    .putBoolean(DELETE_STARRED_LISTS, prepared.deleteStarredLists)
                    .putBoolean(CLEAR_REMINDER_HISTORY, prepared.clearReminderHistory)
                    .putString(PROGRESS_DATE_POLICY, prepared.progressDatePolicy.name())
                    .putString(SYNC_STATE_POLICY, prepared.syncStatePolicy.name())
                    .putString(COMPLETION_POLICY, prepared.completionPolicy.name())
                    .putString(ACCOUNT_SWITCH_HANDOFF_ID, prepared.accountSwitchHandoffId)
                    .putBoolean(MARK_EXPLICIT_RESET_UPLOAD, prepared.markExplicitResetUpload);
        } else if (operation.operation instanceof ResolveUnknownLegacyImport) {
            editor = editor
                    .putString(OPERATION_TYPE, TYPE_RESOLVE_UNKNOWN_LEGACY_IMPORT)
                    .putLong(LEGACY_TIMESTAMP, ((ResolveUnknownLegacyImport) operation.operation)
                            .expectedTimestamp != null
                            ? ((ResolveUnknownLegacyImport) operation.operation)
                            .expectedTimestamp
                            : 0);
        } else {
            CrashReportTransformer.throwUnexpectedState();
            return;
        }
        // A failed commit is only logged; persist does not report it, so save and the replace
        // methods still return normally.
        if (!editor.commit()) {
            Logger.error("Could not persist database maintenance recovery");
        }
    }

    /**
     * The unchecked cast to the type variable V is erased and performs no check, so the original
     * throwable is rethrown as is. Declaring a RuntimeException return lets call sites write
     * `throw rethrowUnchecked(...)` to satisfy flow analysis.
     */
    private static <V extends Throwable> RuntimeException rethrowUnchecked(
            Throwable throwable) throws V {
        throw (V) throwable;
    }
}
