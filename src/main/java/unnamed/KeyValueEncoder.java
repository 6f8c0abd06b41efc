/*
 * Writes a key-value entry into the ValueWriter passed as context as two fields, "key" then
 * "value", through one shared instance. The entry must be a KeyValueEntryImpl, or the cast fails.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements Encoder {
   public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
   public static final FieldName KEY_DESCRIPTOR = FieldName.of("key");
   public static final FieldName VALUE_DESCRIPTOR = FieldName.of("value");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      KeyValueEntry entry = (KeyValueEntry)value;
      ValueWriter valueWriter = (ValueWriter)context;
      String field = ((KeyValueEntryImpl)entry).key;
      valueWriter.add(KEY_DESCRIPTOR, (Object)field);
      field = ((KeyValueEntryImpl)entry).value;
      valueWriter.add(VALUE_DESCRIPTOR, (Object)field);
   }
}
