/*
 * Handles a choice in the admin environment dialog: the first option selects the PRO API and any
 * other option selects PRE. If the application reports pending work, only a message is shown and
 * the setting is left alone. If the choice differs from the stored setting, the stored flag is
 * flipped, user data is cleared, the worker is restarted and a logout notice is shown. The dialog
 * is dismissed on every path.
 */
package unnamed;

import android.app.Application;
import android.content.DialogInterface;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

public final class AdminModeClickListener implements DialogInterface.OnClickListener {
    public final AppSettingsView settingsView;

    public AdminModeClickListener(AppSettingsView appSettingsView) {
        this.settingsView = appSettingsView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // z is true only for index 0, so a dialog with options [PRO, PRE] maps 0 to PRO and 1 to
        // PRE.
        boolean z = i == 0;
        AppSettingsView appSettingsView = this.settingsView;
        Application application = appSettingsView.getApplication();
        DictionaryApplication dictionaryApplication = null;
        DictionaryApplication currentApplication;
        if (application instanceof DictionaryApplication) {
            currentApplication = (DictionaryApplication) application;
        } else {
            currentApplication = null;
        }
        // While work is pending the switch is refused, so no environment change can happen with
        // work still in flight.
        if (currentApplication != null && currentApplication.hasPendingWork()) {
            appSettingsView.showPendingWorkMessage();
        } else {
            // Choosing the environment already in use skips the switch entirely and only refreshes
            // the labels below.
            if (AppContainer.getInstance().isAdminApiEnvironmentPro(appSettingsView) != z) {
                AppContainer.getInstance();
                AppContainer.getInstance();
                // toggle the stored API environment, which defaults to PRO when unset
                AppUtils3.putBoolean(appSettingsView, "KEY_ADMIN_API_ENVIRONMENT_PRO",
                        !(AppUtils3.hasKey(appSettingsView, "KEY_ADMIN_API_ENVIRONMENT_PRO") ? AppUtils3.getBoolean(appSettingsView, "KEY_ADMIN_API_ENVIRONMENT_PRO") : true));
                // User data is cleared after the flag flips, which is the logout that the notice
                // text announces.
                AppContainer.getInstance().clearUserData(appSettingsView);
                Application application2 = appSettingsView.getApplication();
                if (application2 instanceof DictionaryApplication) {
                    dictionaryApplication = (DictionaryApplication) application2;
                }
                // dictionaryApplication stays null when the application is not a
                // DictionaryApplication, and then no worker restart happens.
                if (dictionaryApplication != null) {
                    dictionaryApplication.restartWorker();
                }
                BaseDictionaryActivity.showDialogWithOptions(appSettingsView, null, z ? "Admin Mode API PRO - User logout()" : "Admin Mode API PRE - User logout()", appSettingsView.getString(2131689529), null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
            }
            appSettingsView.updateAccessibilityLabels();
        }
        // Reached on every path, including the pending-work refusal.
        dialogInterface.dismiss();
    }
}
