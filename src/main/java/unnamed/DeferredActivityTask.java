/*
 * Holds an activity and four strings for a later call: invoke passes them to
 * FeedbackEmails.sendReportEmail together with the activity's isExpanded, courseModule and
 * courseTask, read when invoke runs rather than when the task is built, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class DeferredActivityTask implements ActionTask {
    public final BaseDictionaryActivity activity;
    public final String arg1;
    public final String arg2;
    public final String arg3;
    public final String arg4;

    @Override
    public final Object invoke() {
        RegexFilter regexFilter = FeedbackEmails.taskPattern;
        BaseDictionaryActivity activity = this.activity;
        FeedbackEmails.sendReportEmail(activity, this.arg1, this.arg2, this.arg3, this.arg4, activity.isExpanded, activity.courseModule, activity.courseTask);
        return UnitValue.INSTANCE;
    }

    public DeferredActivityTask(BaseDictionaryActivity baseDictionaryActivity, String str, String str2, String str3, String str4) {
        this.activity = baseDictionaryActivity;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.arg4 = str4;
    }
}
