/*
 * Abstract serializable Kotlin Lambda base with its arity fixed at zero.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Lambda;

public abstract class BaseStateMachine extends Lambda implements Serializable {
    public static final int DEFAULT_STATE = 0;

    protected BaseStateMachine() {
        super(0);
    }
}
