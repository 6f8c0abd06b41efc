package unnamed;

/** A quiz progress record together with the level it moved on to. */
public final class AdvancedProgress {
    public final ProgressState progress;
    public final int level;

    public AdvancedProgress(ProgressState progress, int level) {
        this.progress = progress;
        this.level = level;
    }
}
