package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Owns the list of entries that the mapper of kind 28 (ValueMapper) walks. */
public final class ListOwner {
    public static final List entries = new ArrayList();

    private ListOwner() {
    }
}
