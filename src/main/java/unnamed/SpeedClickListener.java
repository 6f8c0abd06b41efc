package unnamed;

import android.content.DialogInterface;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

/**
 * SettingsClickListener under the name AppSettingsClickListener uses for it: a speed picked in the
 * settings' speed dialogs, mode 0 the audio speed, mode 1 the stroke animation speed.
 */
public final class SpeedClickListener implements DialogInterface.OnClickListener {
    public final SettingsClickListener listener;

    public SpeedClickListener(AppSettingsView view, float[] speeds, int mode) {
        this.listener = new SettingsClickListener(view, speeds, mode);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
