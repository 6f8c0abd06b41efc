package unnamed;

/** How often one stroke was answered right and wrong in the stroke count game. */
public final class StrokeStats {
    public int correct;
    public int wrong;

    public StrokeStats(int correct, int wrong) {
        this.correct = correct;
        this.wrong = wrong;
    }
}
