package unnamed;

/** The number tag StrokeLabeler puts at a stroke: its number, the stroke, and whether it stands out. */
public final class StrokeLabel {
    public final int number;
    public final ProgressRange range;
    public final boolean highlighted;

    public StrokeLabel(int number, ProgressRange range, boolean highlighted) {
        this.number = number;
        this.range = range;
        this.highlighted = highlighted;
    }
}
