/*
 * A provider that adds nothing: populate writes no entries, getPriority is 0 and getKeys returns
 * the shared immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyCallback extends AbstractProvider {
    @Override
    public final void populate(KeyMap input, EntryWriter output) {
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final Set getKeys() {
        return Collections.EMPTY_SET;
    }
}
