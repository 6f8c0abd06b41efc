/*
 * Produces a value on demand, choosing the kind by the index given at construction. Index 0
 * returns a DataStore file named after the owner entry's name plus ".preferences_pb". Any other
 * index opens shared preferences named by the owner string, in private mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyStoreProvider extends Lambda implements Function0 {
    public final int index;
    public final Context appContext;
    public final Object owner;

    public LazyStoreProvider(Context appContext, Object owner, int index) {
        super(0);
        this.index = index;
        this.appContext = appContext;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.owner;
        Context context = this.appContext;
        // The owner must match the index, a SettingsEntry for 0 and a String otherwise, or the
        // cast throws.
        switch (i) {
            case 0:
                return DataStoreFiles.dataStoreFile(context, ((SettingsEntry) obj).name.concat(".preferences_pb"));
            default:
                SharedPreferences sharedPreferences = context.getSharedPreferences((String) obj, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
        }
    }
}
