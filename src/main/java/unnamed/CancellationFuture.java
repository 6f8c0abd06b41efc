package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Completes when the future of a DeferredCompleter is cancelled, so the work behind it can stop.
 */
public final class CancellationFuture extends AbstractFuture {
    public boolean setCancelled() {
        return set(null);
    }
}
