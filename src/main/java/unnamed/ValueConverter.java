package unnamed;

public interface ValueConverter {
    Object convert(AnimationState animationState, float fraction);
}
