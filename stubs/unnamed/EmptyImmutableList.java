package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's empty immutable list.
 */
public final class EmptyImmutableList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyImmutableList() {
    }
}
