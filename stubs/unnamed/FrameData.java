package unnamed;

/** Stand-in for Crashlytics' stack frame model: program counter, symbol, file, offset and importance. */
public final class FrameData extends NativeFrame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public FrameData(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
