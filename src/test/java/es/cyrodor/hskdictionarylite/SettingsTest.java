package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.info.InfoView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;
import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDataAccess;

/** Issue 22: the settings and the admin tools. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  @Test
  public void toneColoursSettingIsStoredAndShownAgain() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    assertTrue(settings.binding.toneColorsSwitch.checked);
    Screens.tap(settings.binding.toneColorsRow);
    assertFalse(AppDataAccess.isToneColorsEnabled(settings));
    settings.finish();

    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView again = Screens.next(home, AppSettingsView.class);
    assertFalse(again.binding.toneColorsSwitch.checked);
  }

  @Test
  public void reminderTimeSchedulesTheReminderAlarm() {
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    Screens.tap(settings.shortcutsBinding.reminderTimeRow);
    android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    picker.updateTime(7, 30);
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.idle();
    assertEquals(7, unnamed.Checks.getReminderHour(settings));
    assertEquals(30, unnamed.Checks.getReminderMinute(settings));

    android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
    org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
    assertNotNull(alarm);
    java.util.Calendar at = java.util.Calendar.getInstance();
    at.setTimeInMillis(alarm.getTriggerAtMs());
    assertEquals(7, at.get(java.util.Calendar.HOUR_OF_DAY));
    assertEquals(30, at.get(java.util.Calendar.MINUTE));
    // the alarm's broadcast is the reminder receiver's; it posts what is due (a course task or an offer, none in
    // the dictionary app's start) and schedules the next day's reminder
    android.content.Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(com.cyrodor.baselibrary.mvp.helper.ReminderAlarmReceiver.class.getName(), broadcast.getComponent().getClassName());
    Screens.background();
    new com.cyrodor.baselibrary.mvp.helper.ReminderAlarmReceiver().onReceive(app, broadcast);
    org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).getNextScheduledAlarm();
    assertNotNull(next);
    at.setTimeInMillis(next.getTriggerAtMs());
    assertEquals(7, at.get(java.util.Calendar.HOUR_OF_DAY));
    assertEquals(30, at.get(java.util.Calendar.MINUTE));
  }

  @Test
  public void adminModeOpensTheReleaseChecks() {
    DictionaryAppHomeView home = Screens.home();
    // the admin code, entered in About's promo code field
    Screens.drawer(home, R.id.drawerRowLabelTasks);
    InfoView about = Screens.next(home, InfoView.class);
    Screens.tap(about.binding.button1);
    about.searchInput.setText("5467");
    Screens.tap(about.binding.button1);
    assertFalse(AppDataAccess.isAdminModeEnabled(about));

    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    assertNull(settings.toolsBinding);
    // twenty taps on the title unlock admin mode
    for (int i = 0; i < 20; i++) {
      settings.findViewById(R.id.helpTitleView).performClick();
    }
    Screens.idle();
    assertTrue(AppDataAccess.isAdminModeEnabled(settings));
    assertNotNull(settings.toolsBinding);
    Screens.tap(settings.toolsBinding.adminButton82);
    ReleaseTestView checks = Screens.next(settings, ReleaseTestView.class);
    // the six checks run off the main thread
    for (int i = 0; i < 100 && ((android.view.View) checks.binding.seventh).getVisibility() == android.view.View.VISIBLE; i++) {
      Screens.pause(200);
    }
    assertEquals("6 / 6", ((android.widget.TextView) checks.binding.fifth).getText().toString());
    // a result row for each check, and the report can be shared
    assertEquals(6, ((android.view.ViewGroup) checks.binding.fourth).getChildCount());
    assertTrue(((android.view.View) checks.binding.second).isEnabled());
  }
}
