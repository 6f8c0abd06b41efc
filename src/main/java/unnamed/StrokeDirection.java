package unnamed;

/**
 * The way a stroke runs from its start to its end. AppUtils3.classifyStroke counts reversals by
 * this order: the first two along x, the next two along y, the others along the stroke's axis.
 */
public enum StrokeDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
    DIAGONAL_DOWN,
    DIAGONAL_UP,
    UNKNOWN
}
