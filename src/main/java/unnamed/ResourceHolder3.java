/*
 * Holds one LoadedResource reference, set at construction and never reassigned.
 */
package unnamed;

public final class ResourceHolder3 {

   public final LoadedResource delegate;

   public ResourceHolder3(LoadedResource delegate) {
      this.delegate = delegate;
   }
}
