package unnamed;

import java.util.List;

/**
 * An animated position: along a path (PathTrack) or as separate x and y values (SplitPositionTrack).
 */
public interface PositionTrack {
    boolean isStatic();

    List getValues();
}
