/*
 * Adds nothing to WindowInsetsBuilderImpl; both constructors only forward to the superclass.
 */
package unnamed;

public class DefaultRootBehavior extends WindowInsetsBuilderImpl {

    public DefaultRootBehavior() {
    }

    public DefaultRootBehavior(WindowInsetsWrapper windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
