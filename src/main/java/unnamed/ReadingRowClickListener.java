package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiSwitchView;

/**
 * A tap anywhere on a switch row of the reading settings flips its switch; the switch's own
 * listener then stores the setting. Rows 0 to 3: smart notifications, voice feedback, integrity,
 * power features.
 */
public final class ReadingRowClickListener implements View.OnClickListener {
    public final AppSettingsView view;
    public final ListSettingsBinding binding;
    public final int row;

    public ReadingRowClickListener(AppSettingsView view, ListSettingsBinding binding, int row) {
        this.view = view;
        this.binding = binding;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        KhanjiSwitchView toggle;
        switch (row) {
            case 0:
                toggle = binding.smartSwitch;
                break;
            case 1:
                toggle = binding.voiceFeedbackSwitch;
                break;
            case 2:
                toggle = binding.integritySwitch;
                break;
            default:
                toggle = binding.powerFeaturesSwitch;
                break;
        }
        if (toggle != null && toggle.isEnabled()) {
            toggle.toggle();
        }
    }
}
