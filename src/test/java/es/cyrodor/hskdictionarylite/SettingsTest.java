/*
 * Robolectric tests go through the settings screen as a user does. From the home built by
 * Screens.home, the drawer row opens AppSettingsView; each test taps rows and dialogs, then checks
 * what the screen shows and what AppDataAccess or the content database holds. Database maintenance
 * runs in the background and is awaited by polling pendingDatabaseMaintenance. Admin tests first
 * enter a code in About with enterAdminCode, then unlock admin mode with twenty taps on the
 * settings title before using the tools it reveals.
 */
package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.info.InfoView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;
import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDataAccess;

/** The settings and the admin tools. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Host.start runs before each test, before Screens.home builds the screens.
   */
  @Before
  public void start() {
    Host.start();
  }

  /**
   * Counts the rows of one table with DatabaseUtils.queryNumEntries.
   */
  private static long rows(android.database.sqlite.SQLiteDatabase db, String table) {
    return android.database.DatabaseUtils.queryNumEntries(db, table);
  }

  @Test
  public void resettingProgressEmptiesTheProgressTablesAndKeepsStarredLists() {
    DictionaryAppHomeView home = Screens.home();
    android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
    // The same version context opens the helper for writing here and for reading after the reset,
    // so both reach the same database.
    unnamed.VocabularyVersionContext version = new unnamed.VocabularyVersionContext(13, AppDataAccess.getStoredUserKey(app));
    android.database.sqlite.SQLiteDatabase db = unnamed.ContentDatabaseManager.createHelper(app, version).getWritableDatabase();
    // One row each goes into the learned table, the game sessions and the starred lists. After the
    // reset the first two must be empty and the starred list must still be there.
    db.execSQL("INSERT INTO Aprendido (id_caracter) VALUES (200001)");
    db.execSQL("INSERT INTO GameSessions (date, playedTime, gameId) VALUES (1, 60, 1)");
    db.execSQL("INSERT INTO StarredLists (name, date, description) VALUES ('mine', 1, '')");
    db.close();

    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    // the toolbar takes its own height, and the settings lie below it
    assertTrue(settings.findViewById(R.id.toolbar).getHeight() < 200);
    // itemRow7 only asks for the reset; nothing is deleted until captionView in the confirmation
    // panel is tapped.
    Screens.tap(settings.displayBinding.itemRow7);
    // the confirmation panel: its first button runs the reset
    assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.contentViewA).getVisibility());
    Screens.tap(settings.findViewById(R.id.captionView));
    // Polls up to 100 times with 100 ms pauses, about ten seconds, while the maintenance flag is
    // set.
    for (int i = 0; i < 100 && settings.pendingDatabaseMaintenance; i++) {
      Screens.pause(100);
    }
    assertFalse(settings.pendingDatabaseMaintenance);
    assertEquals(settings.getString(R.string.app_settings_message_7),
        ((android.widget.TextView) settings.findViewById(R.id.bodyView)).getText().toString());
    db = unnamed.ContentDatabaseManager.createHelper(app, version).getReadableDatabase();
    assertEquals(0, rows(db, "Aprendido"));
    assertEquals(0, rows(db, "GameSessions"));
    assertEquals(1, rows(db, "StarredLists"));
    db.close();
  }
  @Test
  public void toneColoursSettingIsStoredAndShownAgain() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    // Tone colours start on. One tap on the row must already have stored them as off before the
    // screen closes.
    assertTrue(settings.binding.toneColorsSwitch.checked);
    Screens.tap(settings.binding.toneColorsRow);
    assertFalse(AppDataAccess.isToneColorsEnabled(settings));
    // Finishing and then opening a new settings screen checks that the switch is read back from
    // storage.
    settings.finish();

    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView again = Screens.next(home, AppSettingsView.class);
    assertFalse(again.binding.toneColorsSwitch.checked);
  }

  @Test
  public void theTraditionalHanziSettingTurnsOnAndOffAndIsShown() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    // The traditional hanzi setting starts off, and each tap flips both the stored value and the
    // switch.
    assertFalse(settings.binding.styleSwitch.checked);
    Screens.tap(settings.binding.styleRow);
    assertTrue(AppDataAccess.isTraditionalHanziGamesOn(settings));
    assertTrue(settings.binding.styleSwitch.checked);
    Screens.tap(settings.binding.styleRow);
    assertFalse(AppDataAccess.isTraditionalHanziGamesOn(settings));
    assertFalse(settings.binding.styleSwitch.checked);
  }

  @Test
  public void aNewTranslationLanguageRebuildsTheDatabasesAndRestartsIntoTheHome() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    Screens.tap(settings.shortcutsBinding.languageButton);
    // The language picker is the latest dialog, and its list view is what receives the click.
    android.widget.ListView languages = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
    // Deutsch, the second of the languages
    languages.performItemClick(languages.getAdapter().getView(1, null, languages), 1, 1);
    for (int i = 0; i < 100 && settings.pendingDatabaseMaintenance; i++) {
      Screens.pause(100);
    }
    assertFalse(settings.pendingDatabaseMaintenance);
    // The rebuild for the new language must finish before the locale is checked.
    assertEquals(java.util.Locale.GERMANY, AppDataAccess.getLocale(settings));
    // the confirmation restarts into the home, in a new task
    Screens.tap(settings.findViewById(R.id.captionView));
    android.content.Intent restart = shadowOf(settings).getNextStartedActivity();
    assertEquals(DictionaryAppHomeView.class.getName(), restart.getComponent().getClassName());
    // The flags must be exactly NEW_TASK | CLEAR_TASK; any extra or missing flag fails the check.
    assertEquals(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
  }

  @Test
  public void aToneColourPickedInTheSettingsColoursTheWordPage() {
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    Screens.tap(settings.binding.tone3Row);
    // The colour is typed as text into the picker's viewFindViewById10 field, and the positive
    // button applies it.
    androidx.appcompat.app.AlertDialog picker =
        (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ((android.widget.EditText) picker.findViewById(R.id.viewFindViewById10)).setText("#123456");
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.idle();
    settings.finish();

    // 好 (hao3) on its word page, in the third tone's colour
    com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView page =
        DictionarySearchTest.open(home, DictionarySearchTest.search(home, "hao"), 0);
    // The word page comes from searching hao and opening the first result.
    android.text.Spanned word = (android.text.Spanned) page.binding.wordText.getText();
    // The word must carry exactly one colour span. #123456 must come back with full alpha, as
    // 0xFF123456.
    android.text.style.ForegroundColorSpan[] colours = word.getSpans(0, word.length(), android.text.style.ForegroundColorSpan.class);
    assertEquals(1, colours.length);
    assertEquals(0xFF123456, colours[0].getForegroundColor());
  }

  @Test
  public void reminderTimeSchedulesTheReminderAlarm() {
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    // The notification permission is granted before the home starts, so the receiver below is
    // allowed to post.
    shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    DictionaryAppHomeView home = Screens.home();
    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    Screens.tap(settings.shortcutsBinding.reminderTimeRow);
    android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // 7:30 is set on the picker and confirmed, and must be stored as hour 7 and minute 30.
    picker.updateTime(7, 30);
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.idle();
    assertEquals(7, unnamed.Checks.getReminderHour(settings));
    assertEquals(30, unnamed.Checks.getReminderMinute(settings));

    android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
    org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
    assertNotNull(alarm);
    // The trigger time is read in the default time zone, the same zone the hour and minute are
    // compared in.
    java.util.Calendar at = java.util.Calendar.getInstance();
    at.setTimeInMillis(alarm.getTriggerAtMs());
    assertEquals(7, at.get(java.util.Calendar.HOUR_OF_DAY));
    assertEquals(30, at.get(java.util.Calendar.MINUTE));
    // the alarm's broadcast is the reminder receiver's; it posts a reminder (RemindersTest follows its taps) and
    // schedules the next day's
    android.content.Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(com.cyrodor.baselibrary.mvp.helper.ReminderAlarmReceiver.class.getName(), broadcast.getComponent().getClassName());
    // Pauses and stops every screen Screens started before the broadcast is delivered by hand.
    Screens.background();
    new com.cyrodor.baselibrary.mvp.helper.ReminderAlarmReceiver().onReceive(app, broadcast);
    android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
    assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    // After the receiver runs, the next scheduled alarm must again be at 7:30.
    org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).getNextScheduledAlarm();
    assertNotNull(next);
    at.setTimeInMillis(next.getTriggerAtMs());
    assertEquals(7, at.get(java.util.Calendar.HOUR_OF_DAY));
    assertEquals(30, at.get(java.util.Calendar.MINUTE));
  }

  @Test
  public void adminModeOpensTheReleaseChecks() {
    DictionaryAppHomeView home = Screens.home();
    InfoView about = enterAdminCode(home);
    // Entering the code alone does not turn admin mode on.
    assertFalse(AppDataAccess.isAdminModeEnabled(about));

    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    // toolsBinding is null until admin mode is on, and is bound after the taps.
    assertNull(settings.toolsBinding);
    // twenty taps on the title unlock admin mode
    for (int i = 0; i < 20; i++) {
      // The taps go straight to performClick, with no pause between them.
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
    assertEquals("6 / 6 · Completed", ((android.widget.TextView) checks.binding.fifth).getText().toString());
    // a result row for each check, and the report can be shared
    assertEquals(6, ((android.view.ViewGroup) checks.binding.fourth).getChildCount());
    assertTrue(((android.view.View) checks.binding.second).isEnabled());

    // the mascot animations' preview steps through the shipped animations, both ways round
    Screens.tap(settings.toolsBinding.adminButton81);
    com.cyrodor.baselibrary.mvp.view.settings.LottiePreviewActivity pets =
        Screens.next(settings, com.cyrodor.baselibrary.mvp.view.settings.LottiePreviewActivity.class);
    android.widget.TextView counter = (android.widget.TextView) pets.binding.sixth;
    assertEquals("Animation 1 of 44", counter.getText().toString());
    Screens.tap((android.view.View) pets.binding.third);
    assertEquals("Animation 2 of 44", counter.getText().toString());
    // From 2, two taps on the fourth view go back to 1 and then wrap round to 44.
    Screens.tap((android.view.View) pets.binding.fourth);
    Screens.tap((android.view.View) pets.binding.fourth);
    assertEquals("Animation 44 of 44", counter.getText().toString());
  }

  @Test
  public void theAdminBackupSharesTheDatabaseUnderThisAppsFileName() {
    // the device's shared storage is mounted
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    DictionaryAppHomeView home = Screens.home();
    enterAdminCode(home);
    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    // Twenty back-to-back taps on the title, as in adminModeOpensTheReleaseChecks, unlock the
    // admin tools.
    for (int i = 0; i < 20; i++) {
      settings.findViewById(R.id.helpTitleView).performClick();
    }
    Screens.idle();
    Screens.tap(settings.toolsBinding.adminButton26);
    // The started intent wraps the share in EXTRA_INTENT, and the shared stream is the file
    // provider URI of the backup.
    android.content.Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
    assertEquals("content://es.cyrodor.hskdictionarylite.fileprovider/backup/dictionary_data_.chs",
        share.getParcelableExtra(android.content.Intent.EXTRA_STREAM).toString());
  }

  @Test
  public void inAdminModeTheWordPageOpensTheStrokeDataStudio() {
    DictionaryAppHomeView home = Screens.home();
    // admin mode: the code in About's promo code field, then twenty taps on the settings' title
    enterAdminCode(home);
    Screens.drawer(home, R.id.drawerWordsRowLabel);
    AppSettingsView settings = Screens.next(home, AppSettingsView.class);
    for (int i = 0; i < 20; i++) {
      settings.findViewById(R.id.helpTitleView).performClick();
    }
    Screens.idle();
    assertTrue(AppDataAccess.isAdminModeEnabled(settings));
    settings.finish();
    // an HSK word's page, from the home's mastery grid; its toolbar's star opens the studio in admin mode
    unnamed.MasteryGridFragment grid = null;
    // Looks for the mastery grid among the home's fragments and keeps the last match.
    for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof unnamed.MasteryGridFragment) {
        grid = (unnamed.MasteryGridFragment) fragment;
      }
    }
    // A layout at 1080 by 20000 makes the list bind its rows, so child 0 exists to tap.
    Screens.layout(grid.recyclerView);
    Screens.tap(grid.recyclerView.getChildAt(0));
    com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView page =
        Screens.next(home, com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView.class);
    String word = page.binding.wordText.getText().toString();
    Screens.tap((android.view.View) page.binding.toolbar.favoriteButton);
    com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView studio =
        Screens.next(page, com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView.class);
    String hanzi = studio.getBinding().hanziLabel.getText().toString();
    // The studio opens on the word's first character, which has no stored stroke data yet.
    assertEquals(word.substring(0, 1), hanzi);
    assertFalse(AppDataAccess.hasStrokeData(studio, hanzi));

    // one stroke drawn on the pad, recorded and saved: the stored data wins over the bundled one
    android.view.View pad = studio.referenceDrawingView;
    Screens.layout(pad);
    long now = android.os.SystemClock.uptimeMillis();
    // One stroke on the laid-out pad: down at (10, 10), a move to (40, 12), and up at (80, 14).
    pad.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
    pad.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, 40, 12, 0));
    pad.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_UP, 80, 14, 0));
    Screens.tap(studio.getBinding().recordButton);
    Screens.tap(studio.getBinding().saveButton);
    assertTrue(studio.getBinding().statusLabel.getText().toString().endsWith("DATA OK (1 strokes)"));
    assertTrue(AppDataAccess.hasStrokeData(studio, hanzi));
  }

  @Test
  public void theStrokeDataStudioStartsOnItsFirstCharacterForAWordItLacks() {
    DictionaryAppHomeView home = Screens.home();
    // the word page stores a position past the list (its size) for a word the list lacks
    AppDataAccess.saveStrokeWritingPosition(home, 1000);
    com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView studio = Screens.launch(
        new android.content.Intent(home, com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView.class),
        com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView.class);
    // The status must show position 1, not the stored 1000.
    assertTrue(studio.getBinding().statusLabel.getText().toString().contains(" - (1 of "));
  }

  /** The admin code, entered in About's promo code field. */
  private static InfoView enterAdminCode(DictionaryAppHomeView home) {
    // About is opened from the drawer's tasks row. button1 is tapped before and after the code is
    // set in searchInput.
    Screens.drawer(home, R.id.drawerRowLabelTasks);
    InfoView about = Screens.next(home, InfoView.class);
    Screens.tap(about.binding.button1);
    about.searchInput.setText("5467");
    Screens.tap(about.binding.button1);
    return about;
  }
}
