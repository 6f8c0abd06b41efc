package unnamed;

/**
 * How a model stroke is replayed: the step between drawn points, how many frames each step is
 * repeated (slower) and how many points one frame advances (faster).
 */
public final class AnimationSpeed {
    public final double stepSize;
    public final int repeats;
    public final int stride;

    public AnimationSpeed(double stepSize, int repeats, int stride) {
        this.stepSize = stepSize;
        this.repeats = repeats;
        this.stride = stride;
    }
}
