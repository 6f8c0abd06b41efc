/*
 * Abstract Kotlin Function whose BaseEntity parent is built from zero and null arguments.
 */
package unnamed;

import kotlin.Function;

public abstract class ConfigurableBase extends BaseEntity implements Function {
    protected ConfigurableBase() {
        super(0, null, null, null, 0);
    }
}
