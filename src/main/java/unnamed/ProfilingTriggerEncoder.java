/*
 * Encodes a profiling record as one field named profilingTrigger that holds the record's trigger
 * value.
 */
package unnamed;

import java.io.IOException;

public final class ProfilingTriggerEncoder implements Encoder {
    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();
    public static final FieldName BYTES = FieldName.of("profilingTrigger");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The record must be a ProfilingRecordImpl, because the trigger is read through that cast.
        ProfilingRecord record = (ProfilingRecord) obj;
        ValueWriter writer = (ValueWriter) obj2;
        writer.add(BYTES, ((ProfilingRecordImpl) record).trigger);
    }
}
