package unnamed;

import android.content.DialogInterface;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import java.util.List;

/**
 * Applies the row chosen in a settings dialog. options is the list the dialog's rows were built
 * from, in the same order. Kind 0: the appearance (pairs of an AppearanceMode and its label);
 * kind 1: the app language (AppSettingsLanguageContentOption), through the language update.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final AppSettingsView view;
    public final List options;
    public final int kind;

    public ChoiceClickListener(AppSettingsView view, List options, int kind) {
        this.view = view;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppSettingsView view = this.view;
        switch (this.kind) {
            case 0: {
                AppearanceMode mode = (AppearanceMode) ((Pair2) this.options.get(which)).first;
                // AUTO is stored as SYSTEM, the mode that follows the device.
                AppearanceMode stored = mode == AppearanceMode.AUTO ? AppearanceMode.SYSTEM : mode;
                new Preferences(view, "MODULE_PREFERENCES").putInt(stored.ordinal(), "KEY_APPEARANCE_MODE");
                dialog.dismiss();
                view.applyThemeMode();
                return;
            }
            default: {
                AppSettingsLanguageContentOption option = (AppSettingsLanguageContentOption) this.options.get(which);
                dialog.dismiss();
                // The content databases are rebuilt in the new language (the language update, as
                // onCreate resumes it); its result stores the locale and asks to restart into the home.
                if (!view.pendingDatabaseMaintenance) {
                    view.pendingDatabaseMaintenance = true;
                    view.databaseMaintenanceType = DatabaseMaintenanceType.LANGUAGE_UPDATE;
                    view.pendingRepair = false;
                    view.pendingLocale = option.locale.toLanguageTag();
                    view.pendingLanguageKey = option.preferenceKey;
                    view.startLanguageUpdate(false);
                }
            }
        }
    }
}
