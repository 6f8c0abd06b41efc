package unnamed;

/**
 * Shows the rate-app dialog once showPromptIfReady's delay is over. The pending flag is cleared
 * first, so a prompt that can no longer show does not block later ones.
 */
public final class RatePromptRunnable implements Runnable {
    public final BaseDictionaryActivity activity;
    public final boolean requireSession;
    public final int flags;

    public RatePromptRunnable(BaseDictionaryActivity activity, boolean requireSession, int flags) {
        this.activity = activity;
        this.requireSession = requireSession;
        this.flags = flags;
    }

    @Override
    public void run() {
        ViewUtils.pendingPrompt = false;
        // The activity may have gone, or a reminder taken the panel, during the delay.
        if (activity.isFinishing() || activity.isDestroyed() || ViewUtils.pendingReminder || activity.isPanelVisible()
                || activity.isPanelShown()) {
            return;
        }
        AppUtils3.showRateAppDialog(activity, new ActivityActionTask(activity, 29), new ProfileActionTask(activity, 0),
                new ProfileActionTask(activity, 1), flags);
    }
}
