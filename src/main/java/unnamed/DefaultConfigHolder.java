package unnamed;

public final class DefaultConfigHolder extends HolderBase {
   /**
    * Built once, when the JVM runs this class's static initializer.
    */
   public static final InstanceHolder defaultConfig;

   static {
      HolderInitializer initializer = new HolderInitializer(13);
      defaultConfig = new InstanceHolder(initializer);
   }
}
