package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What a stroke hint shows as wrong; the order gives each its message key. */
public enum StrokeMistake {
    NONE,
    WRONG_ORDER,
    WRONG_DIRECTION,
    INCOMPLETE;

    /** Every mistake in declaration order, for restoring a saved name. */
    public static final List<StrokeMistake> ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
