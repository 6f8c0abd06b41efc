/*
 * Runs one of three actions on a BaseDictionaryActivity, chosen by mode. Mode 0 answers whether
 * the activity is still live and its pendingLanguage still equals tag. Mode 8 shows the tutorial
 * for tag. Any other mode makes the same check and then clears the pending language-switch state.
 */
package unnamed;

public final class ActivityTask implements ActionTask {
    public final int mode;

    public final BaseDictionaryActivity activity;
    public final String tag;

    public ActivityTask(int mode, BaseDictionaryActivity activity, String tag) {
        this.mode = mode;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        String tag = this.tag;
        BaseDictionaryActivity activity = this.activity;
        switch (mode) {
            case 0:
                return !activity.isFinishing() && !activity.isDestroyed() && AppUtils5.equalsNullable(activity.pendingLanguage, tag);
            case 8:
                // The onboarding named by tag, not yet shown.
                activity.showTutorial(tag, true);
                return UnitValue.INSTANCE;
            default:
                // The check drops a stale callback: if the activity is closing, or another
                // language is now pending, nothing is reset and onSwitchFinished is not called.
                if (!activity.isFinishing() && !activity.isDestroyed() && AppUtils5.equalsNullable(activity.pendingLanguage, tag)) {
                    activity.pendingLanguage = null;
                    activity.hasPendingSwitch = false;
                    activity.isSwitching = false;
                    activity.onSwitchFinished();
                }
                return UnitValue.INSTANCE;
        }
    }
}
