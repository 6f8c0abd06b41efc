package unnamed;

import android.content.DialogInterface;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

/**
 * A choice in the settings' writing dialogs, from the values the dialog listed: mode 0 the stroke
 * time limit in seconds, mode 2 the stroke tolerance (one of the KEY_TOLERANCE_* keys). The card
 * showing it is refreshed.
 */
public final class ToleranceClickListener implements DialogInterface.OnClickListener {
    public final AppSettingsView view;
    public final int[] seconds;
    public final String[] keys;
    public final int mode;

    public ToleranceClickListener(AppSettingsView view, int[] seconds, int mode) {
        this.view = view;
        this.seconds = seconds;
        this.keys = null;
        this.mode = mode;
    }

    public ToleranceClickListener(AppSettingsView view, String[] keys, int mode) {
        this.view = view;
        this.seconds = null;
        this.keys = keys;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (mode == 0) {
            if (which >= 0 && which < seconds.length) {
                AppDataAccess.setStrokeTimeoutSeconds(view, seconds[which]);
                view.refreshToggleSwitches(true);
            }
        } else if (which >= 0 && which < keys.length) {
            AppDataAccess.setWriteStrokesTolerance(view, keys[which]);
            view.refreshReadingSwitches(true);
        }
        dialog.dismiss();
    }
}
