/*
 * Serialises a TimeRange by casting the value and output, then adding startMs under tag 1 and
 * endMs under tag 2 to the writer. The two field descriptors are built once in the static
 * initialiser and shared by every call through the single instance.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Writes a TimeRange as two fields, startMs and endMs, through an ValueWriter.
 */
public final class TimeRangeEncoder implements Encoder {
    public static final TimeRangeEncoder instance = new TimeRangeEncoder();
    public static final FieldName startMsDescriptor;
    public static final FieldName endMsDescriptor;

    static {
        // Each descriptor carries a one-entry property map keyed by ProtoField.class, wrapped
        // unmodifiable over a fresh copy, so later changes to the local map cannot reach it.
        ProtobufTagAnnotation startTag = new ProtobufTagAnnotation(1);
        HashMap startProperties = new HashMap<>();
        startProperties.put(ProtoField.class, startTag);
        startMsDescriptor = new FieldName("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
        ProtobufTagAnnotation endTag = new ProtobufTagAnnotation(2);
        HashMap endProperties = new HashMap<>();
        endProperties.put(ProtoField.class, endTag);
        endMsDescriptor = new FieldName("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Either cast throws ClassCastException if the value is not a TimeRange or the output is
        // not a ValueWriter.
        TimeRange timeRange = (TimeRange) value;
        ValueWriter encodingContext = (ValueWriter) output;
        encodingContext.add(startMsDescriptor, timeRange.startMs);
        encodingContext.add(endMsDescriptor, timeRange.endMs);
    }
}
