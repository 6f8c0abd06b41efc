/*
 * Gives callers the Android context plus shared logger, task scheduler, settings and preference
 * store instances.
 */
package unnamed;

import android.content.Context;

public interface AppComponent {
    Context getContext();

    DiagnosticLogger getSessionRepository();

    TaskScheduler getNotificationManager();

    SettingsProvider getSettingsProvider();

    PreferenceStore getPreferenceStore();
}
