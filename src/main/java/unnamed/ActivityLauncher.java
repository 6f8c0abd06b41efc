/*
 * Runs one of two ways of opening an activity for a target class from a BaseDictionaryActivity,
 * chosen by an action code fixed at construction, so the choice can be posted or queued as a
 * Runnable and carried out later.
 */
package unnamed;

import android.content.Intent;

public final class ActivityLauncher implements Runnable {
    public final int actionType;
    public final BaseDictionaryActivity activity;
    public final Class targetClass;

    public ActivityLauncher(BaseDictionaryActivity activity, Class targetClass, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        Class targetClass = this.targetClass;
        BaseDictionaryActivity activity1 = this.activity;
        // Code 0 hands the class to startDelayed; any other value, for example 1, starts the
        // activity at once with an explicit Intent and a custom transition.
        switch (actionType) {
            case 0:
                activity1.startDelayed(targetClass);
                break;
            default:
                Intent intent = new Intent(activity1, targetClass);
                activity1.startActivity(intent);
                activity1.overridePendingTransition(2130772007, 2130772011);
        }

    }
}
