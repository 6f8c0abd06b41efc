/*
 * Starts Firebase Sessions for an app when constructed. It null-checks every argument, logs the
 * start, and takes the application context. Only when that context is an Application does it
 * register the lifecycle callbacks and launch a coroutine task on a scope built from the
 * background context; any other context type is logged as an error and nothing further starts.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import kotlin.coroutines.CoroutineContext;

public final class SessionInitializer {
   public final ft0 app;
   public final SettingsProvider settings;

   public SessionInitializer(ft0 app, SettingsProvider settings, CoroutineContext backgroundContext, LifecycleCallbacks lifecycleCallbacks) {
      // Each getClass call throws at once if that argument is null.
      app.getClass();
      settings.getClass();
      backgroundContext.getClass();
      lifecycleCallbacks.getClass();
      this.app = app;
      this.settings = settings;
      Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.7.");
      app.a();
      Context applicationContext = app.a.getApplicationContext();
      if (applicationContext instanceof Application) {
         ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
         // The task receives this initializer and the callbacks, so it runs only after the
         // callbacks are registered.
         CoreUtils.launch(ContextSwitcher.scopeOf(backgroundContext), null, null, new ResumableTask(this, lifecycleCallbacks, null, 9), 3);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Failed to register lifecycle callbacks, unexpected context ").append(applicationContext.getClass()).append(".");
         Log.e("FirebaseSessions", message.toString());
      }
   }
}
