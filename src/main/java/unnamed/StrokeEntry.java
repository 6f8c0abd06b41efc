package unnamed;

/** A stroke the player drew in the writing game, with the brush width and speed it was drawn with. */
public final class StrokeEntry {
    public final ProgressRange stroke;
    public final float delay;
    public final float speed;

    public StrokeEntry(ProgressRange stroke, float delay, float speed) {
        this.stroke = stroke;
        this.delay = delay;
        this.speed = speed;
    }
}
