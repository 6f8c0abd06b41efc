package unnamed;

/**
 * One step of a stroke replayed on the drawing canvas: the point, and the touch action sent
 * there (MotionEvent's codes: 0 down at the start, 2 move, 1 up at the end).
 */
public final class PlaybackFrame {
    public final Point2 point;
    public final int action;

    public PlaybackFrame(Point2 point, int action) {
        this.point = point;
        this.action = action;
    }
}
