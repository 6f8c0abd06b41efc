/*
 * Immutable pair of a Class and the FileValidator associated with it.
 */
package unnamed;

public final class TypeFactoryPair {
   public final FileValidator factory;
   public final Class type;

   public TypeFactoryPair(Class type, FileValidator factory) {
      this.type = type;
      this.factory = factory;
   }
}
