package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/**
 * A plain dialog for screens without the panel views: a confirmation whose positive button
 * reports the menu action to the listener, as the panel's buttons do.
 */
public final class FallbackDialogs {
    private FallbackDialogs() {
    }

    public static void showFallbackDialog(Activity activity, ActionListener listener, String message,
                                          String positiveText, String negativeText, String title,
                                          int menuId, String label, int index) {
        try {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, (dialog, which) -> listener.onMenuAction(menuId, label, index))
                    .setNegativeButton(negativeText, null)
                    .show();
        } catch (Exception e) {
            Log.e("FallbackDialogs", "Unable to show dialog", e);
        }
    }
}
