package unnamed;

/** Why a drawn stroke did not match its reference, the first failing check deciding. */
public enum StrokeResult {
    TOO_MANY_REVERSALS,
    START_POINT_TOO_FAR,
    END_POINT_TOO_FAR,
    WRONG_SHAPE,
    WRONG_LENGTH,
    WRONG_POSITION,
    WRONG_DIRECTION,
    UNKNOWN
}
