package unnamed;

/**
 * The shape of a reference stroke, which sets how strictly a drawn stroke is matched to it;
 * StrokeWritingBaseActivity adjusts its tolerances by this order.
 */
public enum ShapeType {
    HORIZONTAL,
    VERTICAL,
    DIAGONAL,
    CURVED,
    UNKNOWN
}
