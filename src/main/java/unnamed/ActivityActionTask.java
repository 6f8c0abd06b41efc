/*
 * Runs one of many screen actions on a BaseDictionaryActivity, picked by the index fixed at
 * construction, so one ActionTask class can serve as many distinct callbacks. Cases 0 to 2 keep
 * the activity's WeakReference entry in the shared SessionTracker.listeners list up to date. The
 * other cases store prompt state through AppDataAccess or AppSettings2, show tutorials, dialogs
 * and toasts, open screens or system settings, or start coroutines. The prompt cases 7 to 9 act
 * only while the activity is resumed and focused, and otherwise just set isEmptyStateShown.
 * invoke() returns UnitValue.INSTANCE in every case except 6.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Dispatchers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.math.MathUtils;
import com.cyrodor.baselibrary.mvp.view.games.WordsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.help.InformationPageView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActivityActionTask implements ActionTask {
    /**
     * Screen that every case acts on; this task holds it strongly, while the listener list holds
     * it only through a WeakReference.
     */
    public final BaseDictionaryActivity activity;
    /**
     * Selects the branch in invoke(): 0 to 28 have their own cases, and any other value, negative
     * ones included, falls through to the rate-app snooze.
     */
    public final int index;

    public ActivityActionTask(BaseDictionaryActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AccountPurchasePresenter presenter = null;
        UnitValue unit = UnitValue.INSTANCE;
        BaseDictionaryActivity baseDictionaryActivity = this.activity;
        switch (i) {
            case 0: {
                // The paused screen leaves the listeners.
                CollectionUtils.removeAll(SessionTracker.listeners, new ActivityListenerAction(baseDictionaryActivity, 1));
                return unit;
            }
            case 1: {
                ArrayList listeners = SessionTracker.listeners;
                // Its old entry and cleared ones are dropped first, so the screen is listed once.
                CollectionUtils.removeAll(listeners, new ActivityListenerAction(baseDictionaryActivity, 0));
                // The WeakReference keeps the shared list from holding the activity alive once it
                // is destroyed.
                listeners.add(new WeakReference(baseDictionaryActivity));
                // Called only after the add, so the dispatch runs with this screen already listed.
                SessionTracker.dispatchPendingRequests();
                return unit;
            }
            case 2: {
                ArrayList listeners = SessionTracker.listeners;
                // Unlike case 1, this registers only when the lifecycle is at least RESUMED and
                // keeps any existing entry instead of removing it; below RESUMED nothing changes
                // and nothing is dispatched.
                if (baseDictionaryActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // Register the activity only once
                    boolean registered = false;
                    if (!listeners.isEmpty()) {
                        int size = listeners.size();
                        for (int position = 0; position < size; position++) {
                            // Compares referents by identity; a cleared reference yields null and
                            // never matches, so it is neither counted nor removed here.
                            if (((WeakReference) listeners.get(position)).get() == baseDictionaryActivity) {
                                registered = true;
                                break;
                            }
                        }
                    }

                    if (!registered) {
                        listeners.add(new WeakReference(baseDictionaryActivity));
                    }

                    SessionTracker.dispatchPendingRequests();
                }

                return unit;
            }
            // Cases 3 and 4 run the same two calls; every AppDataAccess or AppSettings2 call in
            // this class comes right after a getAppData() call.
            case 3: {
                AppContainer.getAppData();
                AppDataAccess.markDictionaryTagsHintShown(baseDictionaryActivity);
                return unit;
            }
            case 4: {
                AppContainer.getAppData();
                AppDataAccess.markDictionaryTagsHintShown(baseDictionaryActivity);
                return unit;
            }
            // Same steps as case 18: the content is inflated first so that populateMessage(true)
            // has views to fill.
            case 5: {
                baseDictionaryActivity.inflateMessageContent(2131492978);
                baseDictionaryActivity.populateMessage(true);
                return unit;
            }
            case 6: {
                return baseDictionaryActivity.canTriggerClick();
            }
            case 7: {
                if (!baseDictionaryActivity.isResumedAndFocused()) {
                    baseDictionaryActivity.isEmptyStateShown = true;
                } else {
                    View container = baseDictionaryActivity.containerLayout;
                    // The create-account tutorial is attempted only when the container exists and
                    // is not VISIBLE (0), so a panel that is already open is left alone.
                    if (container != null && baseDictionaryActivity.isResumedAndFocused() && container.getVisibility() != 0) {
                        baseDictionaryActivity.showTutorial("SHOW_CREATE_ACCOUNT", true);
                        // Visibility is read again after showTutorial, so the prompt timestamp is
                        // saved only if that call actually made the container VISIBLE.
                        if (container.getVisibility() == 0) {
                            AppContainer.getAppData();
                            AppSettings2.saveHomeIntroductoryPromptsTimestamp(AppUtils4.getPromptSettings(), baseDictionaryActivity);
                        }
                    }
                }

                return unit;
            }
            case 8: {
                if (!baseDictionaryActivity.isResumedAndFocused()) {
                    baseDictionaryActivity.isEmptyStateShown = true;
                } else {
                    // The locale is applied before the container check, so it runs even when no
                    // tutorial ends up shown.
                    baseDictionaryActivity.applyLocale();
                    View container = baseDictionaryActivity.containerLayout;
                    if (container != null && baseDictionaryActivity.isResumedAndFocused() && container.getVisibility() != 0) {
                        baseDictionaryActivity.showTutorial("TUTORIAL_HSK_V3_2026_ONBOARDING", true);
                        if (container.getVisibility() == 0) {
                            AppContainer.getAppData();
                            AppSettings2.saveHomeIntroductoryPromptsTimestamp(AppUtils4.getPromptSettings(), baseDictionaryActivity);
                        }
                    }
                }

                return unit;
            }
            case 9: {
                if (!baseDictionaryActivity.isResumedAndFocused()) {
                    baseDictionaryActivity.isEmptyStateShown = true;
                } else {
                    // Task 15 only posts the dismissal toast; it is handed to the dialog as an
                    // action and is not run here.
                    ActivityActionTask dismissTask = new ActivityActionTask(baseDictionaryActivity, 15);
                    boolean warningShown = false;
                    // The dialog is built only when all panel views exist and no panel is already
                    // shown; otherwise warningShown stays false and nothing is stored.
                    if (baseDictionaryActivity.hasAllPanelViews() && !baseDictionaryActivity.isPanelShown()) {
                        AppUtils3.addBannerImage(baseDictionaryActivity, 2131231720, null);
                        String title = baseDictionaryActivity.getString(2131702619);
                        String message = baseDictionaryActivity.getString(2131689519);
                        BaseDictionaryActivity.showDialogWithOptions(baseDictionaryActivity, title, message, baseDictionaryActivity.getString(2131689529), null, dismissTask, null, null, false, 0L, true, false, false, true, false, Boolean.FALSE, false, null, 466280);
                        // The flag comes from isPanelShown() after the call, not from the call
                        // itself, so a dialog that failed to appear stores nothing.
                        warningShown = baseDictionaryActivity.isPanelShown();
                    }

                    if (warningShown) {
                        AppContainer.getAppData();
                        AppUtils4.getPromptSettings();
                        // A failure while writing the preference is printed and ignored; the
                        // prompt timestamp below is still saved.
                        try {
                            new Preferences(baseDictionaryActivity, "MODULE_PREFERENCES").putBoolean("RUSSIAN_WARNING", true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        AppContainer.getAppData();
                        AppSettings2.saveHomeIntroductoryPromptsTimestamp(AppUtils4.getPromptSettings(), baseDictionaryActivity);
                    }
                }

                return unit;
            }
            case 10: {
                // With notification permission granted, the alert setting is stored and a reminder
                // alarm is scheduled; without it, the ALERT_REQUEST_NOTIFICATIONS key is passed to
                // setupNavigationButtons instead.
                if (baseDictionaryActivity.hasAllPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"})) {
                    AppContainer.getAppData();
                    AppDataAccess.setAlertRequestNotifications(baseDictionaryActivity);
                    AppNavigator.scheduleReminderAlarm(baseDictionaryActivity, true);
                } else {
                    baseDictionaryActivity.setupNavigationButtons("ALERT_REQUEST_NOTIFICATIONS");
                }

                return unit;
            }
            case 11: {
                AppContainer.getAppData();
                // Both the prompt setting and next-level availability must be true before the
                // prompt is shown; if either is false, nothing happens.
                if (AppDataAccess.isNextLevelPromptEnabled(baseDictionaryActivity)) {
                    AppContainer.getAppData();
                    if (AppDataAccess.isNextLevelAvailable(baseDictionaryActivity)) {
                        baseDictionaryActivity.showNextLevelPrompt(true);
                    }
                }
                return unit;
            }
            case 12: {
                AppContainer.getAppData();
                AppDataAccess.markTutorialShown(baseDictionaryActivity, "TUTORIAL_EXPLORE_LESSONS");
                baseDictionaryActivity.postToast("explore_lessons_message_closed");
                return unit;
            }
            case 13: {
                baseDictionaryActivity.finish();
                // The transition is set right after finish() so that it applies to this closing
                // screen.
                baseDictionaryActivity.overridePendingTransition(2130772008, 2130772012);
                return unit;
            }
            case 14: {
                AccountPurchasePresenter command = baseDictionaryActivity.presenter;
                if (command == null) {
                    command = null;
                }

                // Nothing happens without a presenter, without an application context of type
                // DictionaryApplication, or unless its sync state is NEEDS_IMPORT_PAYLOAD.
                if (command != null) {
                    Context applicationContext = command.getContext().getApplicationContext();
                    DictionaryApplication app;
                    if (applicationContext instanceof DictionaryApplication) {
                        app = (DictionaryApplication) applicationContext;
                    } else {
                        app = null;
                    }

                    if (app != null && (MaintenanceState) app.syncState.getValue() == MaintenanceState.NEEDS_IMPORT_PAYLOAD) {
                        BaseDictionaryActivity presenterActivity = command.activity;
                        // The default loading message is stored in the presenter's sessionId and
                        // shown on the progress bar at 0 in the same step.
                        presenterActivity.updateProgressBar(0, command.sessionId = LoadingMessages.getDefaultMessage(command.getContext()));
                        presenterActivity.showPanelMessage((String) null);
                        // The coroutine runs on the presenter's dispatcher, and its job is kept in
                        // the presenter's dialogHost2.
                        command.dialogHost2 = CoreUtils.launch(command.dispatcher, null, null, new AppCoroutineBlock(app, command, presenterActivity, null, 11), 3);
                    }
                }

                return unit;
            }
            case 15: {
                baseDictionaryActivity.postToast("russian_warning_dismissed");
                return unit;
            }
            case 16: {
                Context applicationContext = baseDictionaryActivity.getApplicationContext();
                DictionaryApplication app;
                if (applicationContext instanceof DictionaryApplication) {
                    app = (DictionaryApplication) applicationContext;
                } else {
                    app = null;
                }

                // Without a DictionaryApplication context nothing is shown or launched; otherwise
                // the panel message is cleared before the coroutine starts on Dispatchers.Default
                // in the activity's scope.
                if (app != null) {
                    baseDictionaryActivity.showPanelMessage((String) null);
                    CoreUtils.launch(baseDictionaryActivity.scope, Dispatchers.getDefault(), null, new AppCoroutineBlock(app, baseDictionaryActivity, null, 10), 2);
                }

                return unit;
            }
            case 17: {
                baseDictionaryActivity.postToast("course_message_dismissed");
                return unit;
            }
            case 18: {
                baseDictionaryActivity.inflateMessageContent(2131492978);
                baseDictionaryActivity.populateMessage(true);
                return unit;
            }
            case 19: {
                baseDictionaryActivity.openActivity(WordsGameMenuView.class);
                return unit;
            }
            case 20: {
                baseDictionaryActivity.postToast("vocabulary_switch_message_dismissed");
                return unit;
            }
            case 21: {
                AccountPurchasePresenter currentPresenter = baseDictionaryActivity.presenter;
                if (currentPresenter != null) {
                    presenter = currentPresenter;
                }

                // A missing presenter is skipped; otherwise it is only marked inactive here.
                if (presenter != null) {
                    presenter.active = false;
                }

                return unit;
            }
            case 22: {
                baseDictionaryActivity.openProfileOrLogin();
                return unit;
            }
            case 23: {
                String link = AppUtils2.getMarketUrl(TextFormatter2.nextLevelPackage());
                AppContainer.getAppData();
                // The download flag is stored before the launch, so it stays set even if no
                // activity can open the market link.
                AppDataAccess.markDownloadAppFlag(baseDictionaryActivity);
                Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                marketIntent.setFlags(268435456);

                // The link opens in a new task (FLAG_ACTIVITY_NEW_TASK); any exception from
                // startActivity is printed and swallowed, and the user sees no error.
                try {
                    baseDictionaryActivity.startActivity(marketIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return unit;
            }
            case 24: {
                AppUtils4.getAudioPlayer();
                AudioManager audioManager = (AudioManager) baseDictionaryActivity.getSystemService("audio");
                int max = audioManager.getStreamMaxVolume(3);
                // Set the music stream to half of its maximum volume
                if (max > 0) {
                    // Rounds half the maximum to the nearest whole number and clamps it into
                    // 1..max. For max 15: 15 * 0.5 + 0.5 = 8.0, giving 8. For max 1 the result is
                    // 1. A maximum of 0 skips the change, but the toast below still shows.
                    audioManager.setStreamVolume(3, MathUtils.clamp((int) (max * 0.5F + 0.5F), 1, max), 4);
                }

                Toast.makeText(baseDictionaryActivity, baseDictionaryActivity.getString(2131707132), 1).show();
                return unit;
            }
            case 25: {
                String title = baseDictionaryActivity.getString(2131702278);
                Intent infoIntent = new Intent(baseDictionaryActivity, InformationPageView.class);
                // Cases 25 and 26 differ only in the FAQ file, the title and the image passed to
                // InformationPageView.
                infoIntent.putExtra("FAQ_FILE", "hsk_vocabulary_differences");
                infoIntent.putExtra("title", title);
                infoIntent.putExtra("FAQ_IMAGE_RESOURCE", 2131231426);
                baseDictionaryActivity.startActivity(infoIntent);
                baseDictionaryActivity.overridePendingTransition(2130772007, 2130772011);
                return unit;
            }
            case 26: {
                String title = baseDictionaryActivity.getString(2131692419);
                Intent infoIntent = new Intent(baseDictionaryActivity, InformationPageView.class);
                infoIntent.putExtra("FAQ_FILE", "faq_google_voice");
                infoIntent.putExtra("title", title);
                infoIntent.putExtra("FAQ_IMAGE_RESOURCE", 2131231336);
                baseDictionaryActivity.startActivity(infoIntent);
                baseDictionaryActivity.overridePendingTransition(2130772007, 2130772011);
                return unit;
            }
            case 27: {
                try {
                    Intent speechIntent = new Intent();
                    speechIntent.setAction("com.android.settings.TTS_SETTINGS");
                    speechIntent.setFlags(268435456);
                    baseDictionaryActivity.startActivity(speechIntent);
                } catch (ActivityNotFoundException e) {
                    Log.e(AppUtils3.class.getSimpleName(), "-> ActivityNotFoundException", e);
                }

                return unit;
            }
            case 28: {
                AppContainer.getAppData();
                AppDataAccess.setAccountReminderSnoozeTimestamp(baseDictionaryActivity);
                return unit;
            }
            // Any index not matched above, including values past 28, records the rate-app snooze
            // time.
            default: {
                AppContainer.getAppData();
                AppDataAccess.setRateAppSnoozeTimestamp(baseDictionaryActivity);
                return unit;
            }
        }
    }
}
