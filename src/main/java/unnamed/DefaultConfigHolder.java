package unnamed;

public final class DefaultConfigHolder {
   /**
    * Built once, on first use.
    */
   public static final LogTag defaultConfig = new LogTag(DefaultConfigHolder::new);
}
