package unnamed;

import java.util.concurrent.Semaphore;

/**
 * Lets at most the given number of callers through at a time.
 */
public final class Gate extends Semaphore {
    public Gate(int permits) {
        super(permits);
    }
}
