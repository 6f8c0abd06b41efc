/*
 * Writes a named address as three fields, name, code and address in that order, into the writer
 * passed as context; one shared instance serves all calls.
 */
package unnamed;

import java.io.IOException;

public final class NameCodeAddressEncoder implements Encoder {
    public static final NameCodeAddressEncoder INSTANCE = new NameCodeAddressEncoder();
    public static final FieldName KEY_NAME = FieldName.of("name");
    public static final FieldName KEY_CODE = FieldName.of("code");
    public static final FieldName KEY_ADDRESS = FieldName.of("address");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a NamedAddressData and the context a ValueWriter, or the casts throw
        // ClassCastException.
        NamedAddress entry = (NamedAddress) value;
        ValueWriter valueWriter = (ValueWriter) context;
        valueWriter.add(KEY_NAME, ((NamedAddressData) entry).name);
        valueWriter.add(KEY_CODE, ((NamedAddressData) entry).code);
        valueWriter.add(KEY_ADDRESS, ((NamedAddressData) entry).address);
    }
}
