/*
 * Base for request handlers that are initialized exactly once: construction counts the handler in
 * request.createdCount, and initialize runs onInitialize, increments initializedCount and sets the
 * flag. checkInitialized and a repeated initialize both report through Logger2.fail.
 */
package unnamed;

public abstract class InitializedBase extends RequestHandler {
   public boolean initialized;

   public InitializedBase(AppMeasurementService service) {
      super(service);
      this.request.createdCount++;
   }

   public final void checkInitialized() {
      if (this.initialized) {
         return;
      }
      Logger2.fail("Not initialized");
   }

   public abstract void onInitialize();

   public final void initialize() {
      // If onInitialize throws, the count and the flag stay unchanged, so a later initialize call
      // runs it again.
      if (!this.initialized) {
         this.onInitialize();
         this.request.initializedCount++;
         this.initialized = true;
         return;
      }
      Logger2.fail("Can\'t initialize twice");
   }
}
