/*
 * Encodes an event as two fields: its wrapped privacy context and a product id origin.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements Encoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldName PRIVACY_CONTEXT = FieldName.of("privacyContext");
    public static final FieldName PRODUCT_ID_ORIGIN = FieldName.of("productIdOrigin");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventBase event = (EventBase) value;
        ValueWriter writer = (ValueWriter) context;
        // The value must be an EventWrapper underneath; the origin written is always
        // EVENT_OVERRIDE, whatever the event holds.
        RequestContext privacyContext = ((EventWrapper) event).value;
        writer.add(PRIVACY_CONTEXT, privacyContext);
        writer.add(PRODUCT_ID_ORIGIN, ProductOrigin.EVENT_OVERRIDE);
    }
}
