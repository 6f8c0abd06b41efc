package unnamed;

import android.content.Context;

/**
 * What a measurement component reaches through its owner: the clock, the logger, the task
 * scheduler, the context and the navigator.
 */
public interface ComponentProvider {
    TimeSource getTimeSource();

    DiagnosticLogger getLogger();

    TaskScheduler getScheduler();

    Context getContext();

    AppNavigator getNavigator();
}
