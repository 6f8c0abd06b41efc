/*
 * Applies a speed chosen in a settings dialog, where which indexes into values. Mode 0 stores it
 * as the audio speed and refreshes the text size switch; any other mode stores it as the stroke
 * animation speed and refreshes the reading switches. The dialog is dismissed in both cases.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AppSettingsView view;
    public final float[] values;

    public SettingsClickListener(AppSettingsView view, float[] values, int mode) {
        this.mode = mode;
        this.view = view;
        this.values = values;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        float[] values = this.values;
        AppSettingsView view = this.view;
        
        switch (mode) {
            case 0:
                int i = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppDataAccess appData = AppContainer.getAppData();
                // which must be a valid index into values, or ArrayIndexOutOfBoundsException is
                // thrown before anything is saved.
                float speed = values[which];

                appData.getClass();
                AppDataAccess.setAudioSpeed(view, speed);
                view.refreshTextSizeSwitch(true);
                dialog.dismiss();
                break;
            default:
                int j = AppSettingsView.DEFAULT_STATE;
                Object lockObject = AppDataAccess.lock;
                AppDataAccess appDataAccess = AppContainer.getAppData();
                float readingAnimationSpeed = values[which];

                appDataAccess.getClass();
                AppDataAccess.setStrokeAnimationSpeed(view, readingAnimationSpeed);
                view.refreshReadingSwitches(true);
                dialog.dismiss();
                break;
        }
    }
}
