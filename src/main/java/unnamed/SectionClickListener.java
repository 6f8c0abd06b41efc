package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

/**
 * A row of the settings' shortcuts card: a tap on the row flips its switch (kind 0 the snack bar,
 * 1 the dictionary shortcut, 2 the notifications), whose SectionCheckListener stores the change.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final AppSettingsView view;
    public final CardSettingsBinding binding;
    public final int kind;

    public SectionClickListener(AppSettingsView view, CardSettingsBinding binding, int kind) {
        this.view = view;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (!view.canTriggerClick()) {
            return;
        }
        switch (kind) {
            case 0:
                binding.snackBarSwitch.toggle();
                return;
            case 1:
                binding.dictionaryShortcutSwitch.toggle();
                return;
            default:
                binding.notificationsSwitch.toggle();
                return;
        }
    }
}
