/*
 * Shows one of two dialogs on a BaseGameActivity, chosen by action. Action 0 shows a plain alert
 * that cannot be cancelled, with message as its text. Any other action treats message as the key
 * of a course practice warning, which is skipped once it has been recorded as shown. Both cases do
 * nothing when the activity is finishing or destroyed.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Log;

public final class ShowDialogRunnable implements Runnable {
    public final int action;
    public final BaseGameActivity activity;
    public final String message;

    public ShowDialogRunnable(BaseGameActivity activity, String message, int i) {
        this.action = i;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        int i = this.action;
        String message = this.message;
        switch (i) {
            case 0:
                BaseGameActivity activity = this.activity;
                // A dialog cannot be attached to a finishing or destroyed activity, so the run is
                // dropped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                String string = activity.getString(2131689529);
                String string2 = activity.getString(2131691460);
                try {
                    new AlertDialog.Builder(activity).setCancelable(false).setTitle(string2).setMessage(message).setPositiveButton(string, new DialogListener(null, -1)).show();
                    return;
                } catch (Exception e) {
                    Log.e("AlertDialogHelper", "Unable to show alert dialog", e);
                    return;
                }
            default:
                BaseGameActivity activity2 = this.activity;
                if (activity2.isFinishing() || activity2.isDestroyed()) {
                    return;
                }
                // Only a practice test in a course game gets the warning.
                if (activity2.isCourseGame() && activity2.isPracticeTest()) {
                    Object obj = AppDataAccess.lock;
                    AppContainer.dataAccess();
                    // The warning has already been shown for this message key, so nothing more is
                    // done.
                    if (AppDataAccess.isCoursePracticeWarningShown(activity2, message)) {
                        return;
                    }
                    AppContainer.dataAccess();
                    kotlin.Lazy logTag = AppSettings2.lazyInstance;
                    AppUtils4.getSettingsInstance();
                    // Records that the warning for this message was shown, under a versioned key
                    // in MODULE_PREFERENCES; a failed write is only printed, and the dialog still
                    // appears.
                    String versionedKey = AppSettings2.getVersionedKey(activity2, "COURSE_GAME_PRACTICE_WARNING_".concat(message));
                    try {
                        new Preferences(activity2, "MODULE_PREFERENCES").putBoolean(versionedKey, true);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    AppUtils3.addBannerImage(activity2, 2131231713, null);
                    String string3 = activity2.getString(2131692817);
                    String message2 = activity2.getString(2131692816);
                    BaseDictionaryActivity.showDialogWithOptions(activity2, string3, message2, activity2.getString(2131691385), null, null, null, null, true, 0L, true, false, false, false, false, null, false, null, 523640);
                    return;
                }
                return;
        }
    }
}
