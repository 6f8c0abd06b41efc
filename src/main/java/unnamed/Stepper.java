package unnamed;

/**
 * Acts on the states a StepCollector walks, by their position.
 */
public interface Stepper {
    void onPartial(StepEmitter emitter, int position);

    void onConfirmed(StepEmitter emitter, int position);
}
