/*
 * Base for components that need a one-time setup step. Callers run initialize(), which calls the
 * subclass's onInitialize, and checkInitialized() fails through Errors.fail until that setup has
 * succeeded.
 */
package unnamed;

public abstract class BaseInitializer extends ComponentBase {

   public boolean initialized;

   public abstract boolean onInitialize();

   public final void checkInitialized() {
      if (!this.initialized) {
         Errors.fail("Not initialized");
      }

   }

   public final void initialize() {
      if (!this.initialized) {
        // A false result from onInitialize counts as success: the object is marked initialized and
        // AppComponent.initializedCount is bumped. A true result leaves it uninitialized, so
        // initialize can be called again.
        if (!onInitialize()) {
           ((AppComponent) component).initializedCount.incrementAndGet();
            this. initialized = true;

         }
      } else {
         Errors.fail("Can't initialize twice");
      }

    }

   public BaseInitializer(AppComponent appComponent) {
      super(appComponent);
     ((AppComponent) component).initializerCount++;
   }

   /**
    * Unlike the one-argument constructor, this one does not increment initializerCount.
    */
   public BaseInitializer(AppComponent appComponent, int unused) {
      super(appComponent);
   }
}
