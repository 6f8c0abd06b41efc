/*
 * Handles a tap in one of the settings choice dialogs. The tapped position indexes the array held
 * in data, and the chosen entry is written to the MODULE_PREFERENCES store. The matching group of
 * switches on the view is then refreshed and the dialog dismissed. Action 0 stores an int timeout,
 * action 1 stores an int pinyin mode, and any other action stores a string under
 * KEY_WRITE_STROKES_TOLERANCE.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import java.util.Collections;
import java.util.Map;

public final class AppSettingsClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Holds an int[] for actions 0 and 1 and a String[] for any other action; if the two don't
     * match, the cast in onClick throws ClassCastException.
     */
    public final Object data;
    public final int action;
    public final AppSettingsView view;

    public AppSettingsClickListener2(AppSettingsView view, Object arrayOfInt, int i) {
        this.action = i;
        this.view = view;
        this.data = arrayOfInt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        Object values = this.data;
        AppSettingsView view = this.view;

        switch (action) {
            case 0:
                int[] values2 = (int[]) values;

                int i2 = AppSettingsView.DEFAULT_STATE;

                AppContainer.getInstance();
                // which is the dialog position, so the array needs an entry for every listed
                // choice, or this throws ArrayIndexOutOfBoundsException.
                int timeout = values2[which];

                AppUtils4.getInstance();
                try {
                    new Preferences(view, "MODULE_PREFERENCES").putInt(timeout, "timeout");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppContainer.getInstance();
                // After a new timeout is saved, updateNoTimePreference runs only when
                // isTimeEnabled reports true for the view.
                if (AppDataAccess.isTimeEnabled(view)) {
                    AppContainer.getInstance();
                    AppDataAccess.updateNoTimePreference(view);
                }

                view.refreshToggleSwitches(true);
                dialog.dismiss();

                return;

            case 1:
                values2 = (int[]) values;

                i2 = AppSettingsView.DEFAULT_STATE;

                int selectedValue = values2[which];

                StudyHelpers.getAnalyticsManager();
                // The analytics event is sent before the value is checked or stored, so it fires
                // even when storing fails.
                Map momentState = Collections.singletonMap("action_type", "pinyin_mode");
                AnalyticsLogger.logEvent(view, "settings_action", momentState);

                AppContainer.getInstance();

                AppUtils4.getInstance();

                // Only modes 1 to 4 are valid; anything else falls back to 1.
                int value100 = selectedValue != 1 && selectedValue != 2 && selectedValue != 3 && selectedValue != 4 ? 1 : selectedValue;

                try {
                    Preferences preferences = new Preferences(view, "MODULE_PREFERENCES");
                    preferences.putInt(value100, "PINYIN_MODE");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                view.refreshOptionsSwitches(true);
                dialog.dismiss();

                return;

            default:
                String[] values3 = (String[]) values;

                i2 = AppSettingsView.DEFAULT_STATE;

                AppContainer.getInstance();

                String selectedValue2 = values3[which];

                AppUtils4.getInstance();
                // Unlike the two int branches, this one has no try block: an exception from
                // Preferences leaves onClick before the switches refresh or the dialog closes.
                Preferences preferences2 = new Preferences(view, "MODULE_PREFERENCES");

                preferences2.putString("KEY_WRITE_STROKES_TOLERANCE", selectedValue2);

                view.refreshReadingSwitches(true);
                dialog.dismiss();

                return;
        }
    }
}
