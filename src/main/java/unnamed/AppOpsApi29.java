package unnamed;

import android.content.Context;

/** The API 29 app-op call that checkAppOp makes; kept apart so older systems never load it. */
public final class AppOpsApi29 {
    private AppOpsApi29() {
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
