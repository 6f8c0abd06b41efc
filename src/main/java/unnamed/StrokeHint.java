package unnamed;

/**
 * The hint of the stroke count game for one stroke: the stroke to draw, the stroke that is shown
 * (the same stroke, or a wrong version of it), whether the shown one is correct and its mistake.
 */
public final class StrokeHint {
    public final ProgressRange target;
    public final ProgressRange shownStroke;
    public final boolean correct;
    public final StrokeMistake mistake;

    public StrokeHint(ProgressRange target, ProgressRange shownStroke, boolean correct, StrokeMistake mistake) {
        this.target = target;
        this.shownStroke = shownStroke;
        this.correct = correct;
        this.mistake = mistake;
    }
}
