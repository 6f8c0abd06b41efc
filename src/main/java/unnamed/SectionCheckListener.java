package unnamed;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import kotlin.jvm.functions.Function1;

/**
 * A switch of the settings' shortcuts card changed: kind 0 the notifications, 1 the snack bar,
 * 2 the dictionary shortcut. Changes the screen makes itself while refreshing are not the user's
 * and are let pass.
 */
public final class SectionCheckListener implements Function1 {
    public final AppSettingsView view;
    public final CardSettingsBinding binding;
    public final int kind;

    public SectionCheckListener(AppSettingsView view, CardSettingsBinding binding, int kind) {
        this.view = view;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        if (view.isUpdatingShortcuts) {
            return kotlin.Unit.INSTANCE;
        }
        boolean isChecked = (Boolean) checked;
        switch (kind) {
            case 0:
                view.onNotificationsToggled(binding.notificationsSwitch, isChecked);
                break;
            case 1:
                view.onSnackBarToggled(binding.snackBarSwitch, isChecked);
                break;
            default:
                view.onDictionaryShortcutToggled(binding.dictionaryShortcutSwitch, isChecked);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
