/*
 * Keeps at most one pending vocabulary switch, made of a version and a completion policy, in a
 * private SharedPreferences file. save replaces it, loadSelection reads it back for a given
 * version, and clearIfMatches removes it only when it still matches. If clearing cannot be
 * committed, the selection is remembered in memory as pendingSelection, so later loads treat it as
 * gone.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class VocabularySwitchStore {
    public final FragmentManagerState prefs;
    public final Object lock;
    public VocabularySwitchContinuation pendingSelection;

    public final boolean clearIfMatches(VocabularySwitchContinuation selection) {
        Object object = this.lock;
        synchronized (object) {
            boolean cleared;
            // Compares against what loadSelection returns, which is already null for a selection
            // left pending, so such a selection is not cleared again.
            if (!AppUtils5.equalsNullable(this.loadSelection(selection.selectedVocabularyVersion), selection)) {
                cleared = false;
            } else {
                // commit writes synchronously and reports success; clear drops both keys at once.
                boolean committed = ((SharedPreferences) this.prefs.value).edit().clear().commit();
                cleared = committed;
                if (!committed) {
                    this.pendingSelection = selection;
                    cleared = committed;
                }
            }
            return cleared;
        }
    }

    /** Stores selection as the one pending switch, in place of any earlier one; false when it could not be written. */
    public final boolean save(VocabularySwitchContinuation selection) {
        synchronized (this.lock) {
            // A fresh save drops the in-memory marker, so an equal selection saved again becomes
            // visible.
            this.pendingSelection = null;
            return ((SharedPreferences) this.prefs.value).edit().clear()
                    .putString("selected_vocabulary_version", selection.selectedVocabularyVersion)
                    .putString("completion_policy", selection.completionPolicy.name()).commit();
        }
    }

    /** The pending switch stored for key (the app's userCache reads it under this name). */
    public final VocabularySwitchContinuation findEntry(String key) {
        return loadSelection(key);
    }

    public final boolean removeEntry(VocabularySwitchContinuation entry) {
        return clearIfMatches(entry);
    }

    public final VocabularySwitchContinuation loadSelection(String version) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs.value;
        // Any version other than the stored one yields null.
        if (!AppUtils5.equalsNullable(sharedPreferences.getString("selected_vocabulary_version", null), version)) {
            return null;
        }
        Object policy;
        try {
            String stored = sharedPreferences.getString("completion_policy", null);
            // A missing policy means NONE. An unknown name makes valueOf throw, which also falls
            // back to NONE.
            policy = CompletionPolicy.valueOf(stored == null ? "NONE" : stored);
        } catch (Throwable throwable) {
            policy = new FailureResult(throwable);
        }
        // FailureResult only carries the caught error here and is mapped straight to NONE.
        CompletionPolicy completionPolicy = (CompletionPolicy) (policy instanceof FailureResult ? CompletionPolicy.NONE : policy);
        VocabularySwitchContinuation continuation = new VocabularySwitchContinuation(version, completionPolicy);
        // a selection whose clearing failed is treated as already consumed
        if (continuation.equals(this.pendingSelection)) {
            return null;
        }
        return continuation;
    }

    public VocabularySwitchStore(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            Logger2.failArgument("Required value was null.");
            throw null;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("vocabulary_switch_continuation", 0);
        this.prefs = new FragmentManagerState(20, sharedPreferences);
        this.lock = new Object();
    }
}
