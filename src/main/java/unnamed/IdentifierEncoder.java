/*
 * Encoder that writes a report identity's identifier string under the "identifier" field.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements Encoder {
   public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
   public static final FieldName IDENTIFIER_KEY = FieldName.of("identifier");

   @Override
   public final void encode(Object report, Object objectEncoderContext) throws IOException {
      ReportIdentityBase identity = (ReportIdentityBase)report;
      ValueWriter ctx = (ValueWriter)objectEncoderContext;
      String identifier = ((UserIdentity)identity).identifier;
      ctx.add(IDENTIFIER_KEY, identifier);
   }
}
