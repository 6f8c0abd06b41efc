package unnamed;

import java.util.ArrayList;

/**
 * The strokes of one character (reference or drawn), in writing order; each runs from its start
 * point through its points to its end point.
 */
public final class StrokeSet {
    public final ArrayList<ProgressRange> strokes = new ArrayList<>();
}
