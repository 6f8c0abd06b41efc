/*
 * Keeps at most one pending import record, made of an app id, a timestamp and an account id, in a
 * private SharedPreferences file. load treats a missing or non-positive timestamp as no record.
 * save writes a record only when none exists, and otherwise demands an exact match, throwing if
 * any field differs. clearIfMatches wipes the file only on an exact match. All three methods hold
 * the same lock, so each check and its write happen together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

/** Persists a recovery marker for a pending legacy progress import. */
public final class LegacyProgressImportStore {
    /**
     * Guards the read-then-write sequences in save and clearIfMatches; load takes it too,
     * re-entrantly when they call it.
     */
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public LegacyProgressImportStore(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            Failures.fail("Required value was null.");
            // Reached only if Failures.fail returns; throwing null raises a NullPointerException.
            throw null;
        }
        preferences = applicationContext.getSharedPreferences("legacy_progress_import_recovery", 0);
    }

    public final PendingImportRecord load() {
        synchronized (lock) {
            long timestamp = preferences.getLong("timestamp", 0L);
            // The 0 default marks nothing stored, so a record saved with a timestamp of 0 or less
            // is read back as absent.
            if (timestamp <= 0L) {
                return null;
            }
            // Missing fields read back as -1 for the app id and null for the account.
            return new PendingImportRecord(preferences.getInt("app_id", -1), timestamp, preferences.getString("account_id", null));
        }
    }

    public final PendingImportRecord save(int appId, long timestamp, String accountId) {
        try {
            synchronized (lock) {
                PendingImportRecord existing = load();
                if (existing != null) {
                    // Repeating a save is idempotent: with (7, 1000, "a") stored, save(7, 1000,
                    // "a") returns the stored record, while save(8, 1000, "a") throws.
                    if (existing.timestamp != timestamp) {
                        throw new IllegalArgumentException("Legacy progress import timestamp cannot be replaced");
                    }
                    if (existing.appId != appId) {
                        throw new IllegalArgumentException("Legacy progress import app cannot be replaced");
                    }
                    if (!AppUtils5.equalsNullable(existing.accountId, accountId)) {
                        throw new IllegalArgumentException("Legacy progress import account cannot be replaced");
                    }
                    return existing;
                }

                PendingImportRecord record = new PendingImportRecord(appId, timestamp, accountId);
                // commit is synchronous, so its result tells whether the write succeeded before
                // save returns.
                boolean committed = preferences.edit()
                        .putLong("timestamp", timestamp)
                        .putInt("app_id", appId)
                        .putString("account_id", accountId)
                        .commit();
                if (!committed) {
                    throw new IOException("Could not persist legacy progress import recovery");
                }
                return record;
            }
        } catch (Throwable thrown) {
            // Rethrows the IOException or IllegalArgumentException unchanged, even though save
            // declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean clearIfMatches(int appId, long timestamp, String accountId) {
        synchronized (lock) {
            PendingImportRecord existing = load();
            // Short-circuits so the clear runs only after every field matches; it wipes the whole
            // preferences file, and false means either no match or a failed commit.
            return existing != null
                    && existing.timestamp == timestamp
                    && existing.appId == appId
                    && AppUtils5.equalsNullable(existing.accountId, accountId)
                    && preferences.edit().clear().commit();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
