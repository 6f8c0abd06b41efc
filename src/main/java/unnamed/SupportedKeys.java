package unnamed;

public abstract class SupportedKeys {
   /**
    * Fixed set of three keys, kept in this order: nm, hd, it.
    */
   public static final ItemColumnBinding KEYS = ItemColumnBinding.of("nm", "hd", "it");
}
