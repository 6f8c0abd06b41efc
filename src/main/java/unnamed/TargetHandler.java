package unnamed;

/**
 * Takes the start, stop and cancel requests that a DeferredCall hands over later, each with its
 * value.
 */
public interface TargetHandler {
    void handleStart(int value);

    void handleStop(int value);

    void handleCancel(int value);
}
