/*
 * Holds the parsed parts of one layer's transform. It only keeps the twelve values given to its
 * constructor and derives nothing from them.
 */
package unnamed;

/**
 * A layer's transform as parsed from the animation file. Parts that stay at their neutral value are null.
 */
public final class TransformData {
    public final PathTrack path;
    public final PositionTrack position;
    public final ScaleTrack scale;
    public final AnimatableValue rotation;
    /**
     * Opacity uses the same track type as scale.
     */
    public final ScaleTrack opacity;
    public final AnimatableValue beginTrim;
    public final AnimatableValue endTrim;
    public final AnimatableValue skew;
    public final AnimatableValue skewAxis;
    public final AnimatableValue strokeWidth;
    public final AnimatableValue strokeOpacity;
    public final AnimatableValue anchorPoint;

    /**
     * Values are stored exactly as passed. Nine parameters share the type AnimatableValue, so
     * callers swapping neighbouring arguments would still compile while mixing up skew, trims,
     * stroke or anchor.
     */
    public TransformData(PathTrack path, PositionTrack position, ScaleTrack scale, AnimatableValue rotation, ScaleTrack opacity,
            AnimatableValue beginTrim, AnimatableValue endTrim, AnimatableValue skew, AnimatableValue skewAxis,
            AnimatableValue strokeWidth, AnimatableValue strokeOpacity, AnimatableValue anchorPoint) {
        this.path = path;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.beginTrim = beginTrim;
        this.endTrim = endTrim;
        this.skew = skew;
        this.skewAxis = skewAxis;
        this.strokeWidth = strokeWidth;
        this.strokeOpacity = strokeOpacity;
        this.anchorPoint = anchorPoint;
    }
}
