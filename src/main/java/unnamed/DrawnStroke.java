package unnamed;

/**
 * A stroke the player drew in the stroke count game, and whether it was marked wrong; wrong and
 * correct strokes are drawn on separate layers.
 */
public final class DrawnStroke {
    public final ProgressRange stroke;
    public final boolean wrong;

    public DrawnStroke(ProgressRange stroke, boolean wrong) {
        this.stroke = stroke;
        this.wrong = wrong;
    }
}
