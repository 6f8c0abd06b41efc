/*
 * Builds a deferred action that, when invoked, opens a message dialog on the settings screen, with
 * the int given at construction choosing the title string. Both branches use the same second
 * string and default options, and the call returns the shared unit value.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

public final class AppSettingsDialogTask implements ActionTask {
    public final int dialogType;
    public final AppSettingsView settingsView;

    public AppSettingsDialogTask(AppSettingsView view, int dialogType) {
        this.dialogType = dialogType;
        this.settingsView = view;
    }

    @Override
    public final Object invoke() {
        int i = this.dialogType;
        UnitValue unit = UnitValue.INSTANCE;
        // Only 0 selects the first title; every other value, negative ones included, falls to the
        // default branch.
        switch (i) {
            case 0:
                AppSettingsView appSettingsView = this.settingsView;
                String string = appSettingsView.getString(2131689574);
                // getClass() forces a NullPointerException here if the looked-up string is null,
                // before it reaches the dialog call.
                string.getClass();
                BaseDictionaryActivity.showDialogWithOptions(appSettingsView, null, string, appSettingsView.getString(2131689529), null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
                return unit;
            default:
                AppSettingsView appSettingsView2 = this.settingsView;
                String string2 = appSettingsView2.getString(2131689573);
                string2.getClass();
                BaseDictionaryActivity.showDialogWithOptions(appSettingsView2, null, string2, appSettingsView2.getString(2131689529), null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
                return unit;
        }
    }
}
