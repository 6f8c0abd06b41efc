package unnamed;

import java.io.IOException;

/**
 * Writes pc, symbol, file, offset and importance in that order.
 */
public final class NativeFrameEncoder implements ValueEncoder {
    public static final NativeFrameEncoder INSTANCE = new NativeFrameEncoder();
    public static final FieldKey PC_DESCRIPTOR = FieldKey.of("pc");
    public static final FieldKey SYMBOL_DESCRIPTOR = FieldKey.of("symbol");
    public static final FieldKey FILE_DESCRIPTOR = FieldKey.of("file");
    public static final FieldKey OFFSET_DESCRIPTOR = FieldKey.of("offset");
    public static final FieldKey IMPORTANCE_DESCRIPTOR = FieldKey.of("importance");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The frame must be a FrameData, otherwise the casts throw.
        NativeFrame frame = (NativeFrame) value;
        ObjectWriter writer = (ObjectWriter) context;
        long pc = ((FrameData) frame).pc;
        // pc and offset are written as longs, and importance is written as an int.
        writer.addLong(PC_DESCRIPTOR, pc);
        FrameData frameData = (FrameData) frame;
        String symbol = frameData.symbol;
        writer.add(SYMBOL_DESCRIPTOR, symbol);
        writer.add(FILE_DESCRIPTOR, frameData.file);
        writer.addLong(OFFSET_DESCRIPTOR, frameData.offset);
        writer.addInt(IMPORTANCE_DESCRIPTOR, frameData.importance);
    }
}
