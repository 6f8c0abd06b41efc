package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns one input into a future of the result. The caller decides what input holds.
 */
public interface ResultMapper {
   ListenableFuture apply(Object input);
}
