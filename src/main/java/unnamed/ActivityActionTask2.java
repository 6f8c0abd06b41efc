/*
 * Runnable that carries one action code and one target activity; run() maps the code to a single
 * operation on that activity. The operations include panel messages, layout updates,
 * notification-permission handling, choosing which dialog to show after loading, a language check,
 * applying entitlements, opening screens or web pages, and the reminder dialogs. Codes 0 and 4, 1
 * and 2, and 11 and 12 do the same work, and any code outside 0–20 runs the reminder flow. Several
 * branches build more action tasks with fixed codes and pass them to dialogs as button callbacks.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cyrodor.baselibrary.mvp.view.info.InfoView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

public final class ActivityActionTask2 implements Runnable
{
    /**
     * Selects the branch in run(). Codes 0–20 each have a case; any other value falls to the
     * default reminder flow.
     */
    public final int action;
    /**
     * Target of every operation in run(). The task keeps this reference for as long as the task
     * itself is kept.
     */
    public final BaseDictionaryActivity activity;

    public ActivityActionTask2(BaseDictionaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void run() {
        int i = action;
        BaseDictionaryActivity baseDictionaryActivity = activity;
        
        // Every numbered case ends in return, so no case falls into the next one; only the default
        // branch leaves through break.
        switch (i) {
            case 0:
                // Codes 0 and 4 both show the default loading message in the panel.
                baseDictionaryActivity.showPanelMessage(LoadingMessages.getDefaultMessage(baseDictionaryActivity));
                return;
            case 1:
                // Codes 1 and 2 both just hide the panel.
                baseDictionaryActivity.hidePanel();
                return;
            case 2:
                baseDictionaryActivity.hidePanel();
                return;
            case 3:
                baseDictionaryActivity.updateLayoutParams();
                return;
            case 4:
                baseDictionaryActivity.showPanelMessage(LoadingMessages.getDefaultMessage(baseDictionaryActivity));
                return;
            case 5:
                // Code 5: with the notification permission granted, a reminder alarm is scheduled.
                // Otherwise the prompt path runs only while the preference key is absent.
                if (baseDictionaryActivity.hasAllPermissions(new String[] { "android.permission.POST_NOTIFICATIONS" }))
                {
                    AppNavigator.scheduleReminderAlarm(baseDictionaryActivity, true);
                }
                else
                {
                    // Reading the static holders makes sure their classes are initialised
                    Object dataAccess = AppDataAccess.INSTANCE;
                    AppContainer.getInstance();
                    AppUtils4.getQmInstance();
                    Preferences prefs = new Preferences(baseDictionaryActivity, "MODULE_PREFERENCES");
                    // The key acts as a once-only marker. The first run without permission writes
                    // it and sets up the navigation buttons. Later runs find the key and do
                    // nothing.
                    if (!prefs.contains("REQUEST_NOTIFICATIONS_FROM_COURSE")) {
                        AppContainer.getInstance();
                        AppUtils4.getQmInstance();
                        // A failed write is only printed, and setupNavigationButtons below still
                        // runs. The next run may then take this path again, because the key may
                        // still be missing.
                        try {
                            Preferences prefs2 = new Preferences(baseDictionaryActivity, "MODULE_PREFERENCES");
                            prefs2.putBoolean("REQUEST_NOTIFICATIONS_FROM_COURSE", true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        baseDictionaryActivity.setupNavigationButtons("REQUEST_NOTIFICATIONS_FROM_COURSE");
                    }
                }
                return;
            case 6:
                // Code 6: loading is hidden first, then one of three dialogs is chosen from the
                // application's sync state.
                baseDictionaryActivity.hideLoading();
                baseDictionaryActivity.canResumeContent();
                Context appCtx = baseDictionaryActivity.getApplicationContext();
                // When the application context is not a DictionaryApplication, the state is null.
                // Null matches neither special state, so it falls through to the generic error
                // branch at the end.
                DictionaryApplication dictApp = (appCtx instanceof DictionaryApplication) ? (DictionaryApplication)appCtx : null;
                MaintenanceState importStatus = (dictApp != null) ? (MaintenanceState)dictApp.syncState.getValue() : null;
                if (importStatus == MaintenanceState.NEEDS_IMPORT_PAYLOAD)
                {
                    baseDictionaryActivity.showNoInternetPanel();
                }
                else
                {
                    // The state is read a second time here rather than reused from the first read.
                    importStatus = (dictApp != null) ? (MaintenanceState)dictApp.syncState.getValue() : null;
                    if (importStatus == MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET)
                    {
                        ActivityActionTask actionTask = new ActivityActionTask(baseDictionaryActivity, 16);
                        // Without all panel views, a plain platform AlertDialog is used; with
                        // them, the panel dialog with a banner image is used.
                        if (!baseDictionaryActivity.hasAllPanelViews())
                        {
                            // The listener built with code 15 and the reset task is wrapped again
                            // with -1 to serve as the positive-button handler.
                            DialogListener dialogListener = new DialogListener(15, actionTask);
                            String message = baseDictionaryActivity.getString(R.string.database_reset_description);
                            String positiveText = baseDictionaryActivity.getString(R.string.button_ok);
                            String title = baseDictionaryActivity.getString(R.string.database_reset_title);
                            try {
                                // The dialog cannot be cancelled, so it closes only through its
                                // single button. Any exception while building or showing it is
                                // logged and is not rethrown.
                                AlertDialog.Builder ab = new AlertDialog.Builder((Context)baseDictionaryActivity);
                                AlertDialog.Builder cancel = ab.setCancelable(false);
                                AlertDialog.Builder titled = cancel.setTitle((CharSequence)title);
                                AlertDialog.Builder full = titled.setMessage(message);
                                AlertDialog.Builder posBtn = full.setPositiveButton(positiveText, new DialogListener(dialogListener, -1));
                                posBtn.show();
                            } catch (Exception e) {
                                Log.e("AlertDialogHelper", "Unable to show alert dialog", (Throwable)e);
                            }
                        }
                        else
                        {
                            AppUtils3.addBannerImage(baseDictionaryActivity, R.drawable.panel_cat_storage, null);
                            String title = baseDictionaryActivity.getString(R.string.database_reset_title);
                            String message = baseDictionaryActivity.getString(R.string.database_reset_description);
                            String positiveText = baseDictionaryActivity.getString(R.string.button_ok);
                            // The reset task is passed as the callback after the button label.
                            // This call differs from the no-internet dialog below in that callback
                            // and in the flags near the end (false and Boolean.FALSE there are
                            // true and Boolean.TRUE below).
                            BaseDictionaryActivity.showDialogWithOptions(baseDictionaryActivity, title, message, positiveText, null, actionTask, null, null, false, 0L, false, false, false, true, false, Boolean.FALSE, false, null, 466784);
                        }
                    }
                    else
                    {
                        if (!baseDictionaryActivity.hasAllPanelViews())
                        {
                            // With panel views missing, the generic error dialog is shown with a
                            // null argument.
                            AppUtils3.showErrorDialog(baseDictionaryActivity, null);
                        }
                        else
                        {
                            AppUtils3.addBannerImage(baseDictionaryActivity, R.drawable.panel_cat_magnifying, null);
                            String title = baseDictionaryActivity.getString(R.string.dialog_no_internet_title);
                            String message = baseDictionaryActivity.getString(R.string.error_database_internet);
                            String positiveText = baseDictionaryActivity.getString(R.string.button_ok);
                            // This call passes no callbacks, so the dialog has the OK label only
                            // and no task attached.
                            BaseDictionaryActivity.showDialogWithOptions(baseDictionaryActivity, title, message, positiveText, null, null, null, null, false, 0L, false, false, false, true, true, Boolean.TRUE, false, null, 466784);
                        }
                    }
                }
                return;
            case 7:
            {
                Object dataAccess = AppDataAccess.INSTANCE;
                AppContainer.getInstance();
                // Code 7: the current language is compared with the stored user key.
                String storedUserKey = AppDataAccess.getStoredUserKey(baseDictionaryActivity);
                // The activity is recreated only when no language change is pending and
                // equalsNullable reports the two values as different.
                if (baseDictionaryActivity.pendingLanguage == null
                        && !AppUtils5.equalsNullable(baseDictionaryActivity.currentLanguage, storedUserKey))
                {
                    baseDictionaryActivity.recreate();
                }
                else
                {
                    // Otherwise panel mode is switched on. When no language change is pending, the
                    // presenter gets a chance to start an import.
                    baseDictionaryActivity.inPanelMode = true;
                    if (baseDictionaryActivity.pendingLanguage == null)
                    {
                        AccountPurchasePresenter presenter = baseDictionaryActivity.presenter;
                        // Loading is hidden and the toast is posted only when a presenter exists
                        // and tryStartImport returns false. A null presenter skips both.
                        if (presenter != null && !presenter.tryStartImport())
                        {
                            baseDictionaryActivity.hideLoading();
                            baseDictionaryActivity.postToast("database_setup_finished");
                        }
                    }
                }
                return;
            }
            case 8:
                if (baseDictionaryActivity.shouldApplyEntitlements())
                {
                    UiProjection projection = EntitlementManager.currentSnapshot;
                    // The check is strictly greater, so a revision is applied only once. Example:
                    // lastSeenTimestamp 5 and revision 7 apply and store 7; a later run still at
                    // revision 7 is skipped.
                    if (projection != null && projection.revision > baseDictionaryActivity.lastSeenTimestamp)
                    {
                        baseDictionaryActivity.lastSeenTimestamp = projection.revision;
                        baseDictionaryActivity.applyEntitlement(projection.decision, DowngradeReason.CONFIRMED_FREE);
                    }
                }
                return;
            case 9:
                // Code 9 opens a fixed web address with a VIEW intent. startActivity can throw
                // when no app handles the intent, so the exception is caught and only printed.
                try {
                    Uri uri = Uri.parse("https://www.partner.example");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    baseDictionaryActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 10:
                // The transition override follows startActivity so the enter and leave animations
                // apply to this screen change; code 14 does the same for the settings screen.
                baseDictionaryActivity.startActivity(new Intent((Context)baseDictionaryActivity, InfoView.class));
                baseDictionaryActivity.overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
                return;
            case 11:
                baseDictionaryActivity.openProVersion();
                return;
            case 12:
                baseDictionaryActivity.openProVersion();
                return;
            case 13:
                FeedbackEmails.sendSupportEmail(baseDictionaryActivity);
                return;
            case 14:
                baseDictionaryActivity.startActivity(new Intent((Context)baseDictionaryActivity, AppSettingsView.class));
                baseDictionaryActivity.overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
                return;
            case 15:
            {
                Object dataAccess = AppDataAccess.INSTANCE;
                AppContainer.getInstance();
                // Code 15 resets the tutorial flags before onboarding is checked. The presenter's
                // tutorialKey is passed, or null when there is no presenter.
                AppDataAccess.resetTutorialFlags(baseDictionaryActivity);
                AccountPurchasePresenter presenter = baseDictionaryActivity.presenter;
                String accountKey = null;
                if (presenter != null) {
                    accountKey = presenter.tutorialKey;
                }
                baseDictionaryActivity.showOnboardingIfNeeded(accountKey);
                return;
            }
            case 16:
                baseDictionaryActivity.openFaq();
                return;
            case 17:
                baseDictionaryActivity.openWhatsNew();
                return;
            case 18:
                // Code 18 shows onboarding at once only when the activity is resumed and focused.
                // Otherwise it only sets isEmptyStateShown.
                if (baseDictionaryActivity.isResumedAndFocused()) {
                    baseDictionaryActivity.showOnboardingIfNeeded(null);
                } else {
                    baseDictionaryActivity.isEmptyStateShown = true;
                }
                return;
            case 19:
                int appVersion = DictionaryApplication.appVersion;
                // Code 19 builds the store address from appId and opens it like code 9, printing
                // any failure to start it.
                String url = AppUtils2.getMarketUrl(DictionaryApplication.appId);
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    baseDictionaryActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 20:
                ViewUtils.scheduleReminder(baseDictionaryActivity);
                return;
            default:
                // The pending flag is cleared before either check, so it is false even when no
                // reminder ends up being shown.
                ViewUtils.pendingReminder = false;
                if (!ViewUtils.canShowReminder(baseDictionaryActivity)) return;
                
                ReminderType nextReminder = ViewUtils.nextReminder(baseDictionaryActivity);
                if (nextReminder == null) return;
                
                AppUtils3 helper = AppUtils3.ZERO_HELPER;
                // Ordinals 0–3 each build three callback tasks with fixed codes and show one
                // dialog; any other ordinal goes to throwUnexpectedState.
                switch (nextReminder.ordinal()) {
                    case 0:
                        ProfileActionTask rateTapTask = new ProfileActionTask(baseDictionaryActivity, 11);
                        ProfileActionTask upgradeTapTask = new ProfileActionTask(baseDictionaryActivity, 12);
                        ActivityActionTask dismissTask = new ActivityActionTask(baseDictionaryActivity, 28);
                        // This dialog and the rate-app dialog below are shown without the
                        // hasAllPanelViews check that cases 2 and 3 apply.
                        helper.showLevelDialog(baseDictionaryActivity, rateTapTask, upgradeTapTask, dismissTask);
                        break;
                    case 1:
                        ActivityActionTask rateActionTask = new ActivityActionTask(baseDictionaryActivity, 29);
                        ProfileActionTask levelTapTask = new ProfileActionTask(baseDictionaryActivity, 0);
                        ProfileActionTask dismissTask2 = new ProfileActionTask(baseDictionaryActivity, 1);
                        AppUtils3.showRateAppDialog(baseDictionaryActivity, rateActionTask, levelTapTask, dismissTask2, 2);
                        break;
                    case 2:
                        ProfileActionTask okTask = new ProfileActionTask(baseDictionaryActivity, 5);
                        ProfileActionTask tryAgainTask = new ProfileActionTask(baseDictionaryActivity, 6);
                        ProfileActionTask dismissTaskMsg = new ProfileActionTask(baseDictionaryActivity, 7);
                        // Cases 2 and 3 show their dialog only when all panel views exist;
                        // otherwise nothing is shown for that reminder.
                        if (baseDictionaryActivity.hasAllPanelViews()) {
                            int catDays = R.drawable.panel_cat_days;
                            AppUtils3.addBannerImage(baseDictionaryActivity, catDays, null);
                            String title = baseDictionaryActivity.getString(R.string.reminder_notify);
                            String description = baseDictionaryActivity.getString(R.string.reminder_notify_mail);
                            String okText = baseDictionaryActivity.getString(R.string.button_turn_on_permissions);
                            String tryAgainText = baseDictionaryActivity.getString(R.string.button_ok);
                            // The two button labels are followed by the three tasks in order, with
                            // flags set true and trailing 515328 where the post-load dialogs pass
                            // 466784.
                            BaseDictionaryActivity.showDialogWithOptions(baseDictionaryActivity, title, description, okText, tryAgainText, okTask, tryAgainTask, dismissTaskMsg, true, 0L, true, false, false, true, false, null, false, null, 515328);
                        }
                        break;
                    case 3:
                        ProfileActionTask upgradeTask = new ProfileActionTask(baseDictionaryActivity, 8);
                        ProfileActionTask totallyProtectedTask = new ProfileActionTask(baseDictionaryActivity, 9);
                        ProfileActionTask findOutMoreTask = new ProfileActionTask(baseDictionaryActivity, 10);
                        if (baseDictionaryActivity.hasAllPanelViews()) {
                            AppUtils3.addBannerImage(baseDictionaryActivity, R.drawable.panel_cat_paid_reminder, null);
                            String title = baseDictionaryActivity.getString(R.string.iap_advertisement_title);
                            String description = baseDictionaryActivity.getString(R.string.iap_advertisement_description);
                            String upgradeText = baseDictionaryActivity.getString(R.string.iap_over);
                            String tryAgainText = baseDictionaryActivity.getString(R.string.iap_advertisement_totally_protected);
                            BaseDictionaryActivity.showDialogWithOptions(baseDictionaryActivity, title, description, upgradeText, tryAgainText, upgradeTask, totallyProtectedTask, findOutMoreTask, true, 0L, true, false, false, true, false, null, false, null, 515328);
                        }
                        break;
                    default:
                        CrashReportTransformer.throwUnexpectedState();
                        break;
                }
                break;
        }
    }
}
