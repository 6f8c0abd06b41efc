/*
 * Writes a ClientEvent as two fields whose names carry protobuf tag annotations; all keys are
 * built once in the static block.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class DroppedEventEncoder implements Encoder {
    public static final DroppedEventEncoder INSTANCE;
    public static final FieldName eventsDroppedCountKey;
    public static final FieldName reasonKey;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientEvent clientEvent = (ClientEvent) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // Writes the count under tag 1 and the reason under tag 3.
        valueWriter.add(eventsDroppedCountKey, clientEvent.eventsDroppedCount);
        valueWriter.add(reasonKey, clientEvent.reason);
    }

    static {
        // INSTANCE is assigned first, before the keys are built.
        DroppedEventEncoder droppedEventEncoder = new DroppedEventEncoder();
        INSTANCE = droppedEventEncoder;
        ProtobufTagAnnotation protobufTagAnnotation = new ProtobufTagAnnotation(1);
        // Each annotation map is copied into an unmodifiable map, so later changes to the builder
        // map cannot reach the FieldName.
        HashMap map = new HashMap<>();
        map.put(ProtoField.class, protobufTagAnnotation);
        eventsDroppedCountKey = new FieldName("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(map)));
        ProtobufTagAnnotation protobufTagAnnotation2 = new ProtobufTagAnnotation(3);
        HashMap map2 = new HashMap<>();
        map2.put(ProtoField.class, protobufTagAnnotation2);
        reasonKey = new FieldName("reason", Collections.unmodifiableMap(new HashMap<>(map2)));
    }
}
