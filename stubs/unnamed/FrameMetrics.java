package unnamed;

/** Stand-in for Performance Monitoring's frame counts of a screen: all, slow and frozen frames. */
public final class FrameMetrics {
    public final int totalFrames;
    public final int slowFrames;
    public final int frozenFrames;

    public FrameMetrics(int totalFrames, int slowFrames, int frozenFrames) {
        this.totalFrames = totalFrames;
        this.slowFrames = slowFrames;
        this.frozenFrames = frozenFrames;
    }
}
