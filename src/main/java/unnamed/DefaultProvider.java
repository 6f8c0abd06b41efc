package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The shared default instance, made on first use.
 */
public final class DefaultProvider {
    public static final Lazy<DefaultProvider> instance = LazyKt.lazy(DefaultProvider::new);
}
