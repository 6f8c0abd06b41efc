/*
 * Passes its optional insets straight to DefaultRootBehavior and adds no state of its own.
 */
package unnamed;

public class ObjectWrapper extends DefaultRootBehavior {
    public ObjectWrapper() {
        super();
    }

    public ObjectWrapper(WindowInsetsWrapper insets) {
        super(insets);
    }
}
