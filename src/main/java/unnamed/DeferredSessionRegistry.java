/*
 * Answers session queries by forwarding to a child registry held in childRef; while that child is
 * null, the queries return DEFAULT_SESSION or false. The constructor registers a callback (an
 * AppHost built over this) with the deferred component. deferNativeOpenSession logs, then queues
 * an OpenSessionTask on that same component.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSessionRegistry {
   public static final AppContainer DEFAULT_SESSION = new AppContainer(1);
   /**
    * Child registry, null until some other code sets it. Each query method reads it once into a
    * local, so the null check and the call use the same value.
    */
   public final AtomicReference childRef;
   public final DeferredComponent registry;

   public DeferredSessionRegistry(DeferredComponent registry) {
      this.registry = registry;
      this.childRef = new AtomicReference((Object) null);
      registry.whenAvailable(new AppHost(5, this));
   }

   public final AppContainer getSession() {
      DeferredSessionRegistry child = (DeferredSessionRegistry) this.childRef.get();
      if (child == null) {
         return DEFAULT_SESSION;
      }

      // Recursion through nested children ends at the first registry whose child is null, which
      // returns DEFAULT_SESSION.
      return child.getSession();
   }

   public final boolean isDeferred() {
      DeferredSessionRegistry child = (DeferredSessionRegistry) this.childRef.get();
      return child != null && child.isDeferred();
   }

   public final boolean isNativeOpen() {
      DeferredSessionRegistry child = (DeferredSessionRegistry) this.childRef.get();
      return child != null && child.isNativeOpen();
   }

   public final void deferNativeOpenSession(String sessionId, long startedAt, SessionMetadata metadata) {
      String message = StringHelper.concat("Deferring native open session: ", sessionId);
      // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled for
      // this tag.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", message, (Throwable) null);
      }

      OpenSessionTask task = new OpenSessionTask(sessionId, startedAt, metadata);
      // The task goes to whenAvailable instead of being run here, so it is tied to the component's
      // availability.
      this.registry.whenAvailable(task);
   }
}
