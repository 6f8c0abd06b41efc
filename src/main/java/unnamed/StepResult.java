package unnamed;

/**
 * How far a state has come: not started, partly done, or confirmed.
 */
public enum StepResult {
    NONE,
    PARTIAL,
    CONFIRMED
}
