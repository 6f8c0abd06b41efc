package unnamed;

public class InsetsHandler extends ForwardingWrapper {
   @Override
   public void onApplyInsets(WindowInsetsCompat insets) {
   }

   public InsetsHandler(WindowInsetsCompat source) {
      super(source);
      source.a.q();
   }

   public InsetsHandler() {
   }
}
