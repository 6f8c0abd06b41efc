package unnamed;

/**
 * A layer's drop shadow as parsed from the animation file: colour, opacity (0-100), direction (degrees), distance and
 * blur radius, each animated.
 */
public final class DropShadowEffect {
    public final ColorFactory color;
    public final FloatFactory opacity;
    public final FloatFactory direction;
    public final FloatFactory distance;
    public final FloatFactory blurRadius;

    public DropShadowEffect(ColorFactory color, FloatFactory opacity, FloatFactory direction, FloatFactory distance, FloatFactory blurRadius) {
        this.color = color;
        this.opacity = opacity;
        this.direction = direction;
        this.distance = distance;
        this.blurRadius = blurRadius;
    }
}
