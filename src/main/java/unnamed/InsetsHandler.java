/*
 * Forwarding wrapper whose insets callback does nothing; it can be built with or without a source.
 */
package unnamed;

public class InsetsHandler extends ForwardingWrapper {
   @Override
   public void onApplyInsets(WindowInsetsWrapper insets) {
   }

   public InsetsHandler(WindowInsetsWrapper source) {
      super(source);
   }

   public InsetsHandler() {
   }
}
