/*
 * Writes a ProcessInfo as four named fields (processName, pid, importance, defaultProcess) through
 * a ValueWriter, using one shared INSTANCE. encode casts both arguments, so passing any other
 * types fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder {

    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    /**
     * Each field name is built once and reused on every encode call, in the same order that encode
     * writes them.
     */
    public static final FieldName PROCESS_NAME_DESCRIPTOR = FieldName.of("processName");

    public static final FieldName PID_DESCRIPTOR = FieldName.of("pid");
    public static final FieldName IMPORTANCE_DESCRIPTOR = FieldName.of("importance");
    public static final FieldName DEFAULT_PROCESS_DESCRIPTOR = FieldName.of("defaultProcess");

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        ProcessInfo processDetails = (ProcessInfo) value;
        ValueWriter writer = (ValueWriter) dataEncoder;

        writer.add(ProcessInfoEncoder.PROCESS_NAME_DESCRIPTOR, processDetails.processName);
        writer.add(ProcessInfoEncoder.PID_DESCRIPTOR, processDetails.pid);
        writer.add(ProcessInfoEncoder.IMPORTANCE_DESCRIPTOR, processDetails.importance);
        writer.add(ProcessInfoEncoder.DEFAULT_PROCESS_DESCRIPTOR, processDetails.defaultProcess);
    }
}
