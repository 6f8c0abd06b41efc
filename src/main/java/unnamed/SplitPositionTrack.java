package unnamed;

import java.util.List;

/**
 * A position whose x and y are animated each on its own keyframes; it has no keyframes of points.
 */
public final class SplitPositionTrack implements PositionTrack {
    public final FloatFactory x;
    public final FloatFactory y;

    public SplitPositionTrack(FloatFactory x, FloatFactory y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean isStatic() {
        return x.isStatic() && y.isStatic();
    }

    @Override
    public final List getValues() {
        throw new UnsupportedOperationException("A split position has keyframes for x and y only.");
    }
}
