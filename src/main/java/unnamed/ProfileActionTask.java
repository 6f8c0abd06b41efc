/*
 * Runs one of thirteen reminder and rating branches for a dictionary activity, chosen by the type
 * fixed at construction, and always returns the shared UnitValue. Each branch fetches the
 * AppContainer singleton first. It then records a snooze time, or a shown or opened mark, through
 * AppDataAccess, and a few branches also navigate or send an email afterwards. The record is
 * always written before any navigation or email starts.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

public final class ProfileActionTask implements ActionTask {
    public final int type;
    public final BaseDictionaryActivity activity;

    public ProfileActionTask(BaseDictionaryActivity baseDictionaryActivity, int i) {
        this.type = i;
        this.activity = baseDictionaryActivity;
    }

    @Override // unnamed.ActionTask
    public final Object invoke() {
        int i = this.type;
        UnitValue unitValue = UnitValue.INSTANCE;
        BaseDictionaryActivity baseDictionaryActivity = this.activity;
        switch (i) {
            // Types 0, 2 and 3 share this effect: only the rate-app snooze time is stored.
            case 0:
                Object obj = AppDataAccess.INSTANCE;
                // getClass() on the container throws a NullPointerException if
                // AppContainer.getInstance() returns null, so a missing container fails before
                // anything is written; every branch repeats this.
                AppContainer.getInstance().getClass();
                AppDataAccess.setRateAppSnoozeTimestamp(baseDictionaryActivity);
                return unitValue;
            // Types 1 and 4 mark the review as opened only while the activity is alive; otherwise
            // nothing is stored.
            case 1:
                if (ViewUtils.isActivityAlive(baseDictionaryActivity)) {
                    Object obj2 = AppDataAccess.INSTANCE;
                    AppContainer.getInstance().getClass();
                    AppDataAccess.markRateAppReviewOpened(baseDictionaryActivity);
                }
                return unitValue;
            case 2:
                Object obj3 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.setRateAppSnoozeTimestamp(baseDictionaryActivity);
                return unitValue;
            case 3:
                Object obj4 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.setRateAppSnoozeTimestamp(baseDictionaryActivity);
                return unitValue;
            case 4:
                if (ViewUtils.isActivityAlive(baseDictionaryActivity)) {
                    Object obj5 = AppDataAccess.INSTANCE;
                    AppContainer.getInstance().getClass();
                    AppDataAccess.markRateAppReviewOpened(baseDictionaryActivity);
                }
                return unitValue;
            // Type 5 records the contact reminder and then sends the support email; types 6 and 7
            // only record it.
            case 5:
                Object obj6 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.recordContactReminderShown(baseDictionaryActivity);
                FeedbackEmails.sendSupportEmailCopy(baseDictionaryActivity);
                return unitValue;
            case 6:
                Object obj7 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.recordContactReminderShown(baseDictionaryActivity);
                return unitValue;
            case 7:
                Object obj8 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.recordContactReminderShown(baseDictionaryActivity);
                return unitValue;
            // Type 8 records the settings reminder and then opens settings; types 9 and 10 only
            // record it.
            case 8:
                Object obj9 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.recordSettingsReminderShown(baseDictionaryActivity);
                baseDictionaryActivity.openActivity(AppSettingsView.class);
                return unitValue;
            case 9:
                Object obj10 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.recordSettingsReminderShown(baseDictionaryActivity);
                return unitValue;
            case 10:
                Object obj11 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.recordSettingsReminderShown(baseDictionaryActivity);
                return unitValue;
            // Type 11 snoozes the account reminder and opens login; type 12 and any other value,
            // negative included, only snooze it.
            case 11:
                Object obj12 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.setAccountReminderSnoozeTimestamp(baseDictionaryActivity);
                baseDictionaryActivity.openActivity(LoginView.class);
                return unitValue;
            default:
                Object obj13 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                AppDataAccess.setAccountReminderSnoozeTimestamp(baseDictionaryActivity);
                return unitValue;
        }
    }
}
