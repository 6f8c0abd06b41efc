package unnamed;

import android.view.View;

/**
 * The three buttons of the notifications prompt: 0 asks for the permission, 1 snoozes the prompt
 * for a week, 2 turns it down for good. Each tap is tracked under the screen the prompt came from,
 * and the prompt closes.
 */
public final class NotificationPromptListener implements View.OnClickListener {
    public final int kind;
    public final BaseDictionaryActivity activity;
    public final String screenName;

    public NotificationPromptListener(int kind, BaseDictionaryActivity activity, String screenName) {
        this.kind = kind;
        this.activity = activity;
        this.screenName = screenName;
    }

    @Override
    public void onClick(View view) {
        activity.setHelpVisible(false);
        switch (kind) {
            case 0:
                activity.trackNotificationPromptClick(screenName, "activate");
                AppDataAccess.setAlertRequestNotifications(activity);
                // onRequestPermissionsResult schedules the reminder once the permission is granted.
                activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1042);
                return;
            case 1:
                activity.trackNotificationPromptClick(screenName, "later");
                AppUtils3.putLong(activity, "KEY_HOME_NOTIFICATION_PROMPT_SNOOZE_TIMESTAMP", System.currentTimeMillis());
                return;
            default:
                activity.trackNotificationPromptClick(screenName, "no");
                AppDataAccess.setAlertRequestNotifications(activity);
        }
    }
}
