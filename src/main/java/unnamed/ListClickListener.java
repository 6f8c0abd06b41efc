package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiSwitchView;

/**
 * A tap anywhere on a switch row of the display settings flips its switch; the switch's own
 * listener then stores the setting. Rows 0 to 3: widget, waves, text visibility, UI features.
 */
public final class ListClickListener implements View.OnClickListener {
    public final AppSettingsView view;
    public final AppSettingsViewHolder holder;
    public final int row;

    public ListClickListener(AppSettingsView view, AppSettingsViewHolder holder, int row) {
        this.view = view;
        this.holder = holder;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        KhanjiSwitchView toggle;
        switch (row) {
            case 0:
                toggle = holder.widgetSwitch;
                break;
            case 1:
                toggle = holder.wavesSwitch;
                break;
            case 2:
                toggle = holder.textVisibilitySwitch;
                break;
            default:
                toggle = holder.uiFeaturesSwitch;
                break;
        }
        if (toggle != null && toggle.isEnabled()) {
            toggle.toggle();
        }
    }
}
