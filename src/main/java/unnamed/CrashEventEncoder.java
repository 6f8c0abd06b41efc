/*
 * Writes an ExceptionInfo into a ValueWriter as five named fields: type, reason, frames, causedBy
 * and overflowCount. encode reads them by casting the value to ExceptionInfoData. The shared
 * INSTANCE holds no state, and the key constants fix the field names the writer sees.
 */
package unnamed;

import java.io.IOException;

public final class CrashEventEncoder implements Encoder {
    public static final CrashEventEncoder INSTANCE = new CrashEventEncoder();
    public static final FieldName TYPE_KEY = FieldName.of("type");
    public static final FieldName REASON_KEY = FieldName.of("reason");
    public static final FieldName FRAMES_KEY = FieldName.of("frames");
    public static final FieldName CAUSED_BY_KEY = FieldName.of("causedBy");
    public static final FieldName OVERFLOW_COUNT_KEY = FieldName.of("overflowCount");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if another value or context type is passed, before
        // anything is written; fields always go out in the same order.
        ExceptionInfo exception = (ExceptionInfo) value;
        ValueWriter writer = (ValueWriter) context;
        String type = ((ExceptionInfoData) exception).type;
        writer.add(TYPE_KEY, type);
        ExceptionInfoData data = (ExceptionInfoData) exception;
        String reason = data.reason;
        writer.add(REASON_KEY, reason);
        writer.add(FRAMES_KEY, data.frames);
        writer.add(CAUSED_BY_KEY, data.causedBy);
        writer.add(OVERFLOW_COUNT_KEY, data.overflowCount);
    }
}
