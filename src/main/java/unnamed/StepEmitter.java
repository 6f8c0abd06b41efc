package unnamed;

/**
 * Where a Stepper reports the steps it takes.
 */
public interface StepEmitter {
}
