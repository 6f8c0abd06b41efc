package unnamed;

import java.util.List;

/**
 * The keyframes of an animated value; static when the value never changes.
 */
public interface KeyframeSource {
    List getKeyframes();

    boolean isStatic();
}
