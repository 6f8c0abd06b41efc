package unnamed;

public final class LongPreference extends tf4 {
   public final long defaultValue;
   /**
    * Volatile so a value stored by set on one thread is seen by get on another.
    */
   public volatile long value;

   @Override
   public final Object getDefault() {
      return this.defaultValue;
   }

   @Override
   public final Object parse(String value) {
      // Throws NumberFormatException for text that is not a decimal long.
      return Long.parseLong(value);
   }

   @Override
   public final Object cast(Object value) {
      return (Long)value;
   }

   @Override
   public final Object get() {
      return this.value;
   }

   @Override
   public final void set(Object value) {
      // A non-Long throws ClassCastException. A null value throws NullPointerException when it is
      // unboxed.
      this.value = (Long)value;
   }

   public LongPreference(String key, ValueType type, long defaultValue) {
      super(key, type);
      this.defaultValue = defaultValue;
   }
}
