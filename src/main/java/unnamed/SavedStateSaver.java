/*
 * Supplies a Bundle when saved state is collected, in one of two modes. Kind 0 calls
 * prepareForSave on its activity and returns an empty bundle. Kind 1 registers itself in the given
 * registry under "androidx.savedstate.Restarter" and saves its set of class names as
 * "classes_to_restore".
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedStateSaver implements SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateSaver(BaseActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    /**
     * Registering in the constructor means only one such object can exist per registry, because
     * the registry rejects a second provider under the same key.
     */
    public SavedStateSaver(androidx.savedstate.SavedStateRegistry registry) {
        this.kind = 1;
        // A LinkedHashSet drops duplicates and keeps insertion order, so the saved list follows
        // the order in which names were added.
        this.target = new LinkedHashSet();
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                ((BaseActivity) obj).prepareForSave();
                return bundle;
            default:
                // Saves the names of the classes to restore
                Bundle bundle2 = SyncSupport.toBundle(Arrays.copyOf(new Pair2[0], 0));
                List list = ListUtils.toList((LinkedHashSet) obj);
                // putStringArrayList accepts only an ArrayList, so any other List is copied into
                // one.
                if (!(list instanceof ArrayList)) {
                    list = new ArrayList(list);
                }
                bundle2.putStringArrayList("classes_to_restore", (ArrayList) list);
                return bundle2;
        }
    }
}
