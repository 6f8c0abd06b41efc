package unnamed;

import android.widget.TimePicker;
import android.app.TimePickerDialog;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

/**
 * The time picked for the daily study reminder: stored where Checks.getReminderHour/Minute read
 * it, the reminder alarm is set for it, and the shortcuts card shows it.
 */
public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final AppSettingsView view;

    public TimePickerListener(AppSettingsView view) {
        this.view = view;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        ModulePreferences preferences = new ModulePreferences(view);
        preferences.putInt(hourOfDay, "KEY_LOCAL_REMINDER_HOUR_24");
        preferences.putInt(minute, "KEY_LOCAL_REMINDER_MINUTE");
        AppNavigator.scheduleReminderAlarm(view, true);
        view.refreshNotificationSwitches(true);
    }
}
