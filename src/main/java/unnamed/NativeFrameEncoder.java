/*
 * Writes a native stack frame through a value writer as five named fields, always in the order pc,
 * symbol, file, offset and importance.
 */
package unnamed;

import java.io.IOException;

public final class NativeFrameEncoder implements Encoder {
    public static final NativeFrameEncoder INSTANCE = new NativeFrameEncoder();
    public static final FieldName PC_DESCRIPTOR = FieldName.of("pc");
    public static final FieldName SYMBOL_DESCRIPTOR = FieldName.of("symbol");
    public static final FieldName FILE_DESCRIPTOR = FieldName.of("file");
    public static final FieldName OFFSET_DESCRIPTOR = FieldName.of("offset");
    public static final FieldName IMPORTANCE_DESCRIPTOR = FieldName.of("importance");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a NativeFrame whose runtime type is FrameData, since every field is
        // read through a FrameData cast; anything else throws ClassCastException.
        NativeFrame frame = (NativeFrame) value;
        ValueWriter writer = (ValueWriter) context;
        long pc = ((FrameData) frame).pc;
        writer.add(PC_DESCRIPTOR, pc);
        FrameData frameData = (FrameData) frame;
        String symbol = frameData.symbol;
        writer.add(SYMBOL_DESCRIPTOR, symbol);
        writer.add(FILE_DESCRIPTOR, frameData.file);
        writer.add(OFFSET_DESCRIPTOR, frameData.offset);
        writer.add(IMPORTANCE_DESCRIPTOR, frameData.importance);
    }
}
