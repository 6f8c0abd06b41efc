/*
 * Writer that accepts exactly one scalar for a preset field and forwards it to its parent encoder,
 * refusing a second value.
 */
package unnamed;

import java.io.IOException;

public final class SingleValueEncoderContext implements ScalarWriter {
   /**
    * The owner sets fieldName and inline before a write. Nothing here resets hasValue, so reuse
    * needs it cleared from outside.
    */
   public FieldName fieldName;
   public boolean hasValue = false;
   public boolean inline = false;
   public final mf2 parent;

   @Override
   public final ScalarWriter writeString(String value) throws IOException {
      if (this.hasValue) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.hasValue = true;
         this.parent.encodeStringField(this.fieldName, value, this.inline);
         return this;
      }
   }

   @Override
   public final ScalarWriter writeBoolean(boolean value) throws IOException {
      if (this.hasValue) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.hasValue = true;
         // Booleans are sent as int fields, 1 for true and 0 for false.
         this.parent.encodeIntField(this.fieldName, value ? 1 : 0, this.inline);
         return this;
      }
   }

   public SingleValueEncoderContext(mf2 parent) {
      this.parent = parent;
   }
}
