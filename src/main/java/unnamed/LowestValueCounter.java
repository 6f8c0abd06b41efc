/*
 * Holds an AtomicLong that starts at Integer.MAX_VALUE; reset stores zero into it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LowestValueCounter extends Resettable {
    public static final GameViewFactory ZERO = new GameViewFactory(0);
    public final AtomicLong lowestValue = new AtomicLong(Integer.MAX_VALUE);

    @Override
    public final void reset() {
        lowestValue.set(0L);
    }
}
