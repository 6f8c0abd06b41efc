/*
 * Holds a Function source, an enabled flag and an ImmutableSet policy, plus a volatile lazyValue
 * that starts null.
 */
package unnamed;

import com.google.common.base.Function;

public final class RequestParams {
    public volatile String lazyValue;
    public final Function source;
    public final boolean enabled;
    public final ImmutableSet policy;

    public RequestParams(Function source, boolean enabled, ImmutableSet policy) {
        this.lazyValue = null;
        this.source = source;
        this.enabled = enabled;
        this.policy = policy;
    }
}
