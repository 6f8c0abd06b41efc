/*
 * Encodes a network event by writing its network type and mobile subtype, under the two field
 * names below, to a value writer.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldName NETWORK_TYPE_KEY = FieldName.of("networkType");
    public static final FieldName MOBILE_SUBTYPE_KEY = FieldName.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkEvent networkEvent = (NetworkEvent) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // Both fields are read through a NetworkConnectionInfo cast, so any other event type
        // throws ClassCastException.
        NetworkType2 networkType = ((NetworkConnectionInfo) networkEvent).networkType;
        valueWriter.add(NETWORK_TYPE_KEY, networkType);
        MobileSubtype mobileSubtype = ((NetworkConnectionInfo) networkEvent).mobileSubtype;
        valueWriter.add(MOBILE_SUBTYPE_KEY, mobileSubtype);
    }
}
