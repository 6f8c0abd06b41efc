/*
 * Boolean flag type that passes its default, parsed and current values to TypedFlag as boxed
 * Boolean objects through Object-typed hooks.
 */
package unnamed;

public final class BooleanFlag extends TypedFlag {
   /**
    * volatile makes a write by setValue visible to getValue on other threads.
    */
   public volatile boolean value;
   public final boolean defaultValue;

   public BooleanFlag(String name, FlagStore store, boolean defaultValue) {
      super(name, store);
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getDefaultValue() {
      return this.defaultValue;
   }

   @Override
   public final Object parseValue(String text) {
      // Boolean.parseBoolean returns true only for "true" in any letter case; any other text, null
      // included, gives false.
      return Boolean.parseBoolean(text);
   }

   @Override
   public final Object checkValue(Object candidate) {
      return (Boolean) candidate;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final void setValue(Object newValue) {
      this.value = (Boolean) newValue;
   }
}
