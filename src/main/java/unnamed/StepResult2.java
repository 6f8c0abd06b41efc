package unnamed;

/** What StepGate.acceptStep made of a step: an old one, one to wait on, or the one that advances. */
public enum StepResult2 {
    STALE,
    WAIT,
    ADVANCE
}
