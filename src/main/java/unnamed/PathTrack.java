package unnamed;

import java.util.List;

/**
 * A position animated along a path: its keyframes hold the points it moves through.
 */
public final class PathTrack extends AnimatableValue implements PositionTrack {

    public PathTrack(List values) {
        super(values);
    }
}
