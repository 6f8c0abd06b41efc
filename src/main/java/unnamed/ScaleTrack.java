package unnamed;

import java.util.List;

/**
 * An animated property whose keyframes are of a given kind (4: scale, as ScaleXY; others: whole numbers such as an
 * opacity).
 */
public final class ScaleTrack extends AnimatableValue {
    public final int kind;

    public ScaleTrack(int kind, List values) {
        super(values);
        this.kind = kind;
    }
}
