/*
 * Interface for setting flags and dialog visibility, with two static helpers. reportFirstUse shows
 * the dialog when bit 0 of flags is clear. showWarningOnce records a preference and runs a
 * deferred task the first time. When the preference already exists, it sends a report email
 * directly.
 */
package unnamed;

public interface WarningReporter {

    void setFlag(String key, boolean value);

    void setDialogVisible(boolean show, boolean g);

    static void reportFirstUse(WarningReporter instance, int flags) {
        // Example: flags 0 or 2 give true, and flags 1 or 3 give false. The second argument is
        // always false.
        boolean mode = (flags & (1 << 0)) == 0;
        instance.setDialogVisible(mode, false);
    }

    static void showWarningOnce(WarningReporter rawInstance, String tag, String message, String description, String extra) {
        // The cast requires the reporter to be a BaseDictionaryActivity, or it throws
        // ClassCastException.
        BaseDictionaryActivity instance = ((BaseDictionaryActivity) rawInstance);
        instance.getClass();
        // A null tag or message throws NullPointerException before any preference is read or
        // written.
        tag.getClass();
        message.getClass();

        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        AppUtils4.getPreferenceModule().getClass();
        if (!AppUtils3.hasKey(instance, "REPORT_WARNING_FIRST_USE")) {
            // The flag is written before the task is scheduled, so the deferred path runs only
            // while the stored key is absent.
            AppUtils3.putBoolean(instance, "REPORT_WARNING_FIRST_USE", true);
            AppUtils3.ZERO_HELPER.runTask(instance, new DeferredActivityTask(instance, tag, message, description, extra));
        } else {
            RegexFilter taskPattern = FeedbackEmails.taskPattern;
            // Later calls send the email immediately, adding the activity's expanded state, course
            // module and course task.
            FeedbackEmails.sendReportEmail(instance, tag, message, description, extra, instance.isExpanded, instance.courseModule, instance.courseTask);
        }
    }
}
