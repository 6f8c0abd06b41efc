package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.common.base.Function;

/**
 * The functions of the flag store. NAME_FROM_CONTEXT names a store after the app's package;
 * ON_FAILURE turns a failed refresh into no result, after logging it.
 */
public enum StoreFunctions implements Function {
    NAME_FROM_CONTEXT,
    ON_FAILURE;

    @Override
    public final Object apply(Object input) {
        if (this == NAME_FROM_CONTEXT) {
            return ((Context) input).getPackageName();
        }
        Log.w("FlagStore", "Failed to refresh flags", (Throwable) input);
        return null;
    }
}
