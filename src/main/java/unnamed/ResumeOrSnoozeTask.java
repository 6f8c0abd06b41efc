/*
 * Runs one of two actions, chosen by the constructor used, and invoke always returns the unit
 * value. Built from an activity (kind 0), it stores the current time under a snooze timestamp key
 * in preferences when dismissed is true. Built from a story detail view (kind 1), it resumes
 * playback that was pending or clears the pending flag.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;

public final class ResumeOrSnoozeTask implements ActionTask {

    public final int kind;
    public final BaseDictionaryActivity target;
    public final boolean dismissed;

    public ResumeOrSnoozeTask(BaseDictionaryActivity activity, boolean dismissed) {
        this.kind = 0;
        this.dismissed = dismissed;
        this.target = activity;
    }

    public ResumeOrSnoozeTask(StoryDetailView storyDetailView, boolean dismissed) {
        this.kind = 1;
        this.target = storyDetailView;
        this.dismissed = dismissed;
    }


    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                this.run1();
                break;
            default:
                this.run2();
                break;
        }
        return UnitValue.INSTANCE;
    }

    private void run1() {
        BaseDictionaryActivity activity = this.target;
        // When dismissed is false, nothing is stored.
        if (dismissed) {
            //将当前时间作为延后提醒的时间戳存入sharedPreferences
            AppDataAccess.getInstance().getClass();
            AppSettings2.getInstance().getClass();
            String key = AppSettings2.getInstance().getVersionedKey(activity, "KEY_NEXT_LEVEL_SNOOZE_TIMESTAMP");
            long currentTimeMillis = System.currentTimeMillis();
            key.getClass();
            // A failed write is printed and swallowed, so this path does not throw out of invoke.
            try {
                new Preferences(activity, "MODULE_PREFERENCES").putLong(key, currentTimeMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void run2() {
        StoryDetailView storyDetailView = (StoryDetailView) target;
        // 恢复条件判断和处理
        boolean resume = storyDetailView.isResumePending && dismissed && storyDetailView.isPaused;
        // If the conditions hold but the lifecycle is not yet RESUMED, the pending flag is kept so
        // a later call can still resume. If the conditions fail, the flag is cleared so no later
        // resume happens.
        if (resume && storyDetailView.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            storyDetailView.isResumePending = false;
            storyDetailView.resumePlayback();
        } else if (!resume) {
            storyDetailView.isResumePending = false;
        }
    }
}
