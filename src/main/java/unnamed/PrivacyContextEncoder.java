package unnamed;

import java.io.IOException;

/**
 * Writes the event's privacy context, then the product id origin.
 */
public final class PrivacyContextEncoder implements ValueEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldKey PRIVACY_CONTEXT = FieldKey.of("privacyContext");
    public static final FieldKey PRODUCT_ID_ORIGIN = FieldKey.of("productIdOrigin");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be an EventWrapper, otherwise a cast throws ClassCastException.
        EventBase event = (EventBase) value;
        ObjectWriter writer = (ObjectWriter) context;
        PrivacyContext privacyContext = ((EventWrapper) event).value;
        writer.add(PRIVACY_CONTEXT, privacyContext);
        // The origin is always EVENT_OVERRIDE, whatever the event holds.
        writer.add(PRODUCT_ID_ORIGIN, ProductOrigin.EVENT_OVERRIDE);
    }
}
