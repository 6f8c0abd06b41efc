package unnamed;

import android.content.DialogInterface;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

/**
 * A speed picked in the settings' speed dialogs, from the speeds the dialog listed: mode 0 the
 * audio speed, mode 1 the stroke animation speed. The card showing it is refreshed.
 */
public final class SpeedClickListener implements DialogInterface.OnClickListener {
    public final AppSettingsView view;
    public final float[] speeds;
    public final int mode;

    public SpeedClickListener(AppSettingsView view, float[] speeds, int mode) {
        this.view = view;
        this.speeds = speeds;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && which < speeds.length) {
            if (mode == 0) {
                AppDataAccess.setAudioSpeed(view, speeds[which]);
                view.refreshTextSizeSwitch(true);
            } else {
                AppDataAccess.setStrokeAnimationSpeed(view, speeds[which]);
                view.refreshReadingSwitches(true);
            }
        }
        dialog.dismiss();
    }
}
