/*
 * Turns a tap on the settings screen into one of the numbered actions held in action, all run
 * against the one AppSettingsView given at construction. Every branch except 23 first plays a
 * short double vibration when the user has vibration enabled. It then does its own work: opening a
 * dialog through BaseDictionaryActivity.showDialogWithOptions or an AppUtils3 helper, starting
 * another activity, copying the database to external storage, resetting a table, reminders or a
 * preference flag, or showing a trophy overlay. Many dialog branches are gated on canShowDialog
 * and do nothing further when it returns false. The listener keeps no mutable state of its own;
 * what it changes lives elsewhere: reservedCount on the view, stored preferences and database
 * tables.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;
import com.cyrodor.baselibrary.mvp.view.settings.LottiePreviewActivity;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Click listener for the settings screen; the action index picks which option was tapped.
 */
public final class SettingsClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 through 28 have their own case, and any other value,
     * including negatives, runs the default branch that flips the forced-invalid-token flag. It is
     * fixed at construction, so one instance always performs the same action.
     */
    public final int action;

    /**
     * Activity used by every branch as the Context for strings, system services, dialogs and
     * intents. It also holds the reservedCount and binding that cases 2 and 23 read.
     */
    public final AppSettingsView settingsView;

    /**
     * Takes the view first and the action index second. The index is not range-checked because
     * out-of-range values fall through to the default branch.
     */
    public SettingsClickListener2(AppSettingsView settingsView, int i) {
        this.action = i;
        this.settingsView = settingsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in a return, so no branch falls through into the next one; a new case
        // must keep that.
        switch (this.action) {
            case 0:
                int stateCode2 = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppSettingsView settingsView = this.settingsView;
                // Haptic feedback depends on the stored preference read by
                // AppUtils5.isVibrationEnabled, and the same block opens every later case except
                // 23. The waveform uses timings {0,30,20,30} ms and amplitudes {0,150,0,150}: no
                // delay, a 30 ms pulse at 150 of 255, a 20 ms pause, then another 30 ms pulse. A
                // repeat index of -1 plays it once.
                if (AppUtils5.isVibrationEnabled(settingsView)) {
                    // Looks up the vibrator by the service name string that
                    // Context.VIBRATOR_SERVICE also holds; the result is cast to Vibrator just
                    // below.
                    Object systemService = settingsView.getSystemService("vibrator");
                    // Calling getClass on the returned object throws NullPointerException when the
                    // lookup yields null, so that case stops here rather than at the cast.
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Only redraws the settings through refreshSettings(false); no dialog opens and no
                // stored value changes in this branch.
                settingsView.refreshSettings(false);
                return;
            case 1:
                int stateCode3 = AppSettingsView.DEFAULT_STATE;
                Object lock2 = AppDataAccess.lock;
                AppSettingsView settingsView2 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView2)) {
                    Object systemService2 = settingsView2.getSystemService("vibrator");
                    systemService2.getClass();
                    ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // These two callbacks differ only in their int argument. provider32 is passed in
                // both the second and the third callback slot of the dialog below.
                Provider3 provider3 = new Provider3(21);
                Provider3 provider32 = new Provider3(22);
                // The banner is set before the dialog call, the same order every banner-using
                // dialog branch in this listener follows.
                AppUtils3.addBannerImage(settingsView2, 2131231709, null);
                // The getClass call that follows is the null check on the message. The title
                // argument is null, so this dialog gets a message but no title string.
                String string = settingsView2.getString(2131689870);
                string.getClass();
                // Unlike the gated branches further down, case 1 shows its dialog without
                // consulting canShowDialog.
                BaseDictionaryActivity.showDialogWithOptions(settingsView2, null, string, settingsView2.getString(2131713001), settingsView2.getString(2131707566), provider3, provider32, provider32, true, 0L, false, false, false, true, false, null, false, null, 515840);
                return;
            case 2:
                int stateCode4 = AppSettingsView.DEFAULT_STATE;
                Object lock3 = AppDataAccess.lock;
                AppSettingsView settingsView3 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView3)) {
                    Object systemService3 = settingsView3.getSystemService("vibrator");
                    systemService3.getClass();
                    ((Vibrator) systemService3).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Cycles through blockedValidationStates one entry per tap, using reservedCount on
                // the view as the cursor.
                List list = settingsView3.blockedValidationStates;
                // Reads the entry at the current cursor before advancing it. The list must be
                // non-empty, because get on an empty list throws IndexOutOfBoundsException.
                DowngradeReason validationReason = (DowngradeReason) list.get(settingsView3.reservedCount);
                // The modulo keeps the cursor in 0..size-1. With three entries and reservedCount
                // 2, this tap shows entry 2 and stores (2+1)%3 = 0, so the next tap starts over at
                // entry 0.
                settingsView3.reservedCount = (settingsView3.reservedCount + 1) % list.size();
                // Shows the chosen DowngradeReason through the shared ZERO_HELPER instance.
                AppUtils3.ZERO_HELPER.showStateMessage(settingsView3, validationReason);
                return;
            case 3:
                int stateCode5 = AppSettingsView.DEFAULT_STATE;
                Object lock4 = AppDataAccess.lock;
                AppSettingsView settingsView4 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView4)) {
                    Object systemService4 = settingsView4.getSystemService("vibrator");
                    systemService4.getClass();
                    ((Vibrator) systemService4).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Passes a SettingsResetTask built with 1 as the callback. Case 6 builds the same
                // type with 0 instead.
                AppUtils3.showRateAppDialog(settingsView4, null, null, new SettingsResetTask(settingsView4, 1), 12);
                return;
            case 4:
                int stateCode6 = AppSettingsView.DEFAULT_STATE;
                Object lock5 = AppDataAccess.lock;
                AppSettingsView settingsView5 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView5)) {
                    Object systemService5 = settingsView5.getSystemService("vibrator");
                    systemService5.getClass();
                    ((Vibrator) systemService5).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Hands three Provider3 callbacks, built with 12, 13 and 14, to showLevelDialog in
                // that order.
                AppUtils3.ZERO_HELPER.showLevelDialog(settingsView5, new Provider3(12), new Provider3(13), new Provider3(14));
                return;
            case 5:
                int stateCode7 = AppSettingsView.DEFAULT_STATE;
                Object lock6 = AppDataAccess.lock;
                AppSettingsView settingsView6 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView6)) {
                    Object systemService6 = settingsView6.getSystemService("vibrator");
                    systemService6.getClass();
                    ((Vibrator) systemService6).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Resolves the vocabulary database inside the app's private database directory,
                // using the name AppUtils3 returns. The getClass call below is its null check.
                File database = settingsView6.getDatabasePath(AppUtils3.getMainVocabularyDb());
                database.getClass();
                // A backup is only attempted when external storage reports "mounted", the value of
                // Environment.MEDIA_MOUNTED. Any other state, read-only included, goes to the
                // separate hint at the end of this case.
                if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                    // Any exception in this block, including an I/O failure during the copy, is
                    // caught below and turned into the generic failure hint.
                    try {
                        // The boolean result of mkdirs is not used, so a failed create only shows
                        // up through the canWrite check that follows.
                        new File(settingsView6.getExternalFilesDir(null), "backup").mkdirs();
                        File file = new File(settingsView6.getExternalFilesDir(null), "backup");
                        // canWrite is false when the folder is missing or not writable, which
                        // sends the flow to the failure hint further down.
                        if (file.canWrite()) {
                            // The backup name comes from FontTypefaceFactory. If the same name
                            // comes back on a later tap, FileOutputStream truncates the earlier
                            // file and writes over it.
                            String dataFileName = FontTypefaceFactory.getDataFileName();
                            File file2 = new File(file, dataFileName);
                            database.getAbsolutePath();
                            Objects.toString(file2.getAbsoluteFile());
                            // A missing database is handled like any other failure: nothing is
                            // written and the generic hint is shown.
                            if (database.exists()) {
                                // Both channels are opened in try-with-resources, so they close
                                // even if transferFrom throws; the exception then reaches the
                                // outer catch.
                                try (FileChannel channel = new FileInputStream(database).getChannel();
                                     FileChannel channel2 = new FileOutputStream(file2).getChannel()) {
                                    // Requests channel.size() bytes from the source, written into
                                    // the destination starting at position 0.
                                    channel2.transferFrom(channel, 0L, channel.size());
                                    channel.close();
                                    channel2.close();
                                }
                                // The success text joins a resource string, a blank line and the
                                // absolute backup path, so the message shows where the file was
                                // written.
                                String str = settingsView6.getString(2131691730) + "\n\n " + file2.getAbsolutePath();
                                AppContainer.getInstance().getClass();
                                // When the custom snackbar setting is off, the alert is skipped
                                // and the flow goes straight to sharing.
                                if (AppDataAccess.isSnackbarCustomEnabled(settingsView6)) {
                                    try {
                                        // The alert lasts 1500 ms. If showing it throws, the catch
                                        // shows the failure hint and returns, so the file is not
                                        // shared even though the copy succeeded.
                                        BaseDictionaryActivity.showAlert(settingsView6, null, str, 1500L, false, false, null, false, 32);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        String string2 = settingsView6.getResources().getString(2131692206);
                                        string2.getClass();
                                        BaseDictionaryActivity.showHint(6, settingsView6, string2);
                                        return;
                                    }
                                }
                                // Hands the finished backup file to FontTypefaceFactory.shareFile;
                                // this is the only success exit of case 5.
                                FontTypefaceFactory.shareFile(settingsView6, file2);
                                return;
                            }
                            // Reached when the database file does not exist.
                            String string22 = settingsView6.getResources().getString(2131692206);
                            string22.getClass();
                            BaseDictionaryActivity.showHint(6, settingsView6, string22);
                            return;
                        }
                        // Reached when the backup folder is not writable.
                        String string222 = settingsView6.getResources().getString(2131692206);
                        string222.getClass();
                        BaseDictionaryActivity.showHint(6, settingsView6, string222);
                        return;
                    } catch (Exception e2) {
                        // Catch-all for the backup block: it prints the stack trace and shows the
                        // same failure hint as the branches above.
                        e2.printStackTrace();
                        String string3 = settingsView6.getResources().getString(2131692206);
                        string3.getClass();
                        BaseDictionaryActivity.showHint(6, settingsView6, string3);
                        return;
                    }
                }
                // Storage is not mounted, so this uses its own string resource rather than the
                // generic failure hint.
                String string4 = settingsView6.getString(2131707577);
                string4.getClass();
                BaseDictionaryActivity.showHint(6, settingsView6, string4);
                return;
            case 6:
                int stateCode8 = AppSettingsView.DEFAULT_STATE;
                Object lock7 = AppDataAccess.lock;
                AppSettingsView settingsView7 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView7)) {
                    Object systemService7 = settingsView7.getSystemService("vibrator");
                    systemService7.getClass();
                    ((Vibrator) systemService7).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Here the first callback is a SettingsResetTask built with 0 rather than a
                // Provider3. provider33 and provider34 fill the other two slots.
                SettingsResetTask settingsResetTask = new SettingsResetTask(settingsView7, 0);
                Provider3 provider33 = new Provider3(5);
                Provider3 provider34 = new Provider3(6);
                // When canShowDialog returns false, nothing more happens and no fallback message
                // appears; the vibration has already played. The same holds for the other gated
                // dialog branches below.
                if (settingsView7.canShowDialog()) {
                    AppUtils3.addBannerImage(settingsView7, 2131231714, null);
                    // Only the message string goes through the getClass null check; the title is
                    // passed on as returned.
                    String string5 = settingsView7.getString(2131691377);
                    String string6 = settingsView7.getString(2131691376);
                    string6.getClass();
                    BaseDictionaryActivity.showDialogWithOptions(settingsView7, string5, string6, settingsView7.getString(2131709940), settingsView7.getString(2131689529), settingsResetTask, provider33, provider34, true, 0L, true, false, false, true, false, null, false, null, 515328);
                    return;
                }
                return;
            case 7:
                int stateCode9 = AppSettingsView.DEFAULT_STATE;
                Object lock8 = AppDataAccess.lock;
                AppSettingsView settingsView8 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView8)) {
                    Object systemService8 = settingsView8.getSystemService("vibrator");
                    systemService8.getClass();
                    ((Vibrator) systemService8).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Three distinct callbacks, built with 15 to 17, one for each slot. When
                // canShowDialog is false they are created and then dropped.
                Provider3 provider35 = new Provider3(15);
                Provider3 provider36 = new Provider3(16);
                Provider3 provider37 = new Provider3(17);
                if (settingsView8.canShowDialog()) {
                    AppUtils3.addBannerImage(settingsView8, 2131231719, null);
                    String string7 = settingsView8.getString(2131691910);
                    String string8 = settingsView8.getString(2131691908);
                    string8.getClass();
                    BaseDictionaryActivity.showDialogWithOptions(settingsView8, string7, string8, settingsView8.getString(2131691909), settingsView8.getString(2131707129), provider35, provider36, provider37, true, 0L, true, false, false, true, false, null, false, null, 515328);
                    return;
                }
                return;
            case 8:
                int stateCode10 = AppSettingsView.DEFAULT_STATE;
                Object lock9 = AppDataAccess.lock;
                AppSettingsView settingsView9 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView9)) {
                    Object systemService9 = settingsView9.getSystemService("vibrator");
                    systemService9.getClass();
                    ((Vibrator) systemService9).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                Provider3 provider38 = new Provider3(9);
                Provider3 provider39 = new Provider3(10);
                Provider3 provider310 = new Provider3(11);
                // Same gating and argument shape as case 7, differing in the banner, the strings
                // and the callbacks built with 9 to 11.
                if (settingsView9.canShowDialog()) {
                    AppUtils3.addBannerImage(settingsView9, 2131231708, null);
                    String string9 = settingsView9.getString(2131710004);
                    String string10 = settingsView9.getString(2131710002);
                    string10.getClass();
                    BaseDictionaryActivity.showDialogWithOptions(settingsView9, string9, string10, settingsView9.getString(2131710003), settingsView9.getString(2131707129), provider38, provider39, provider310, true, 0L, true, false, false, true, false, null, false, null, 515328);
                    return;
                }
                return;
            case 9:
                int stateCode11 = AppSettingsView.DEFAULT_STATE;
                Object lock10 = AppDataAccess.lock;
                AppSettingsView settingsView10 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView10)) {
                    Object systemService10 = settingsView10.getSystemService("vibrator");
                    systemService10.getClass();
                    ((Vibrator) systemService10).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // The extra key and value are plain strings, so they must match exactly whatever
                // key the receiving screen looks up.
                Intent intent = new Intent(settingsView10, ProVersionView.class);
                intent.putExtra("extra_user_journey_qa_mode", "user_journey_giftinside");
                settingsView10.startActivity(intent);
                return;
            case 10:
                int stateCode12 = AppSettingsView.DEFAULT_STATE;
                Object lock11 = AppDataAccess.lock;
                AppSettingsView settingsView11 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView11)) {
                    Object systemService11 = settingsView11.getSystemService("vibrator");
                    systemService11.getClass();
                    ((Vibrator) systemService11).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Only one callback is supplied, unlike the three-slot dialogs built directly
                // through showDialogWithOptions.
                AppUtils3.ZERO_HELPER.showDeleteAccountDialog(settingsView11, new Provider3(20));
                return;
            case 11:
                int stateCode13 = AppSettingsView.DEFAULT_STATE;
                Object lock12 = AppDataAccess.lock;
                AppSettingsView settingsView12 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView12)) {
                    Object systemService12 = settingsView12.getSystemService("vibrator");
                    systemService12.getClass();
                    ((Vibrator) systemService12).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Only shows the loading dialog from AppUtils3; this branch has no canShowDialog
                // gate.
                AppUtils3.showLoadingDialog(settingsView12);
                return;
            case 12:
                int stateCode14 = AppSettingsView.DEFAULT_STATE;
                Object lock13 = AppDataAccess.lock;
                AppSettingsView settingsView13 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView13)) {
                    Object systemService13 = settingsView13.getSystemService("vibrator");
                    systemService13.getClass();
                    ((Vibrator) systemService13).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Only the first callback slot gets a Provider3; the second and third are passed
                // as null.
                Provider3 provider311 = new Provider3(4);
                if (settingsView13.canShowDialog()) {
                    AppUtils3.addBannerImage(settingsView13, 2131231732, null);
                    String string11 = settingsView13.getString(2131711917);
                    String string12 = settingsView13.getString(2131711918);
                    string12.getClass();
                    BaseDictionaryActivity.showDialogWithOptions(settingsView13, string11, string12, settingsView13.getString(2131711914), settingsView13.getString(2131690440), provider311, null, null, true, 0L, true, false, false, true, false, null, false, null, 515392);
                    return;
                }
                return;
            case 13:
                int stateCode15 = AppSettingsView.DEFAULT_STATE;
                Object lock14 = AppDataAccess.lock;
                AppSettingsView settingsView14 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView14)) {
                    Object systemService14 = settingsView14.getSystemService("vibrator");
                    systemService14.getClass();
                    ((Vibrator) systemService14).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // provider313 (built with 8) goes in the first callback slot and provider312
                // (built with 7) in the second. The argument order, not the creation order,
                // decides which callback each slot receives.
                Provider3 provider312 = new Provider3(7);
                Provider3 provider313 = new Provider3(8);
                if (settingsView14.canShowDialog()) {
                    AppUtils3.addBannerImage(settingsView14, 2131231721, null);
                    String string13 = settingsView14.getString(2131711794);
                    String string14 = settingsView14.getString(2131692189);
                    string14.getClass();
                    // This call passes false where most others pass true for the eighth argument,
                    // adds Boolean.FALSE in the Boolean slot and has its own trailing int.
                    BaseDictionaryActivity.showDialogWithOptions(settingsView14, string13, string14, settingsView14.getString(2131706918), settingsView14.getString(2131689529), provider313, provider312, null, false, 0L, true, false, true, true, false, Boolean.FALSE, false, null, 464192);
                    return;
                }
                return;
            case 14:
                int stateCode16 = AppSettingsView.DEFAULT_STATE;
                Object lock15 = AppDataAccess.lock;
                AppSettingsView settingsView15 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView15)) {
                    Object systemService15 = settingsView15.getSystemService("vibrator");
                    systemService15.getClass();
                    ((Vibrator) systemService15).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // The rate dialog is left entirely to ZERO_HELPER, with the view as its only
                // argument.
                AppUtils3.ZERO_HELPER.showRateDialog(settingsView15);
                return;
            case 15:
                int stateCode17 = AppSettingsView.DEFAULT_STATE;
                Object lock16 = AppDataAccess.lock;
                AppSettingsView settingsView16 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView16)) {
                    Object systemService16 = settingsView16.getSystemService("vibrator");
                    systemService16.getClass();
                    ((Vibrator) systemService16).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Uses the same banner and title resources as case 13, but the confirm callback is
                // an ActivityActionTask built with this view and 26 instead of a Provider3.
                if (settingsView16.canShowDialog()) {
                    AppUtils3.addBannerImage(settingsView16, 2131231721, null);
                    String string15 = settingsView16.getString(2131711794);
                    String string16 = settingsView16.getString(2131711950);
                    string16.getClass();
                    BaseDictionaryActivity.showDialogWithOptions(settingsView16, string15, string16, settingsView16.getString(2131711926), settingsView16.getString(2131690440), new ActivityActionTask(settingsView16, 26), null, null, true, 0L, false, false, false, true, false, null, false, null, 515936);
                    return;
                }
                return;
            case 16:
                int stateCode18 = AppSettingsView.DEFAULT_STATE;
                Object lock17 = AppDataAccess.lock;
                AppSettingsView settingsView17 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView17)) {
                    Object systemService17 = settingsView17.getSystemService("vibrator");
                    systemService17.getClass();
                    ((Vibrator) systemService17).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // The getInstance().getClass() call throws if the container instance is null; the
                // object itself is not used.
                AppContainer.getInstance().getClass();
                // The drop must come first. The create statement below uses IF NOT EXISTS, so
                // without the drop an existing Backup table and its rows would survive; together
                // the two leave an empty table with the schema below.
                AppDataAccess.dropTable(settingsView17, "Backup");
                AppContainer.getInstance().getClass();
                // Schema: autoincrement _id; text columns appId, progressData and platform; real
                // progress; integer columns progressPoints, progressLevel, playedTime, dataVersion
                // and date.
                AppDataAccess.executeRawSql(settingsView17, "CREATE TABLE IF NOT EXISTS Backup (_id integer primary key autoincrement, appId text, progressData text, progress real, progressPoints integer, progressLevel integer, playedTime integer, dataVersion integer, platform text, date integer)");
                String string17 = settingsView17.getString(2131689623);
                string17.getClass();
                // Confirmation only: no callbacks, no banner and no canShowDialog gate, shown
                // after the table has been rebuilt.
                BaseDictionaryActivity.showDialogWithOptions(settingsView17, null, string17, settingsView17.getString(2131689529), null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
                return;
            case 17:
                int stateCode19 = AppSettingsView.DEFAULT_STATE;
                Object lock18 = AppDataAccess.lock;
                AppSettingsView settingsView18 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView18)) {
                    Object systemService18 = settingsView18.getSystemService("vibrator");
                    systemService18.getClass();
                    ((Vibrator) systemService18).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // The logout confirmation is handled by ZERO_HELPER; this branch passes no
                // callback.
                AppUtils3.ZERO_HELPER.showLogoutDialog(settingsView18);
                return;
            case 18:
                int stateCode20 = AppSettingsView.DEFAULT_STATE;
                Object lock19 = AppDataAccess.lock;
                AppSettingsView settingsView19 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView19)) {
                    Object systemService19 = settingsView19.getSystemService("vibrator");
                    systemService19.getClass();
                    ((Vibrator) systemService19).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // All three conditions must hold and are checked left to right with short-circuit
                // evaluation, so canShowDialog is not consulted for a non-admin or logged-out
                // user.
                if (settingsView19.adminMode && settingsView19.isUserLoggedIn() && settingsView19.canShowDialog()) {
                    AppUtils3.addBannerImage(settingsView19, 2131231730, null);
                    String string18 = settingsView19.getString(2131707398);
                    String string19 = settingsView19.getString(2131707397);
                    string19.getClass();
                    // Informational dialog with one button label and no callbacks. It passes
                    // Boolean.TRUE in the Boolean slot, where cases 13 and 19 pass Boolean.FALSE.
                    BaseDictionaryActivity.showDialogWithOptions(settingsView19, string18, string19, settingsView19.getString(2131689529), null, null, null, null, true, 0L, false, false, false, false, true, Boolean.TRUE, false, null, 474992);
                    settingsView19.isPanelShown();
                    return;
                }
                return;
            case 19:
                int stateCode21 = AppSettingsView.DEFAULT_STATE;
                Object lock20 = AppDataAccess.lock;
                AppSettingsView settingsView20 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView20)) {
                    Object systemService20 = settingsView20.getSystemService("vibrator");
                    systemService20.getClass();
                    ((Vibrator) systemService20).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                Provider3 provider314 = new Provider3(18);
                // Skips the dialog while a panel is showing as well as when dialogs are blocked.
                // Only provider314 is wired in.
                if (settingsView20.canShowDialog() && !settingsView20.isPanelShown()) {
                    AppUtils3.addBannerImage(settingsView20, 2131231720, null);
                    String string20 = settingsView20.getString(2131702619);
                    String string21 = settingsView20.getString(2131689519);
                    string21.getClass();
                    BaseDictionaryActivity.showDialogWithOptions(settingsView20, string20, string21, settingsView20.getString(2131689529), null, provider314, null, null, false, 0L, true, false, false, true, false, Boolean.FALSE, false, null, 466280);
                    settingsView20.isPanelShown();
                    return;
                }
                return;
            case 20:
                int stateCode22 = AppSettingsView.DEFAULT_STATE;
                Object lock21 = AppDataAccess.lock;
                AppSettingsView settingsView21 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView21)) {
                    Object systemService21 = settingsView21.getSystemService("vibrator");
                    systemService21.getClass();
                    ((Vibrator) systemService21).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Message-only dialog with a single button and no callbacks, gated on
                // canShowDialog.
                if (settingsView21.canShowDialog()) {
                    AppUtils3.addBannerImage(settingsView21, 2131231730, null);
                    String string22 = settingsView21.getString(2131711794);
                    String string23 = settingsView21.getString(2131711800);
                    string23.getClass();
                    BaseDictionaryActivity.showDialogWithOptions(settingsView21, string22, string23, settingsView21.getString(2131689529), null, null, null, null, false, 0L, false, false, false, true, false, null, false, null, 515952);
                    return;
                }
                return;
            case 21:
                int stateCode23 = AppSettingsView.DEFAULT_STATE;
                Object lock22 = AppDataAccess.lock;
                AppSettingsView settingsView22 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView22)) {
                    Object systemService22 = settingsView22.getSystemService("vibrator");
                    systemService22.getClass();
                    ((Vibrator) systemService22).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // The confirmation is delegated to AppUtils3.showConfirmDialog with Provider3(3)
                // as its callback.
                AppUtils3.showConfirmDialog(settingsView22, new Provider3(3));
                return;
            case 22:
                int stateCode24 = AppSettingsView.DEFAULT_STATE;
                Object lock23 = AppDataAccess.lock;
                AppSettingsView settingsView23 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView23)) {
                    Object systemService23 = settingsView23.getSystemService("vibrator");
                    systemService23.getClass();
                    ((Vibrator) systemService23).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                String string24 = settingsView23.getString(2131691763);
                string24.getClass();
                // Builds the prompt by replacing the literal DELETE in the template with the
                // confirm button's label wrapped in single quotes, so the text names the same word
                // as the button. For a label Remove, the inserted text would be 'Remove'.
                String message = StringUtils.replace(string24, "DELETE", ViewUtils2.concat("'", settingsView23.getString(2131691757), "'"), false);
                Provider3 provider315 = new Provider3(19);
                // The message is built even when canShowDialog is false, and is then dropped.
                if (settingsView23.canShowDialog()) {
                    AppUtils3.addBannerImage(settingsView23, 2131231716, null);
                    BaseDictionaryActivity.showDialogWithOptions(settingsView23, null, message, settingsView23.getString(2131691757), settingsView23.getString(2131690440), provider315, null, null, true, 0L, false, false, false, true, false, null, false, null, 515840);
                    return;
                }
                return;
            case 23:
                // Case 23 skips the vibration preference check; vibrateAndFlash on the pinyin
                // option view provides the feedback instead.
                AppSettingsView settingsView24 = this.settingsView;
                SettingsViewBinding settingsViewBinding = settingsView24.binding;
                // binding is a late-initialized property, so reading it before the view sets it
                // throws UninitializedPropertyAccessException naming binding. The throw null below
                // is never reached because the call above always throws.
                if (settingsViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils2.vibrateAndFlash(settingsViewBinding.pinyinModeOption);
                // modes and modeLabels are parallel arrays: the label at index i belongs to mode
                // value modes[i], so both must keep the same length and order.
                int[] modes = {1, 2, 3, 4};
                String[] modeLabels = {settingsView24.getString(2131708891), settingsView24.getString(2131708892), settingsView24.getString(2131708893), settingsView24.getString(2131714059)};
                Object lock24 = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // Maps the stored pinyin mode to its position in the list; a stored 3 gives index
                // 2, which is preselected.
                int selectedIndex = ArrayUtils2.indexOf(modes, AppDataAccess.getPinyinMode(settingsView24));
                // A stored value not found in modes makes indexOf return -1, and the dialog then
                // preselects the first entry, mode 1.
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(settingsView24);
                dialogBuilder.setTitle(settingsView24.getString(2131689811));
                // The same modes array goes to AppSettingsClickListener2 along with the view and
                // 1, so a change to modes here changes what that listener receives.
                dialogBuilder.setSingleChoiceItems(modeLabels, selectedIndex, new AppSettingsClickListener2(settingsView24, modes, 1));
                // A null listener on the negative button means that button only dismisses the
                // dialog.
                dialogBuilder.setNegativeButton(settingsView24.getText(2131690440), null);
                dialogBuilder.show();
                return;
            case 24:
                int stateCode25 = AppSettingsView.DEFAULT_STATE;
                Object lock25 = AppDataAccess.lock;
                AppSettingsView settingsView25 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView25)) {
                    Object systemService24 = settingsView25.getSystemService("vibrator");
                    systemService24.getClass();
                    ((Vibrator) systemService24).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                boolean hsk3Vocabulary = DictionaryApplication.hsk3Vocabulary;
                AppUtils3.showHskSwitchMessage(settingsView25, 1 != 0 ? "3.0" : "2.0", null, 8);
                return;
            case 25:
                int stateCode26 = AppSettingsView.DEFAULT_STATE;
                Object lock26 = AppDataAccess.lock;
                AppSettingsView settingsView26 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView26)) {
                    Object systemService25 = settingsView26.getSystemService("vibrator");
                    systemService25.getClass();
                    ((Vibrator) systemService25).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                LogTag logTag = AchievementTrophy.sharedState;
                AchievementTrophy acTrophyInstance = AdProvider.getInstance();
                // findViewById's result is cast to RelativeLayout; a view of another type under
                // that id would throw ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) settingsView26.findViewById(2131298176);
                acTrophyInstance.getClass();
                // Picks one of these six fixed keys at random and shows its achievement trophy
                // over that layout, with all three flags false.
                String[] achievementKeys = {"logroLevel1", "logroLevel2", "logroLevel3", "logroLevel4", "logroLevel5", "logroLevel6"};
                AbstractRandom lazyHolder = AbstractRandom.RANDOM_IMPL;
                String achievementKey = (String) ArrayUtils2.random(achievementKeys);
                acTrophyInstance.showAchievementTrophy(settingsView26, relativeLayout, achievementKey, false, false, false);
                return;
            case 26:
                int stateCode27 = AppSettingsView.DEFAULT_STATE;
                Object lock27 = AppDataAccess.lock;
                AppSettingsView settingsView27 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView27)) {
                    Object systemService26 = settingsView27.getSystemService("vibrator");
                    systemService26.getClass();
                    ((Vibrator) systemService26).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                LogTag logTag2 = AchievementTrophy.sharedState;
                AchievementTrophy acTrophyInstance2 = AdProvider.getInstance();
                RelativeLayout relativeLayout2 = (RelativeLayout) settingsView27.findViewById(2131298176);
                acTrophyInstance2.getClass();
                // The flashcard trophy is only shown when appVersion is not 13; for 13 the tap
                // does nothing beyond the vibration.
                if (DictionaryApplication.appVersion != 13) {
                    AppContainer.getInstance().getClass();
                    LogTag logTag3 = CharacterRepository.cache;
                    CharacterRepository characterRepository = StudyHelpers.getCharacterRepository();
                    characterRepository.getClass();
                    // allCharacters is used for the fallback below, while the shuffled list only
                    // sets the order in which entries are tried.
                    List<WordEntry2> allCharacters = characterRepository.getAllCharacters(settingsView27);
                    List<WordEntry2> shuffled = ListUtils.toMutableList(allCharacters);
                    // Shuffling randomizes the search order, so repeated taps can land on
                    // different characters that have artwork.
                    Collections.shuffle(shuffled);
                    // Pick the first shuffled entry that has a drawable resource
                    WordEntry2 found = null;
                    for (WordEntry2 wordEntry2 : shuffled) {
                        Resources resources2 = settingsView27.getResources();
                        resources2.getClass();
                        String packageName = settingsView27.getPackageName();
                        packageName.getClass();
                        LogTag logTag4 = FlashcardData.cache;
                        FontTypefaceFactory.getFlashcardData().getClass();
                        // Derives the drawable name for this character. getIdentifier below
                        // returns 0 when no drawable of that name exists in the package.
                        String flashcardAsset = FlashcardData.getFlashcardAsset(settingsView27, wordEntry2);
                        int identifier;
                        try {
                            identifier = resources2.getIdentifier(flashcardAsset, "drawable", packageName);
                        } catch (Resources.NotFoundException e3) {
                            e3.printStackTrace();
                            identifier = 0;
                        }
                        // The first entry with a non-zero id wins and ends the loop; if none has
                        // one, found stays null.
                        if (identifier != 0) {
                            found = wordEntry2;
                            break;
                        }
                    }
                    WordEntry2 wordEntry22 = found;
                    // When no shuffled entry has artwork, the first element of allCharacters is
                    // used instead. With an empty character list the branch returns without
                    // showing anything.
                    if (wordEntry22 == null) {
                        wordEntry22 = (WordEntry2) ListUtils.firstOrNull(allCharacters);
                        if (wordEntry22 == null) {
                            return;
                        }
                    }
                    acTrophyInstance2.showFlashcardTrophy(settingsView27, relativeLayout2, wordEntry22, true);
                    return;
                }
                return;
            case 27:
                int stateCode28 = AppSettingsView.DEFAULT_STATE;
                Object lock28 = AppDataAccess.lock;
                AppSettingsView settingsView28 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView28)) {
                    Object systemService27 = settingsView28.getSystemService("vibrator");
                    systemService27.getClass();
                    ((Vibrator) systemService27).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Starts LottiePreviewActivity with no extras.
                settingsView28.startActivity(new Intent(settingsView28, LottiePreviewActivity.class));
                return;
            case 28:
                int stateCode29 = AppSettingsView.DEFAULT_STATE;
                Object lock29 = AppDataAccess.lock;
                AppSettingsView settingsView29 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView29)) {
                    Object systemService28 = settingsView29.getSystemService("vibrator");
                    systemService28.getClass();
                    ((Vibrator) systemService28).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                int[] levels = PracticeEntryFactory.difficultyLevels;
                // Clears the reminder histories before building the confirmation, so the dialog
                // only appears after the clear returns.
                PracticeEntryFactory.clearAllReminderHistories(settingsView29);
                String string25 = settingsView29.getString(2131689571);
                string25.getClass();
                // Same ungated, no-callback confirmation shape and trailing int as case 16.
                BaseDictionaryActivity.showDialogWithOptions(settingsView29, null, string25, settingsView29.getString(2131689529), null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
                return;
            default:
                // Reached by any action value outside 0 to 28.
                int stateCode30 = AppSettingsView.DEFAULT_STATE;
                Object lock30 = AppDataAccess.lock;
                AppSettingsView settingsView30 = this.settingsView;
                if (AppUtils5.isVibrationEnabled(settingsView30)) {
                    Object systemService29 = settingsView30.getSystemService("vibrator");
                    systemService29.getClass();
                    ((Vibrator) systemService29).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag logTag5 = AppSettings2.keyCache;
                AppUtils4.getAppSettings().getClass();
                // Toggles the admin flag: it reads whether KEY_ADMIN_FORCE_INVALID_ACCESS_TOKEN is
                // checked and stores the opposite, so false becomes true and a second tap turns it
                // back off.
                AppUtils3.putBoolean(settingsView30, "KEY_ADMIN_FORCE_INVALID_ACCESS_TOKEN", !AppUtils3.hasKeyChecked(settingsView30, "KEY_ADMIN_FORCE_INVALID_ACCESS_TOKEN"));
                // Redraws the toggle buttons after the write so the switch shows the new value.
                settingsView30.refreshToggleButtons();
                return;
        }
    }
}
